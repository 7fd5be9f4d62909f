/*
 * Room DAO that reads a UserInfo row by id, once or as LiveData, and upserts rows.
 */
package account.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.account.data.database.model.UserInfo;

@Dao
public interface UserInfoDao {

    @Query("SELECT * FROM UserInfo WHERE id = :userId")
    LiveData<UserInfo> observeUserById(int userId);

    @Query("SELECT * FROM UserInfo WHERE id = :userId")
    UserInfo getUserById(int userId);

    /**
     * REPLACE overwrites any row whose primary key conflicts, so inserting works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(UserInfo... users);
}
