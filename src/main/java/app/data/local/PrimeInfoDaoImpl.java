/*
 * Stores and loads PrimeInfo rows in the PrimeInfo table through the Room database given to the
 * constructor. One insertion adapter, built once in the constructor, turns each object into the 17
 * positional parameters of an INSERT OR REPLACE statement. insert writes a whole batch of objects
 * inside a single transaction. queryById runs a SELECT filtered on userId and maps the first row
 * back onto a new PrimeInfo, field by field, in the same column order the insert uses. Neither
 * method keeps a cursor or pooled statement after it returns.
 */
package app.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.dj.me.account.vip.model.PrimeInfo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrimeInfoDaoImpl implements PrimeInfoDao {
  // Every statement in this class runs against this database, and it also owns the transactions
  // that insert opens.
  private final RoomDatabase __db;

  // Created once and reused for every insert call. It prepares the statement from createQuery and
  // fills it through bind for each entity.
  private final EntityInsertionAdapter<PrimeInfo> __insertionAdapterOfPrimeInfo;

  public PrimeInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrimeInfo = new EntityInsertionAdapter<PrimeInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter positions that bind uses: errcode is ?1 and
        // isShowDialog is ?17. Adding or reordering a column therefore means changing both this
        // string and every bind index. With OR REPLACE, a row that collides with an existing one
        // on a key or unique constraint replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `PrimeInfo` (`errcode`,`errmsg`,`id`,`userId`,`deviceId`,`periodTime`,`activeTime`,`startTime`,`endTime`,`hasRenew`,`status`,`getWay`,`createAt`,`updateAt`,`inactive`,`overdueTime`,`isShowDialog`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrimeInfo value) {
        // Primitive fields are bound directly. Only the String fields can be null, and each is
        // checked so that null becomes SQL NULL instead of being passed to bindString.
        stmt.bindLong(1, value.errcode);
        if (value.errmsg == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.errmsg);
        }
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getUserId());
        stmt.bindLong(5, value.getDeviceId());
        stmt.bindLong(6, value.getPeriodTime());
        if (value.getActiveTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActiveTime());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
        stmt.bindLong(10, value.getHasRenew());
        stmt.bindLong(11, value.getStatus());
        stmt.bindLong(12, value.getGetWay());
        if (value.getCreateAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreateAt());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdateAt());
        }
        stmt.bindLong(15, value.getInactive());
        stmt.bindLong(16, value.getOverdueTime());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true binds 1 and false
        // binds 0. queryById reads it back with a non-zero test.
        _tmp = value.getIsShowDialog() ? 1 : 0;
        stmt.bindLong(17, _tmp);
      }
    };
  }

  @Override
  public void insert(PrimeInfo... primeInfos) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All entities of one call share one transaction. If any row fails, setTransactionSuccessful
    // is skipped and endTransaction rolls the whole batch back. An empty array inserts nothing and
    // commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrimeInfo.insert(primeInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PrimeInfo queryById(int userId) {
    // Filters on the userId column, not on id. If several rows share a userId, only the first is
    // used.
    final String _sql = "SELECT * FROM PrimeInfo WHERE userId = ?";
    // Borrows a pooled query object sized for one argument. The release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding, so userId 42 becomes ?1 = 42.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call, so the mapping below does not depend
      // on the column order of SELECT *. A missing column throws instead of returning wrong data.
      final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
      final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfPeriodTime = CursorUtil.getColumnIndexOrThrow(_cursor, "periodTime");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfHasRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRenew");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfGetWay = CursorUtil.getColumnIndexOrThrow(_cursor, "getWay");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "inactive");
      final int _cursorIndexOfOverdueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueTime");
      final int _cursorIndexOfIsShowDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowDialog");
      final PrimeInfo _result;
      // When no row matches, the result is null. Otherwise only the first row is read, even if
      // more rows match.
      if(_cursor.moveToFirst()) {
        _result = new PrimeInfo();
        _result.errcode = _cursor.getInt(_cursorIndexOfErrcode);
        // String columns are tested for NULL before getString, so a stored NULL comes back as a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfErrmsg)) {
          _result.errmsg = null;
        } else {
          _result.errmsg = _cursor.getString(_cursorIndexOfErrmsg);
        }
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _result.setPeriodTime(_cursor.getInt(_cursorIndexOfPeriodTime));
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _result.setActiveTime(null);
        } else {
          _result.setActiveTime(_cursor.getString(_cursorIndexOfActiveTime));
        }
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _result.setStartTime(null);
        } else {
          _result.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        }
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _result.setEndTime(null);
        } else {
          _result.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        }
        _result.setHasRenew(_cursor.getInt(_cursorIndexOfHasRenew));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setGetWay(_cursor.getInt(_cursorIndexOfGetWay));
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _result.setCreateAt(null);
        } else {
          _result.setCreateAt(_cursor.getString(_cursorIndexOfCreateAt));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _result.setUpdateAt(null);
        } else {
          _result.setUpdateAt(_cursor.getString(_cursorIndexOfUpdateAt));
        }
        _result.setInactive(_cursor.getInt(_cursorIndexOfInactive));
        _result.setOverdueTime(_cursor.getInt(_cursorIndexOfOverdueTime));
        final boolean _tmpIsShowDialog;
        // Any non-zero stored value maps to true: a stored 1 or 2 gives true and 0 gives false,
        // which matches the 1/0 that bind writes.
        _tmpIsShowDialog = _cursor.getInt(_cursorIndexOfIsShowDialog) != 0;
        _result.setIsShowDialog(_tmpIsShowDialog);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path, so the cursor is closed and the
      // pooled statement returned even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every field maps to a plain SQLite integer or text column without a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
