/*
 * Implements BarrageDao against a RoomDatabase by mapping each Barrage field to and from the nine
 * columns of the Barrage table. The constructor builds one insertion adapter and two reusable
 * delete statements. The write methods acquire these, run them inside a transaction and release
 * them. The three read methods instead bind a pooled query, walk its cursor into a new list and
 * return the query to its pool. Every write commits only when its statement finishes without
 * throwing, and every read closes its cursor once it is opened, even on failure.
 */
package app.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.dj.model.Barrage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BarrageDaoImpl implements BarrageDao {
    /**
     * Database handle that every method uses for transactions and queries; all statements below
     * are tied to it.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE statement used by both insert methods, so a row that
     * collides on a unique key is overwritten rather than failing.
     */
    private final EntityInsertionAdapter<Barrage> __insertionAdapterOfBarrage;

    /**
     * Single compiled DELETE shared across calls; deleteAll must release it after use so later
     * calls can acquire it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Same reuse rule as above, with mid bound as its only argument on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMid;

    public BarrageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBarrage = new EntityInsertionAdapter<Barrage>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes placeholder positions 1 to 9, which bind must follow
                // exactly; adding a column means changing both lists together.
                return "INSERT OR REPLACE INTO `Barrage` (`errcode`,`errmsg`,`id`,`mid`,`content`,`offset`,`uid`,`nickname`,`avatar`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Barrage value) {
                // errcode and errmsg are read as public fields while the rest go through getters;
                // numeric fields are bound as longs with no null handling.
                stmt.bindLong(1, value.errcode);
                // bindString rejects null, so a null text field is stored as SQL NULL through
                // bindNull instead.
                if (value.errmsg == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.errmsg);
                }
                stmt.bindLong(3, value.getId());
                stmt.bindLong(4, value.getMid());
                if (value.getContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContent());
                }
                stmt.bindLong(6, value.getOffset());
                stmt.bindLong(7, value.getUid());
                if (value.getNickname() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNickname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAvatar());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Barrage";
            }
        };
        this.__preparedStmtOfDeleteByMid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Barrage WHERE mid = ?";
            }
        };
    }

    /**
     * No type converters are involved, because every column maps directly to an int or String
     * field.
     */
    public static List<Class<?>> getConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The transaction commits only if setTransactionSuccessful is reached; an exception from
        // executeUpdateDelete skips that call, so endTransaction rolls the delete back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs before release, so the statement is handed back only after the
            // transaction closes, on success or failure.
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Barrage> getByOffsetAndMid(int offset, int mid) {
        // SQLite integer division truncates, so offset 3 with mid 7 matches rows of mid 7 whose
        // offset is 3000 to 3999; an offset of 4000 gives 4 and is excluded, and negative offsets
        // down to -999 also fall into bucket 0.
        final String _sql = "SELECT * FROM Barrage WHERE `offset` / 1000 = ? and mid = ?";
        // The pooled query is sized for two arguments and must be released in finally so the pool
        // gets it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments bind by position: 1 is the offset bucket and 2 is mid, matching the
        // placeholder order in the SQL.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 2;
        _statement.bindLong(_argIndex, mid);
        __db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once by name before the loop; a missing column throws
            // instead of reading the wrong position.
            final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
            final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            // getCount presizes the list; a query with no matches returns an empty list, not null.
            final List<Barrage> _result = new ArrayList<Barrage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Barrage _item;
                _item = new Barrage();
                _item.errcode = _cursor.getInt(_cursorIndexOfErrcode);
                // Only the text columns are null-checked; int columns are read with getInt
                // directly.
                if (_cursor.isNull(_cursorIndexOfErrmsg)) {
                    _item.errmsg = null;
                } else {
                    _item.errmsg = _cursor.getString(_cursorIndexOfErrmsg);
                }
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setMid(_cursor.getInt(_cursorIndexOfMid));
                _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                _item.setOffset(_cursor.getInt(_cursorIndexOfOffset));
                _item.setUid(_cursor.getInt(_cursorIndexOfUid));
                _item.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
                _item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement frees both, even when mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByMid(int mid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMid.acquire();
        int _argIndex = 1;
        // mid is bound fresh on each call to the shared statement, replacing whatever the previous
        // call bound.
        _stmt.bindLong(_argIndex, mid);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByMid.release(_stmt);
        }
    }

    @Override
    public void insertAll(List<Barrage> models) {
        __db.assertNotSuspendingTransaction();
        // All rows go in under one transaction, so a failure partway rolls back the rows already
        // inserted, and an empty list commits nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfBarrage.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(Barrage... barrages) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same single-transaction rule as insertAll, applied over the varargs array.
            __insertionAdapterOfBarrage.insert(barrages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Barrage> getByMid(int mid) {
        // Returns every row for this mid regardless of offset, mapped the same way as
        // getByOffsetAndMid.
        final String _sql = "SELECT * FROM Barrage WHERE mid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
            final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final List<Barrage> _result = new ArrayList<Barrage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Barrage _item;
                _item = new Barrage();
                _item.errcode = _cursor.getInt(_cursorIndexOfErrcode);
                if (_cursor.isNull(_cursorIndexOfErrmsg)) {
                    _item.errmsg = null;
                } else {
                    _item.errmsg = _cursor.getString(_cursorIndexOfErrmsg);
                }
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setMid(_cursor.getInt(_cursorIndexOfMid));
                _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                _item.setOffset(_cursor.getInt(_cursorIndexOfOffset));
                _item.setUid(_cursor.getInt(_cursorIndexOfUid));
                _item.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
                _item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Barrage> getAll() {
        final String _sql = "SELECT * FROM Barrage";
        // Zero arguments, since the query has no placeholders; the whole table is loaded into
        // memory at once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
            final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final List<Barrage> _result = new ArrayList<Barrage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Barrage _item;
                _item = new Barrage();
                _item.errcode = _cursor.getInt(_cursorIndexOfErrcode);
                if (_cursor.isNull(_cursorIndexOfErrmsg)) {
                    _item.errmsg = null;
                } else {
                    _item.errmsg = _cursor.getString(_cursorIndexOfErrmsg);
                }
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setMid(_cursor.getInt(_cursorIndexOfMid));
                _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                _item.setOffset(_cursor.getInt(_cursorIndexOfOffset));
                _item.setUid(_cursor.getInt(_cursorIndexOfUid));
                _item.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
                _item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup mirrors the other reads, so the pooled query returns to the pool on every
            // path.
            _cursor.close();
            _statement.release();
        }
    }
}
