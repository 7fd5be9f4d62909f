/*
 * Room DAO for LocalMusic that supports a plain insert, a delete matched by primary key, loading
 * every row in no specified order, and clearing the table.
 */
package app.data.local;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LocalMusicDao {

    @Insert
    void insert(LocalMusic music);

    @Delete
    void delete(LocalMusic music);

    @Query("SELECT * FROM LocalMusic")
    List<LocalMusic> getAll();

    @Query("DELETE FROM LocalMusic")
    void deleteAll();
}
