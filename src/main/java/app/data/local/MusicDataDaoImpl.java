package app.data.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.dj.network.bean.musiclist.MusicData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDataDaoImpl implements MusicDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicData> __insertionAdapterOfMusicData;

  private final EntityInsertionAdapter<MusicData> __insertionAdapterOfMusicData_1;

  private final EntityDeletionOrUpdateAdapter<MusicData> __deletionAdapterOfMusicData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMusic;

  public MusicDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicData = new EntityInsertionAdapter<MusicData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MusicData` (`id`,`uuid`,`title`,`bpm`,`key`,`bitrate`,`duration`,`degree`,`mstyle`,`style`,`tags`,`cover_url`,`file_url`,`file_md5`,`lyric`,`playcnt`,`lovecnt`,`listcnt`,`commentcnt`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicData value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getBpm());
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        stmt.bindLong(6, value.getBitrate());
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getDegree());
        if (value.getMstyle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMstyle());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStyle());
        }
        if (value.getTags() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTags());
        }
        if (value.getCover_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCover_url());
        }
        if (value.getFile_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFile_url());
        }
        if (value.getFile_md5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFile_md5());
        }
        if (value.getLyric() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLyric());
        }
        stmt.bindLong(16, value.getPlaycnt());
        stmt.bindLong(17, value.getLovecnt());
        stmt.bindLong(18, value.getListcnt());
        stmt.bindLong(19, value.getCommentcnt());
        stmt.bindDouble(20, value.getSort());
      }
    };
    this.__insertionAdapterOfMusicData_1 = new EntityInsertionAdapter<MusicData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MusicData` (`id`,`uuid`,`title`,`bpm`,`key`,`bitrate`,`duration`,`degree`,`mstyle`,`style`,`tags`,`cover_url`,`file_url`,`file_md5`,`lyric`,`playcnt`,`lovecnt`,`listcnt`,`commentcnt`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicData value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getBpm());
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        stmt.bindLong(6, value.getBitrate());
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getDegree());
        if (value.getMstyle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMstyle());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStyle());
        }
        if (value.getTags() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTags());
        }
        if (value.getCover_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCover_url());
        }
        if (value.getFile_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFile_url());
        }
        if (value.getFile_md5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFile_md5());
        }
        if (value.getLyric() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLyric());
        }
        stmt.bindLong(16, value.getPlaycnt());
        stmt.bindLong(17, value.getLovecnt());
        stmt.bindLong(18, value.getListcnt());
        stmt.bindLong(19, value.getCommentcnt());
        stmt.bindDouble(20, value.getSort());
      }
    };
    this.__deletionAdapterOfMusicData = new EntityDeletionOrUpdateAdapter<MusicData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MusicData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMusic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MusicData";
        return _query;
      }
    };
  }

  @Override
  public void insertSingleMusic(final MusicData music) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicData.insert(music);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMusicBatch(final List<MusicData> musicList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicData_1.insert(musicList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMusic() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMusic.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMusic.release(_stmt);
    }
  }

  @Override
  public void deleteMusic(final MusicData musicData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicData.handle(musicData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MusicData> getAll() {
    final String _sql = "SELECT * FROM MusicData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "degree");
      final int _cursorIndexOfMstyle = CursorUtil.getColumnIndexOrThrow(_cursor, "mstyle");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_md5");
      final int _cursorIndexOfLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "lyric");
      final int _cursorIndexOfPlaycnt = CursorUtil.getColumnIndexOrThrow(_cursor, "playcnt");
      final int _cursorIndexOfLovecnt = CursorUtil.getColumnIndexOrThrow(_cursor, "lovecnt");
      final int _cursorIndexOfListcnt = CursorUtil.getColumnIndexOrThrow(_cursor, "listcnt");
      final int _cursorIndexOfCommentcnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentcnt");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<MusicData> _result = new ArrayList<MusicData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicData _item;
        _item = new MusicData();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.setUuid(null);
        } else {
          _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.setTitle(null);
        } else {
          _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        _item.setBpm(_cursor.getInt(_cursorIndexOfBpm));
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _item.setKey(null);
        } else {
          _item.setKey(_cursor.getString(_cursorIndexOfKey));
        }
        _item.setBitrate(_cursor.getInt(_cursorIndexOfBitrate));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setDegree(_cursor.getInt(_cursorIndexOfDegree));
        if (_cursor.isNull(_cursorIndexOfMstyle)) {
          _item.setMstyle(null);
        } else {
          _item.setMstyle(_cursor.getString(_cursorIndexOfMstyle));
        }
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _item.setStyle(null);
        } else {
          _item.setStyle(_cursor.getString(_cursorIndexOfStyle));
        }
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _item.setTags(null);
        } else {
          _item.setTags(_cursor.getString(_cursorIndexOfTags));
        }
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _item.setCover_url(null);
        } else {
          _item.setCover_url(_cursor.getString(_cursorIndexOfCoverUrl));
        }
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _item.setFile_url(null);
        } else {
          _item.setFile_url(_cursor.getString(_cursorIndexOfFileUrl));
        }
        if (_cursor.isNull(_cursorIndexOfFileMd5)) {
          _item.setFile_md5(null);
        } else {
          _item.setFile_md5(_cursor.getString(_cursorIndexOfFileMd5));
        }
        if (_cursor.isNull(_cursorIndexOfLyric)) {
          _item.setLyric(null);
        } else {
          _item.setLyric(_cursor.getString(_cursorIndexOfLyric));
        }
        _item.setPlaycnt(_cursor.getInt(_cursorIndexOfPlaycnt));
        _item.setLovecnt(_cursor.getInt(_cursorIndexOfLovecnt));
        _item.setListcnt(_cursor.getInt(_cursorIndexOfListcnt));
        _item.setCommentcnt(_cursor.getInt(_cursorIndexOfCommentcnt));
        _item.setSort(_cursor.getDouble(_cursorIndexOfSort));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
