package app.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.dj.me.account.vip.model.PrimeInfo;

@Dao
public interface PrimeInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PrimeInfo... primeInfos);
    @Query("SELECT * FROM PrimeInfo WHERE userId = :userId")
    PrimeInfo queryById(int userId);
}
