package app.data.local;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.dj.bean.message.Message;
import com.dorratec.dj.bean.message.MessageUnReadCount;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessages(List<Message> messages);

    @Query("SELECT * FROM Message ORDER BY createdAt DESC")
    DataSource.Factory<Integer, Message> getMessageFactory();

    @Query("DELETE FROM Message")
    void clearMessages();

    // 分页查询，按创建时间倒序
    @Query("SELECT * FROM Message ORDER BY createdAt DESC")
    DataSource.Factory<Integer, Message> getSortedMessageFactory();
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessageList(List<Message> messageList);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessageArrayList(ArrayList<Message> messages);
    @Query("SELECT * FROM MessageUnReadCount WHERE id=:loginUserId")
    LiveData<MessageUnReadCount> observeUnReadCount(int loginUserId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUnReadCount(MessageUnReadCount messageUnReadCount);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMessageArray(Message... messages);
    @Query("SELECT * FROM MessageUnReadCount WHERE id=:loginUserId")
    MessageUnReadCount getUnReadCount(int loginUserId);
    @Query("DELETE FROM Message WHERE id=:id")
    void deleteMessageById(int id);
    // 删除单条消息（根据 id）
    @Query("DELETE FROM Message WHERE id=:id")
    void removeMessageById(int id); // 根据 ID 删除消息
    // 获取分页消息数据源
    @Query("SELECT * FROM Message ORDER BY createdAt DESC")
    DataSource.Factory<Integer, Message> getMessagesPaged();

    // 根据 ID 删除消息
    @Query("DELETE FROM Message WHERE id=:id")
    void deleteMessage(int id);

    // 清空所有消息
    @Query("DELETE FROM Message")
    void clearAllMessages();

    // 清空所有消息
    @Query("DELETE FROM Message")
    void deleteAllMessages();

}
