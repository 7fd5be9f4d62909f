package account.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.account.data.database.model.UserInfo;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserInfo` (`errcode`,`errmsg`,`id`,`token`,`mobile`,`mail`,`nickname`,`avatar`,`sex`,`adnotification`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.errcode);
        if (value.errmsg == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.errmsg);
        }
        stmt.bindLong(3, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getMail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMail());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatar());
        }
        stmt.bindLong(9, value.getSex());
        stmt.bindLong(10, value.getAdnotification());
      }
    };
  }

  @Override
  public void insertUser(final UserInfo... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserInfo getUserById(final int userId) {
    final String _sql = "SELECT * FROM UserInfo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
      final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAdnotification = CursorUtil.getColumnIndexOrThrow(_cursor, "adnotification");
      final UserInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        _result.errcode = _cursor.getInt(_cursorIndexOfErrcode);
        _result.errmsg = _cursor.isNull(_cursorIndexOfErrmsg) ? null : _cursor.getString(_cursorIndexOfErrmsg);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setToken(_cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken));
        _result.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
        _result.setMail(_cursor.isNull(_cursorIndexOfMail) ? null : _cursor.getString(_cursorIndexOfMail));
        _result.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
        _result.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
        _result.setSex(_cursor.getInt(_cursorIndexOfSex));
        _result.setAdnotification(_cursor.getInt(_cursorIndexOfAdnotification));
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
  public LiveData<UserInfo> observeUserById(final int userId) {
    final String _sql = "SELECT * FROM UserInfo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserInfo"}, false, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
          final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAdnotification = CursorUtil.getColumnIndexOrThrow(_cursor, "adnotification");
          final UserInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new UserInfo();
            _result.errcode = _cursor.getInt(_cursorIndexOfErrcode);
            _result.errmsg = _cursor.isNull(_cursorIndexOfErrmsg) ? null : _cursor.getString(_cursorIndexOfErrmsg);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setToken(_cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken));
            _result.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
            _result.setMail(_cursor.isNull(_cursorIndexOfMail) ? null : _cursor.getString(_cursorIndexOfMail));
            _result.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
            _result.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
            _result.setSex(_cursor.getInt(_cursorIndexOfSex));
            _result.setAdnotification(_cursor.getInt(_cursorIndexOfAdnotification));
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
}
