/*
 * Declares the queries for the Replys table that the implementing class executes: paged reading
 * ordered by sn, lookup and deletion by id, and inserts that replace colliding rows.
 */
package app.data.local;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.dj.model.Comment;

import java.util.List;

@Dao
public interface ReplysDao {

    /**
     * Ascending sn fixes the order in which pages are produced.
     */
    @Query("SELECT * FROM Replys Order by sn Asc")
    DataSource.Factory<Integer, Comment.Replys> getAllPaged();

    @Query("SELECT * FROM Replys WHERE id = :replyId")
    Comment.Replys getById(int replyId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Comment.Replys> replyList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Comment.Replys... reply);

    @Query("DELETE FROM Replys")
    void deleteAll();

    @Query("DELETE FROM Replys WHERE id = :replyId")
    void deleteById(int replyId);
}
