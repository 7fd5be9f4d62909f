/*
 * Implements the ReplysDao queries against the Replys table using the Room database passed to the
 * constructor. The constructor builds three reusable pieces: an insertion adapter that maps each
 * Comment.Replys onto the 21 parameters of an INSERT OR REPLACE, and two shared DELETE statements.
 * insert and insertAll write through the adapter, while deleteAll and deleteById borrow a shared
 * statement. Each of these four methods wraps its work in one transaction. getById and the paged
 * data sources both read rows back by column name into new Comment.Replys objects, setting the
 * same fields in the same order.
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

import com.dorratec.dj.model.Comment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReplysDaoImpl implements ReplysDao {
  // Every statement and transaction in this class goes through this database.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so both write rows with the same column list and the same
  // conflict rule.
  private final EntityInsertionAdapter<Comment.Replys> __insertionAdapterOfReplys;

  // Holds a compiled DELETE that acquire hands out and release takes back, so repeated calls can
  // reuse it rather than compile the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Uses the same reuse scheme as the delete-all statement, with one ? parameter that deleteById
  // binds before each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ReplysDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReplys = new EntityInsertionAdapter<Comment.Replys>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions follow this column list: errcode is ?1, sn is ?20 and upin is ?21,
        // and bind must use the same numbers. With OR REPLACE, a reply that collides with a stored
        // row on a key or unique constraint overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `Replys` (`errcode`,`errmsg`,`id`,`mid`,`ups`,`replycnt`,`content`,`clevel`,`srcid`,`pid`,`uid`,`nickname`,`avatar`,`puid`,`pnickname`,`pavatar`,`pcontent`,`status`,`createAt`,`sn`,`upin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment.Replys value) {
        // Integer fields are bound directly. Each String field is checked first so that null
        // becomes SQL NULL rather than reaching bindString.
        stmt.bindLong(1, value.errcode);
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
        stmt.bindLong(9, value.getSrcid());
        stmt.bindLong(10, value.getPid());
        stmt.bindLong(11, value.getUid());
        if (value.getNickname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAvatar());
        }
        // puid is bound as text, unlike uid, so it goes through the same null check as the other
        // strings.
        if (value.getPuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPuid());
        }
        if (value.getPnickname() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPnickname());
        }
        if (value.getPavatar() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPavatar());
        }
        if (value.getPcontent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPcontent());
        }
        stmt.bindLong(18, value.getStatus());
        if (value.getCreateAt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreateAt());
        }
        // sn is the column getAllPaged sorts on, so the value written here decides where the reply
        // appears in the paged list.
        stmt.bindLong(20, value.getSn());
        stmt.bindLong(21, value.getUpin());
      }
    };
    // The shared statement takes its SQL from createQuery and compiles it when it is first needed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Replys";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Replys WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Comment.Replys> replyList) {
    // Blocking Room call, checked so it does not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. A failure on any element skips
    // setTransactionSuccessful, and endTransaction then rolls back every row of this call. An
    // empty list writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReplys.insert(replyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, so
    // no other caller is handed this instance while it is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of the table. The affected-row count returned here is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits after endTransaction inside the finally block, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Comment.Replys> getAllPaged() {
    // Ascending sn order gives each page its position. Rows with equal sn have no order fixed by
    // this query.
    final String _sql = "SELECT * FROM Replys Order by sn Asc";
    // Acquired once when getAllPaged runs, with no parameters, and shared by every data source
    // this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Comment.Replys>() {
      @Override
      public LimitOffsetDataSource<Comment.Replys> create() {
        // Runs the query with LIMIT and OFFSET for each page. Listing the Replys table lets the
        // data source invalidate itself when that table changes, so a paged list built on it
        // reloads after inserts or deletes. false means the page queries are not wrapped in a
        // transaction.
        return new LimitOffsetDataSource<Comment.Replys>(__db, _statement, false, new String[]{"Replys"}) {
          @Override
          protected List<Comment.Replys> convertRows(Cursor cursor) {
            // Indices are resolved by name for each page cursor, so the mapping does not rely on
            // the column order of SELECT *. A missing column throws.
            final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(cursor, "errcode");
            final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(cursor, "errmsg");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfUps = CursorUtil.getColumnIndexOrThrow(cursor, "ups");
            final int _cursorIndexOfReplycnt = CursorUtil.getColumnIndexOrThrow(cursor, "replycnt");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfClevel = CursorUtil.getColumnIndexOrThrow(cursor, "clevel");
            final int _cursorIndexOfSrcid = CursorUtil.getColumnIndexOrThrow(cursor, "srcid");
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(cursor, "pid");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int _cursorIndexOfPuid = CursorUtil.getColumnIndexOrThrow(cursor, "puid");
            final int _cursorIndexOfPnickname = CursorUtil.getColumnIndexOrThrow(cursor, "pnickname");
            final int _cursorIndexOfPavatar = CursorUtil.getColumnIndexOrThrow(cursor, "pavatar");
            final int _cursorIndexOfPcontent = CursorUtil.getColumnIndexOrThrow(cursor, "pcontent");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(cursor, "sn");
            final int _cursorIndexOfUpin = CursorUtil.getColumnIndexOrThrow(cursor, "upin");
            // The list is sized from the page cursor's row count, so a page of 20 rows allocates
            // room for 20 items. An empty page returns an empty list, not null.
            final List<Comment.Replys> _result = new ArrayList<Comment.Replys>(cursor.getCount());
            // The cursor starts before the first row, so this loop maps every row of the page
            // exactly once, in sn order.
            while(cursor.moveToNext()) {
              final Comment.Replys _item;
              _item = new Comment.Replys();
              _item.errcode = cursor.getInt(_cursorIndexOfErrcode);
              // Text columns are checked with isNull so that a stored NULL is set explicitly as a
              // Java null.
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
              _item.setSrcid(cursor.getInt(_cursorIndexOfSrcid));
              _item.setPid(cursor.getInt(_cursorIndexOfPid));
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
              if (cursor.isNull(_cursorIndexOfPuid)) {
                _item.setPuid(null);
              } else {
                _item.setPuid(cursor.getString(_cursorIndexOfPuid));
              }
              if (cursor.isNull(_cursorIndexOfPnickname)) {
                _item.setPnickname(null);
              } else {
                _item.setPnickname(cursor.getString(_cursorIndexOfPnickname));
              }
              if (cursor.isNull(_cursorIndexOfPavatar)) {
                _item.setPavatar(null);
              } else {
                _item.setPavatar(cursor.getString(_cursorIndexOfPavatar));
              }
              if (cursor.isNull(_cursorIndexOfPcontent)) {
                _item.setPcontent(null);
              } else {
                _item.setPcontent(cursor.getString(_cursorIndexOfPcontent));
              }
              _item.setStatus(cursor.getInt(_cursorIndexOfStatus));
              if (cursor.isNull(_cursorIndexOfCreateAt)) {
                _item.setCreateAt(null);
              } else {
                _item.setCreateAt(cursor.getString(_cursorIndexOfCreateAt));
              }
              _item.setSn(cursor.getInt(_cursorIndexOfSn));
              _item.setUpin(cursor.getInt(_cursorIndexOfUpin));
              // Items are appended in cursor order, which keeps the sn ordering of the page.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Comment.Replys getById(int replyId) {
    // Selects by the id column. If more than one row matches, only the first is used.
    final String _sql = "SELECT * FROM Replys WHERE id = ?";
    // Pooled query object with room for one argument, returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long, so replyId 7 binds ?1 = 7.
    _statement.bindLong(_argIndex, replyId);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same name-based column lookup as the paged mapping, done once because at most one
      // row is read.
      final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
      final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfUps = CursorUtil.getColumnIndexOrThrow(_cursor, "ups");
      final int _cursorIndexOfReplycnt = CursorUtil.getColumnIndexOrThrow(_cursor, "replycnt");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfClevel = CursorUtil.getColumnIndexOrThrow(_cursor, "clevel");
      final int _cursorIndexOfSrcid = CursorUtil.getColumnIndexOrThrow(_cursor, "srcid");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPuid = CursorUtil.getColumnIndexOrThrow(_cursor, "puid");
      final int _cursorIndexOfPnickname = CursorUtil.getColumnIndexOrThrow(_cursor, "pnickname");
      final int _cursorIndexOfPavatar = CursorUtil.getColumnIndexOrThrow(_cursor, "pavatar");
      final int _cursorIndexOfPcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "pcontent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUpin = CursorUtil.getColumnIndexOrThrow(_cursor, "upin");
      final Comment.Replys _result;
      // With no matching row the method returns null, so callers must handle a missing reply.
      if(_cursor.moveToFirst()) {
        _result = new Comment.Replys();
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
        _result.setSrcid(_cursor.getInt(_cursorIndexOfSrcid));
        _result.setPid(_cursor.getInt(_cursorIndexOfPid));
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
        if (_cursor.isNull(_cursorIndexOfPuid)) {
          _result.setPuid(null);
        } else {
          _result.setPuid(_cursor.getString(_cursorIndexOfPuid));
        }
        if (_cursor.isNull(_cursorIndexOfPnickname)) {
          _result.setPnickname(null);
        } else {
          _result.setPnickname(_cursor.getString(_cursorIndexOfPnickname));
        }
        if (_cursor.isNull(_cursorIndexOfPavatar)) {
          _result.setPavatar(null);
        } else {
          _result.setPavatar(_cursor.getString(_cursorIndexOfPavatar));
        }
        if (_cursor.isNull(_cursorIndexOfPcontent)) {
          _result.setPcontent(null);
        } else {
          _result.setPcontent(_cursor.getString(_cursorIndexOfPcontent));
        }
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _result.setCreateAt(null);
        } else {
          _result.setCreateAt(_cursor.getString(_cursorIndexOfCreateAt));
        }
        _result.setSn(_cursor.getInt(_cursorIndexOfSn));
        // This mapping mirrors convertRows field for field, so a change to one column's handling
        // has to be made in both places.
        _result.setUpin(_cursor.getInt(_cursorIndexOfUpin));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(Comment.Replys... reply) {
    __db.assertNotSuspendingTransaction();
    // Same all-or-nothing transaction as insertAll, applied to the varargs batch. Calling with no
    // arguments inserts nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReplys.insert(reply);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int replyId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before binding, and its single parameter is overwritten on
    // each call. For example, replyId 5 sets ?1 = 5 and deletes any row whose id is 5, or nothing
    // if no row has that id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, replyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared pool after the transaction ends, whether or not the delete
      // succeeded.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Empty because every Replys field maps to an integer or text column, so no converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
