/*
 * Declares Room queries for the Feedback table, covering paged reads newest first, lookup by id,
 * replacing inserts and a full clear.
 */
package app.data.local;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.dj.model.Feedback;

import java.util.List;

@Dao
public interface FeedbackDao {
    @Query("SELECT * FROM Feedback ORDER BY createAt DESC")
    DataSource.Factory<Integer, Feedback> getPagedFeedbacks();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Feedback... feedback);

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM Feedback WHERE id = :feedbackId")
    Feedback getById(int feedbackId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<Feedback> feedbackList);

    @Query("DELETE FROM Feedback")
    void deleteAll();
}
