package app.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.dj.bean.message.Message;
import com.dorratec.dj.bean.message.MessageUnReadCount;
import com.dorratec.dj.bean.message.converter.MessageCommentTypeConverter;
import com.dorratec.dj.bean.message.converter.MusicTypeConverter;
import com.dorratec.dj.bean.message.converter.SenderTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomMessageDao implements MessageDao {
    private final SenderTypeConverter senderConverter = new SenderTypeConverter();
    private final MessageCommentTypeConverter commentConverter = new MessageCommentTypeConverter();
    private final MusicTypeConverter musicConverter = new MusicTypeConverter();
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Message> messageInsertAdapter;
    private final EntityInsertionAdapter<MessageUnReadCount> unReadCountInsertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByIdStatement;

    public RoomMessageDao(RoomDatabase database) {
        this.database = database;
        this.messageInsertAdapter = new EntityInsertionAdapter<Message>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Message` (`errcode`,`errmsg`,`id`,`title`,`content`,`isRead`,`channel`,`notifyId`,`senderId`,`subscriberId`,`fromId`,`targetId`,`srcId`,`createdAt`,`ext`,`sender`,`pcomment`,`comment`,`topComment`,`music`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Message value) {
                stmt.bindLong(1, value.errcode);
                if (value.errmsg == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.errmsg);
                }
                stmt.bindLong(3, value.getId());

                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContent());
                }
                stmt.bindLong(6, value.getIsRead());
                stmt.bindLong(7, value.getChannel());
                stmt.bindLong(8, value.getNotifyId());
                stmt.bindLong(9, value.getSenderId());
                stmt.bindLong(10, value.getSubscriberId());
                stmt.bindLong(11, value.getFromId());
                stmt.bindLong(12, value.getTargetId());
                stmt.bindLong(13, value.getSrcId());
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCreatedAt());
                }
                if (value.getExt() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getExt());
                }
                String _tmp = senderConverter.someObjectListToString(value.getSender());
                if (_tmp == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp);
                }
                String _tmp_1 = commentConverter.someObjectToString(value.getPcomment());
                if (_tmp_1 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_1);
                }
                String _tmp_2 = commentConverter.someObjectToString(value.getComment());
                if (_tmp_2 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_2);
                }
                String _tmp_3 = commentConverter.someObjectToString(value.getTopComment());
                if (_tmp_3 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_3);
                }
                String _tmp_4 = musicConverter.someObjectListToString(value.getMusic());
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_4);
                }
            }
        };
        this.unReadCountInsertAdapter = new EntityInsertionAdapter<MessageUnReadCount>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MessageUnReadCount` (`id`,`comment`,`like`,`system`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MessageUnReadCount value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getComment());
                stmt.bindLong(3, value.getLike());
                stmt.bindLong(4, value.getSystem());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Message";
                return _query;
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Message WHERE id=?";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public DataSource.Factory<Integer, Message> getMessageFactory() {
        final RoomSQLiteQuery statementQuery = RoomSQLiteQuery.acquire("SELECT * FROM Message ORDER BY createdAt DESC", 0);
        return new DataSource.Factory<Integer, Message>() {
            @Override
            public LimitOffsetDataSource<Message> create() {
                return new LimitOffsetDataSource<Message>(database, statementQuery, false, "Message") {
                    @Override
                    protected List<Message> convertRows(Cursor cursor) {
                        final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(cursor, "errcode");
                        final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(cursor, "errmsg");
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                        final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
                        final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(cursor, "notifyId");
                        final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
                        final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(cursor, "subscriberId");
                        final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(cursor, "fromId");
                        final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
                        final int _cursorIndexOfSrcId = CursorUtil.getColumnIndexOrThrow(cursor, "srcId");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(cursor, "ext");
                        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                        final int _cursorIndexOfPcomment = CursorUtil.getColumnIndexOrThrow(cursor, "pcomment");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        final int _cursorIndexOfTopComment = CursorUtil.getColumnIndexOrThrow(cursor, "topComment");
                        final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(cursor, "music");
                        final List<Message> _result = new ArrayList<Message>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Message _item;
                            _item = new Message();
                            _item.errcode = cursor.getInt(_cursorIndexOfErrcode);
                            if (cursor.isNull(_cursorIndexOfErrmsg)) {
                                _item.errmsg = null;
                            } else {
                                _item.errmsg = cursor.getString(_cursorIndexOfErrmsg);
                            }
                            final int _tmpId;
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            final String _tmpTitle;
                            if (cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                            }
                            _item.setTitle(_tmpTitle);
                            final String _tmpContent;
                            if (cursor.isNull(_cursorIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = cursor.getString(_cursorIndexOfContent);
                            }
                            _item.setContent(_tmpContent);
                            final int _tmpIsRead;
                            _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead);
                            _item.setIsRead(_tmpIsRead);
                            final int _tmpChannel;
                            _tmpChannel = cursor.getInt(_cursorIndexOfChannel);
                            _item.setChannel(_tmpChannel);
                            final int _tmpNotifyId;
                            _tmpNotifyId = cursor.getInt(_cursorIndexOfNotifyId);
                            _item.setNotifyId(_tmpNotifyId);
                            final int _tmpSenderId;
                            _tmpSenderId = cursor.getInt(_cursorIndexOfSenderId);
                            _item.setSenderId(_tmpSenderId);
                            final int _tmpSubscriberId;
                            _tmpSubscriberId = cursor.getInt(_cursorIndexOfSubscriberId);
                            _item.setSubscriberId(_tmpSubscriberId);
                            final int _tmpFromId;
                            _tmpFromId = cursor.getInt(_cursorIndexOfFromId);
                            _item.setFromId(_tmpFromId);
                            final int _tmpTargetId;
                            _tmpTargetId = cursor.getInt(_cursorIndexOfTargetId);
                            _item.setTargetId(_tmpTargetId);
                            final int _tmpSrcId;
                            _tmpSrcId = cursor.getInt(_cursorIndexOfSrcId);
                            _item.setSrcId(_tmpSrcId);
                            final String _tmpCreatedAt;
                            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            _item.setCreatedAt(_tmpCreatedAt);
                            final String _tmpExt;
                            if (cursor.isNull(_cursorIndexOfExt)) {
                                _tmpExt = null;
                            } else {
                                _tmpExt = cursor.getString(_cursorIndexOfExt);
                            }
                            _item.setExt(_tmpExt);
                            final String _tmp;
                            if (cursor.isNull(_cursorIndexOfSender)) {
                                _tmp = null;
                            } else {
                                _tmp = cursor.getString(_cursorIndexOfSender);
                            }
                            _item.setSender(senderConverter.stringToSomeObjectList(_tmp));
                            final String _tmp_1;
                            if (cursor.isNull(_cursorIndexOfPcomment)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = cursor.getString(_cursorIndexOfPcomment);
                            }
                            _item.setPcomment(commentConverter.stringToSomeObject(_tmp_1));
                            final String _tmp_2;
                            if (cursor.isNull(_cursorIndexOfComment)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = cursor.getString(_cursorIndexOfComment);
                            }
                            _item.setComment(commentConverter.stringToSomeObject(_tmp_2));
                            final String _tmp_3;
                            if (cursor.isNull(_cursorIndexOfTopComment)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getString(_cursorIndexOfTopComment);
                            }
                            _item.setTopComment(commentConverter.stringToSomeObject(_tmp_3));
                            final String _tmp_4;
                            if (cursor.isNull(_cursorIndexOfMusic)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getString(_cursorIndexOfMusic);
                            }
                            _item.setMusic(musicConverter.stringToSomeObjectList(_tmp_4));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }


    @Override
    public void insertMessages(final List<Message> messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            messageInsertAdapter.insert(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAllMessages() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void clearMessages() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<MessageUnReadCount> observeUnReadCount(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageUnReadCount WHERE id=?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return database.getInvalidationTracker().createLiveData(new String[]{"MessageUnReadCount"}, false, new Callable<MessageUnReadCount>() {
            @Override
            public MessageUnReadCount call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
                    final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
                    final MessageUnReadCount _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpComment;
                        _tmpComment = _cursor.getInt(_cursorIndexOfComment);
                        final int _tmpLike;
                        _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                        final int _tmpSystem;
                        _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
                        _result = new MessageUnReadCount(_tmpId, _tmpComment, _tmpLike, _tmpSystem);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public DataSource.Factory<Integer, Message> getSortedMessageFactory() {
        final RoomSQLiteQuery statementQuery = RoomSQLiteQuery.acquire("SELECT * FROM Message ORDER BY createdAt DESC", 0);
        return new DataSource.Factory<Integer, Message>() {
            @Override public LimitOffsetDataSource<Message> create() {
                return new LimitOffsetDataSource<Message>(database, statementQuery, false, "Message") {
                    @Override
                    protected List<Message> convertRows(Cursor cursor) {
                        final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(cursor, "errcode");
                        final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(cursor, "errmsg");
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                        final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
                        final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(cursor, "notifyId");
                        final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
                        final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(cursor, "subscriberId");
                        final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(cursor, "fromId");
                        final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
                        final int _cursorIndexOfSrcId = CursorUtil.getColumnIndexOrThrow(cursor, "srcId");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(cursor, "ext");
                        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                        final int _cursorIndexOfPcomment = CursorUtil.getColumnIndexOrThrow(cursor, "pcomment");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        final int _cursorIndexOfTopComment = CursorUtil.getColumnIndexOrThrow(cursor, "topComment");
                        final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(cursor, "music");
                        final List<Message> _result = new ArrayList<Message>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Message _item;
                            _item = new Message();
                            _item.errcode = cursor.getInt(_cursorIndexOfErrcode);
                            if (cursor.isNull(_cursorIndexOfErrmsg)) {
                                _item.errmsg = null;
                            } else {
                                _item.errmsg = cursor.getString(_cursorIndexOfErrmsg);
                            }
                            final int _tmpId;
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            final String _tmpTitle;
                            if (cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                            }
                            _item.setTitle(_tmpTitle);
                            final String _tmpContent;
                            if (cursor.isNull(_cursorIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = cursor.getString(_cursorIndexOfContent);
                            }
                            _item.setContent(_tmpContent);
                            final int _tmpIsRead;
                            _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead);
                            _item.setIsRead(_tmpIsRead);
                            final int _tmpChannel;
                            _tmpChannel = cursor.getInt(_cursorIndexOfChannel);
                            _item.setChannel(_tmpChannel);
                            final int _tmpNotifyId;
                            _tmpNotifyId = cursor.getInt(_cursorIndexOfNotifyId);
                            _item.setNotifyId(_tmpNotifyId);
                            final int _tmpSenderId;
                            _tmpSenderId = cursor.getInt(_cursorIndexOfSenderId);
                            _item.setSenderId(_tmpSenderId);
                            final int _tmpSubscriberId;
                            _tmpSubscriberId = cursor.getInt(_cursorIndexOfSubscriberId);
                            _item.setSubscriberId(_tmpSubscriberId);
                            final int _tmpFromId;
                            _tmpFromId = cursor.getInt(_cursorIndexOfFromId);
                            _item.setFromId(_tmpFromId);
                            final int _tmpTargetId;
                            _tmpTargetId = cursor.getInt(_cursorIndexOfTargetId);
                            _item.setTargetId(_tmpTargetId);
                            final int _tmpSrcId;
                            _tmpSrcId = cursor.getInt(_cursorIndexOfSrcId);
                            _item.setSrcId(_tmpSrcId);
                            final String _tmpCreatedAt;
                            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            _item.setCreatedAt(_tmpCreatedAt);
                            final String _tmpExt;
                            if (cursor.isNull(_cursorIndexOfExt)) {
                                _tmpExt = null;
                            } else {
                                _tmpExt = cursor.getString(_cursorIndexOfExt);
                            }
                            _item.setExt(_tmpExt);
                            final String _tmp;
                            if (cursor.isNull(_cursorIndexOfSender)) {
                                _tmp = null;
                            } else {
                                _tmp = cursor.getString(_cursorIndexOfSender);
                            }
                            _item.setSender(senderConverter.stringToSomeObjectList(_tmp));
                            final String _tmp_1;
                            if (cursor.isNull(_cursorIndexOfPcomment)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = cursor.getString(_cursorIndexOfPcomment);
                            }
                            _item.setPcomment(commentConverter.stringToSomeObject(_tmp_1));
                            final String _tmp_2;
                            if (cursor.isNull(_cursorIndexOfComment)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = cursor.getString(_cursorIndexOfComment);
                            }
                            _item.setComment(commentConverter.stringToSomeObject(_tmp_2));
                            final String _tmp_3;
                            if (cursor.isNull(_cursorIndexOfTopComment)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getString(_cursorIndexOfTopComment);
                            }
                            _item.setTopComment(commentConverter.stringToSomeObject(_tmp_3));
                            final String _tmp_4;
                            if (cursor.isNull(_cursorIndexOfMusic)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getString(_cursorIndexOfMusic);
                            }
                            _item.setMusic(musicConverter.stringToSomeObjectList(_tmp_4));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public void insertMessageList(final List<Message> messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            messageInsertAdapter.insert(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertMessageArrayList(final ArrayList<Message> messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            messageInsertAdapter.insert(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertUnReadCount(final MessageUnReadCount unReadCount) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            unReadCountInsertAdapter.insert(unReadCount);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertMessageArray(final Message... messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            messageInsertAdapter.insert(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public MessageUnReadCount getUnReadCount(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageUnReadCount WHERE id=?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
            final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
            final MessageUnReadCount _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpComment;
                _tmpComment = _cursor.getInt(_cursorIndexOfComment);
                final int _tmpLike;
                _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                final int _tmpSystem;
                _tmpSystem = _cursor.getInt(_cursorIndexOfSystem);
                _result = new MessageUnReadCount(_tmpId, _tmpComment, _tmpLike, _tmpSystem);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteMessageById(int id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public void removeMessageById(int id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public DataSource.Factory<Integer, Message> getMessagesPaged() {
        final RoomSQLiteQuery statementQuery = RoomSQLiteQuery.acquire("SELECT * FROM Message ORDER BY createdAt DESC", 0);
        return new DataSource.Factory<Integer, Message>() {
            @Override
            public LimitOffsetDataSource<Message> create() {
                return new LimitOffsetDataSource<Message>(database, statementQuery, false, "Message") {
                    @Override
                    protected List<Message> convertRows(Cursor cursor) {
                        final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(cursor, "errcode");
                        final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(cursor, "errmsg");
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                        final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
                        final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(cursor, "notifyId");
                        final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
                        final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(cursor, "subscriberId");
                        final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(cursor, "fromId");
                        final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
                        final int _cursorIndexOfSrcId = CursorUtil.getColumnIndexOrThrow(cursor, "srcId");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(cursor, "ext");
                        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
                        final int _cursorIndexOfPcomment = CursorUtil.getColumnIndexOrThrow(cursor, "pcomment");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        final int _cursorIndexOfTopComment = CursorUtil.getColumnIndexOrThrow(cursor, "topComment");
                        final int _cursorIndexOfMusic = CursorUtil.getColumnIndexOrThrow(cursor, "music");
                        final List<Message> _result = new ArrayList<Message>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Message _item;
                            _item = new Message();
                            _item.errcode = cursor.getInt(_cursorIndexOfErrcode);
                            if (cursor.isNull(_cursorIndexOfErrmsg)) {
                                _item.errmsg = null;
                            } else {
                                _item.errmsg = cursor.getString(_cursorIndexOfErrmsg);
                            }
                            final int _tmpId;
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            final String _tmpTitle;
                            if (cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                            }
                            _item.setTitle(_tmpTitle);
                            final String _tmpContent;
                            if (cursor.isNull(_cursorIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = cursor.getString(_cursorIndexOfContent);
                            }
                            _item.setContent(_tmpContent);
                            final int _tmpIsRead;
                            _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead);
                            _item.setIsRead(_tmpIsRead);
                            final int _tmpChannel;
                            _tmpChannel = cursor.getInt(_cursorIndexOfChannel);
                            _item.setChannel(_tmpChannel);
                            final int _tmpNotifyId;
                            _tmpNotifyId = cursor.getInt(_cursorIndexOfNotifyId);
                            _item.setNotifyId(_tmpNotifyId);
                            final int _tmpSenderId;
                            _tmpSenderId = cursor.getInt(_cursorIndexOfSenderId);
                            _item.setSenderId(_tmpSenderId);
                            final int _tmpSubscriberId;
                            _tmpSubscriberId = cursor.getInt(_cursorIndexOfSubscriberId);
                            _item.setSubscriberId(_tmpSubscriberId);
                            final int _tmpFromId;
                            _tmpFromId = cursor.getInt(_cursorIndexOfFromId);
                            _item.setFromId(_tmpFromId);
                            final int _tmpTargetId;
                            _tmpTargetId = cursor.getInt(_cursorIndexOfTargetId);
                            _item.setTargetId(_tmpTargetId);
                            final int _tmpSrcId;
                            _tmpSrcId = cursor.getInt(_cursorIndexOfSrcId);
                            _item.setSrcId(_tmpSrcId);
                            final String _tmpCreatedAt;
                            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            _item.setCreatedAt(_tmpCreatedAt);
                            final String _tmpExt;
                            if (cursor.isNull(_cursorIndexOfExt)) {
                                _tmpExt = null;
                            } else {
                                _tmpExt = cursor.getString(_cursorIndexOfExt);
                            }
                            _item.setExt(_tmpExt);
                            final String _tmp;
                            if (cursor.isNull(_cursorIndexOfSender)) {
                                _tmp = null;
                            } else {
                                _tmp = cursor.getString(_cursorIndexOfSender);
                            }
                            _item.setSender(senderConverter.stringToSomeObjectList(_tmp));
                            final String _tmp_1;
                            if (cursor.isNull(_cursorIndexOfPcomment)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = cursor.getString(_cursorIndexOfPcomment);
                            }
                            _item.setPcomment(commentConverter.stringToSomeObject(_tmp_1));
                            final String _tmp_2;
                            if (cursor.isNull(_cursorIndexOfComment)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = cursor.getString(_cursorIndexOfComment);
                            }
                            _item.setComment(commentConverter.stringToSomeObject(_tmp_2));
                            final String _tmp_3;
                            if (cursor.isNull(_cursorIndexOfTopComment)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getString(_cursorIndexOfTopComment);
                            }
                            _item.setTopComment(commentConverter.stringToSomeObject(_tmp_3));
                            final String _tmp_4;
                            if (cursor.isNull(_cursorIndexOfMusic)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getString(_cursorIndexOfMusic);
                            }
                            _item.setMusic(musicConverter.stringToSomeObjectList(_tmp_4));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public void deleteMessage(int id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public void clearAllMessages() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }
}
