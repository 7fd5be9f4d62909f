/*
 * Declares Room access to the Comment table: replacing inserts, deletes by id or of every row, a
 * lookup of one row by id, and a paged source of all comments.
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
public interface CommentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Comment... toDoEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Comment> models);

    @Query("DELETE FROM Comment WHERE id = :commentId")
    void deleteById(int commentId);

    @Query("DELETE FROM Comment")
    void deleteAll();

    /**
     * Ordering by sn ascending fixes the order in which the paging factory yields pages.
     */
    @Query("SELECT * FROM Comment Order by sn Asc")
    DataSource.Factory<Integer, Comment> getCommentsFactory();

    @Query("SELECT * FROM Comment WHERE id = :commentId")
    Comment getById(int commentId);
}
