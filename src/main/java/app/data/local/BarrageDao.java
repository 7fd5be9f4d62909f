/*
 * Declares the Room operations on the Barrage table: deletes of all rows or by mid, replacing
 * inserts, and reads by mid, by mid plus a 1000-wide offset bucket, or of every row.
 */
package app.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.dj.model.Barrage;

import java.util.List;

@Dao
public interface BarrageDao {

    @Query("DELETE FROM Barrage")
    void deleteAll();

    /**
     * Integer division buckets offset, so passing 2 matches offsets 2000 to 2999.
     */
    @Query("SELECT * FROM Barrage WHERE `offset` / 1000 = :offset and mid = :mid")
    List<Barrage> getByOffsetAndMid(int offset, int mid);

    @Query("DELETE FROM Barrage WHERE mid = :mid")
    void deleteByMid(int mid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Barrage> models);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Barrage... barrages);

    @Query("SELECT * FROM Barrage WHERE mid = :mid")
    List<Barrage> getByMid(int mid);

    @Query("SELECT * FROM Barrage")
    List<Barrage> getAll();
}
