/*
 * Persists Comment objects in the SQLite table Comment through Room and reads them back. Reads
 * come either one at a time by id or as a paged list ordered by sn. Writes go through an
 * insert-or-replace adapter and two reusable delete statements, and each runs in its own
 * transaction that is closed in a finally block. Reads map each cursor row onto a new Comment
 * column by column. The replys column passes through the shared converter in both directions, so
 * the text bind writes must be something the row mapping can turn back into a list.
 */
package app.data.local;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.dj.bean.ReplysTypeConverter;
import com.dorratec.dj.model.Comment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDaoImpl implements CommentDao {
  // Database that supplies transactions, reusable statements and queries for every method here.
  private final RoomDatabase __db;

  // Holds one compiled INSERT statement that is reused for each Comment passed to insert or
  // insertAll.
  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  // Shared by the insert binding and both read paths, so the replys list is turned into text and
  // back by the same instance.
  private final ReplysTypeConverter converter = new ReplysTypeConverter();

  // Reusable DELETE statement with no arguments; acquire it before use and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable DELETE statement whose single placeholder takes the comment id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CommentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the query once and runs bind for each entity, so the column list and
    // the bind indexes must stay in the same order.
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key get deleted and
        // rewritten, so saving a comment again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Comment` (`errcode`,`errmsg`,`id`,`mid`,`ups`,`replycnt`,`content`,`clevel`,`uid`,`nickname`,`avatar`,`createAt`,`upin`,`replys`,`sn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        // Indexes 1 to 15 match the column list above, so adding or moving a column means
        // renumbering every bind call after it.
        stmt.bindLong(1, value.errcode);
        // Nullable text fields are checked first and written as SQL NULL, so a Comment whose
        // errmsg is null stores NULL at index 2.
        if (value.errmsg == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.errmsg);
        }
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getMid());
        stmt.bindLong(5, value.getUps());
        stmt.bindLong(6, value.getReplycnt());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        stmt.bindLong(8, value.getClevel());
        stmt.bindLong(9, value.getUid());
        if (value.getNickname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatar());
        }
        if (value.getCreateAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateAt());
        }
        stmt.bindLong(13, value.getUpin());
        // The converter returns text for the replys list, and a null result is stored as NULL at
        // index 14.
        final String _tmp = converter.someObjectListToString(value.getReplys());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        stmt.bindLong(15, value.getSn());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Comment";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Comment WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Comment... comments) {
    // Room throws here if the call runs inside a coroutine-style suspending transaction, which
    // would need the other transaction API.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole array, so either every comment is written or, if one insert
    // throws, none of them are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfComment.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, and without setTransactionSuccessful above it rolls back the
      // inserts.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Comment> comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComment.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and given back in the finally block,
    // so the next caller can reuse the compiled query.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back to the pool whether or not the
      // delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins; an id that matches no row deletes nothing and
    // raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Comment> getCommentsFactory() {
    // Rows are returned in ascending sn order; the query does not fix the order of rows that share
    // the same sn.
    final String _sql = "SELECT * FROM Comment Order by sn Asc";
    // The query is acquired once and shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Comment>() {
      @Override
      public LimitOffsetDataSource<Comment> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET and watches the Comment
        // table, so a write to that table invalidates the source and paging then builds a new one
        // from this factory.
        return new LimitOffsetDataSource<Comment>(__db, _statement, false, "Comment") {
          @Override
          protected List<Comment> convertRows(Cursor cursor) {
            // Column positions are looked up once per page before the loop; a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(cursor, "errcode");
            final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(cursor, "errmsg");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfUps = CursorUtil.getColumnIndexOrThrow(cursor, "ups");
            final int _cursorIndexOfReplycnt = CursorUtil.getColumnIndexOrThrow(cursor, "replycnt");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfClevel = CursorUtil.getColumnIndexOrThrow(cursor, "clevel");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
            final int _cursorIndexOfUpin = CursorUtil.getColumnIndexOrThrow(cursor, "upin");
            final int _cursorIndexOfReplys = CursorUtil.getColumnIndexOrThrow(cursor, "replys");
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(cursor, "sn");
            // Sized from the cursor count, which holds only the rows of the current page.
            final List<Comment> _result = new ArrayList<Comment>(cursor.getCount());
            // Every row becomes a new Comment, filled through the same column set that bind
            // writes.
            while(cursor.moveToNext()) {
              final Comment _item;
              _item = new Comment();
              _item.errcode = cursor.getInt(_cursorIndexOfErrcode);
              if (cursor.isNull(_cursorIndexOfErrmsg)) {
                _item.errmsg = null;
              } else {
                _item.errmsg = cursor.getString(_cursorIndexOfErrmsg);
              }
              _item.setId(cursor.getInt(_cursorIndexOfId));
              _item.setMid(cursor.getInt(_cursorIndexOfMid));
              _item.setUps(cursor.getInt(_cursorIndexOfUps));
              _item.setReplycnt(cursor.getInt(_cursorIndexOfReplycnt));
              if (cursor.isNull(_cursorIndexOfContent)) {
                _item.setContent(null);
              } else {
                _item.setContent(cursor.getString(_cursorIndexOfContent));
              }
              _item.setClevel(cursor.getInt(_cursorIndexOfClevel));
              _item.setUid(cursor.getInt(_cursorIndexOfUid));
              if (cursor.isNull(_cursorIndexOfNickname)) {
                _item.setNickname(null);
              } else {
                _item.setNickname(cursor.getString(_cursorIndexOfNickname));
              }
              if (cursor.isNull(_cursorIndexOfAvatar)) {
                _item.setAvatar(null);
              } else {
                _item.setAvatar(cursor.getString(_cursorIndexOfAvatar));
              }
              if (cursor.isNull(_cursorIndexOfCreateAt)) {
                _item.setCreateAt(null);
              } else {
                _item.setCreateAt(cursor.getString(_cursorIndexOfCreateAt));
              }
              _item.setUpin(cursor.getInt(_cursorIndexOfUpin));
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfReplys)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfReplys);
              }
              // The replys text is read as null when the column is NULL and handed to the
              // converter either way, mirroring how bind stored it.
              _item.setReplys(converter.stringToSomeObjectList(_tmp));
              _item.setSn(cursor.getInt(_cursorIndexOfSn));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Comment getById(final int id) {
    final String _sql = "SELECT * FROM Comment WHERE id = ?";
    // The pooled query is made with room for one argument, which is the id bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs straight on the calling thread, outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
      final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfUps = CursorUtil.getColumnIndexOrThrow(_cursor, "ups");
      final int _cursorIndexOfReplycnt = CursorUtil.getColumnIndexOrThrow(_cursor, "replycnt");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfClevel = CursorUtil.getColumnIndexOrThrow(_cursor, "clevel");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfUpin = CursorUtil.getColumnIndexOrThrow(_cursor, "upin");
      final int _cursorIndexOfReplys = CursorUtil.getColumnIndexOrThrow(_cursor, "replys");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final Comment _result;
      // Only the first row is mapped; if several rows share the id, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Comment();
        _result.errcode = _cursor.getInt(_cursorIndexOfErrcode);
        if (_cursor.isNull(_cursorIndexOfErrmsg)) {
          _result.errmsg = null;
        } else {
          _result.errmsg = _cursor.getString(_cursorIndexOfErrmsg);
        }
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setMid(_cursor.getInt(_cursorIndexOfMid));
        _result.setUps(_cursor.getInt(_cursorIndexOfUps));
        _result.setReplycnt(_cursor.getInt(_cursorIndexOfReplycnt));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.setContent(null);
        } else {
          _result.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _result.setClevel(_cursor.getInt(_cursorIndexOfClevel));
        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _result.setNickname(null);
        } else {
          _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.setAvatar(null);
        } else {
          _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        }
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _result.setCreateAt(null);
        } else {
          _result.setCreateAt(_cursor.getString(_cursorIndexOfCreateAt));
        }
        _result.setUpin(_cursor.getInt(_cursorIndexOfUpin));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReplys)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReplys);
        }
        _result.setReplys(converter.stringToSomeObjectList(_tmp));
        _result.setSn(_cursor.getInt(_cursorIndexOfSn));
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled query even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no extra converter classes; the only converter used here is the instance created in
  // this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
