/*
 * Stores Feedback rows in one SQLite table through Room. Writes go through a single shared INSERT
 * OR REPLACE adapter inside a transaction. Reads either page the whole table in descending
 * createAt order or fetch one row by id, and deleteAll empties the table with a reusable DELETE
 * statement. The column list in the insert query, the bind positions and the by-name cursor
 * lookups in both read paths must all describe the same 23 columns, so adding a Feedback field
 * means changing every one of them. insert, insertList, getById and deleteAll each check that they
 * are not inside a suspending transaction before touching the database.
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

import com.dorratec.dj.model.Feedback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields are set once in the constructor and never reassigned, so the compiled insert and delete
 * statements are shared by every call on this instance.
 */
public final class FeedbackDaoImpl implements FeedbackDao {
    /**
     * All queries and transactions run on this database, and it is also the invalidation source
     * the paged data sources watch for changes to the Feedback table.
     */
    private final RoomDatabase database;

    /**
     * Compiles the insert statement and binds each Feedback into it; insert and insertList both
     * write through it.
     */
    private final EntityInsertionAdapter<Feedback> feedbackInsertionAdapter;

    /**
     * Reusable DELETE statement; deleteAll must give back every statement it acquires so later
     * calls can reuse it.
     */
    private final SharedSQLiteStatement clearStatement;

    /**
     * Only builds the two statement holders; no SQL is executed here.
     */
    public FeedbackDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.feedbackInsertionAdapter = new EntityInsertionAdapter<Feedback>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that clashes with an existing one on a primary
                // key or unique constraint makes SQLite delete the old row and insert this one, so
                // saving a Feedback again overwrites it instead of failing. The 23 placeholders
                // map by position to the column list, which bind fills as indexes 1 to 23.
                return "INSERT OR REPLACE INTO `Feedback` (`errcode`,`errmsg`,`id`,`userId`,`name`,`contact`,`title`,`content`,`type`,`platform`,`mobileModel`,`mobileOSVersion`,`appVersion`,`deviceModel`,`images`,`user_lang`,`firmwareVersion`,`frequency`,`advice_target`,`dealStatus`,`createAt`,`closedAt`,`canActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Feedback value) {
                // errcode and errmsg are read as public fields, the rest through getters.
                stmt.bindLong(1, value.errcode);
                // A null object field is bound as SQL NULL because bindString does not accept
                // null; the same check guards every string column below.
                if (value.errmsg == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.errmsg);
                }
                // Numeric fields need no null branch and are bound directly as longs.
                stmt.bindLong(3, value.getId());
                stmt.bindLong(4, value.getUserId());
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getContact() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getContact());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTitle());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getContent());
                }
                if (value.getType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getType());
                }
                if (value.getPlatform() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPlatform());
                }
                if (value.getMobileModel() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMobileModel());
                }
                if (value.getMobileOSVersion() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMobileOSVersion());
                }
                if (value.getAppVersion() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAppVersion());
                }
                if (value.getDeviceModel() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDeviceModel());
                }
                if (value.getImages() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getImages());
                }
                if (value.getUser_lang() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getUser_lang());
                }
                if (value.getFirmwareVersion() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFirmwareVersion());
                }
                stmt.bindLong(18, value.getFrequency());
                if (value.getAdvice_target() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAdvice_target());
                }
                stmt.bindLong(20, value.getDealStatus());
                // createAt is bound as text, and the paged query sorts on it, so the string form
                // chosen by callers decides the display order.
                if (value.getCreateAt() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCreateAt());
                }
                if (value.getClosedAt() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getClosedAt());
                }
                final int _tmp;
                // SQLite has no boolean type, so canActive is stored as 1 or 0; both read paths
                // turn any non-zero value back into true.
                _tmp = value.isCanActive() ? 1 : 0;
                stmt.bindLong(23, _tmp);
            }
        };
        // The statement takes no arguments, so one compiled DELETE can serve every call as long as
        // each acquire is paired with a release.
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Feedback";
                return _query;
            }
        };
    }

    /**
     * No type converters are needed because every mapped column is a number, a string or a
     * boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Writes all given feedbacks in one transaction. If any row throws, setTransactionSuccessful
     * is skipped and endTransaction rolls back the whole batch, so either every row is saved or
     * none is. Calling it with no arguments commits an empty transaction.
     */
    @Override
    public void insert(final Feedback... feedbacks) {
        // Fails fast when the calling thread is inside a suspending transaction, where this
        // blocking call is not allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            feedbackInsertionAdapter.insert(feedbacks);
            // This must stay the last step of the try, so that a failure on any earlier row leaves
            // the transaction unmarked.
            database.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure; it commits only when the transaction was marked
            // successful and otherwise rolls back.
            database.endTransaction();
        }
    }

    /**
     * Returns a factory rather than rows. Nothing is queried until a paged list asks the factory
     * for a data source, and that source then loads each page with LIMIT and OFFSET applied to
     * this SELECT.
     */
    @Override
    public DataSource.Factory<Integer, Feedback> getPagedFeedbacks() {
        // createAt holds text, so DESC is string order: characters are compared from the left, and
        // '9' sorts above '10' because '9' is greater than '1'.
        final String _sql = "SELECT * FROM Feedback ORDER BY createAt DESC";
        // Acquired once with zero arguments when the factory is built, then shared by every data
        // source this factory creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, Feedback>() {
            @Override
            public LimitOffsetDataSource<Feedback> create() {
                // Passing the table name makes the source watch Feedback: any committed insert,
                // replace or delete there invalidates it, and the paged list then asks the factory
                // for a new source. The false flag means page loads are not wrapped in a
                // transaction.
                return new LimitOffsetDataSource<Feedback>(database, _statement, false, "Feedback") {
                    @Override
                    protected List<Feedback> convertRows(Cursor cursor) {
                        // Columns are found by name rather than by position, so the column order
                        // of SELECT * does not matter, and a missing column throws instead of
                        // silently reading the wrong one.
                        final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(cursor, "errcode");
                        final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(cursor, "errmsg");
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(cursor, "contact");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
                        final int _cursorIndexOfMobileModel = CursorUtil.getColumnIndexOrThrow(cursor, "mobileModel");
                        final int _cursorIndexOfMobileOSVersion = CursorUtil.getColumnIndexOrThrow(cursor, "mobileOSVersion");
                        final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(cursor, "appVersion");
                        final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(cursor, "deviceModel");
                        final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                        final int _cursorIndexOfUserLang = CursorUtil.getColumnIndexOrThrow(cursor, "user_lang");
                        final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(cursor, "firmwareVersion");
                        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
                        final int _cursorIndexOfAdviceTarget = CursorUtil.getColumnIndexOrThrow(cursor, "advice_target");
                        final int _cursorIndexOfDealStatus = CursorUtil.getColumnIndexOrThrow(cursor, "dealStatus");
                        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
                        final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(cursor, "closedAt");
                        final int _cursorIndexOfCanActive = CursorUtil.getColumnIndexOrThrow(cursor, "canActive");
                        // Sized to the page's row count so the list does not have to grow while it
                        // fills.
                        final List<Feedback> _result = new ArrayList<Feedback>(cursor.getCount());
                        // The cursor starts before the first row, so the first moveToNext lands on
                        // row one, and an empty page returns an empty list.
                        while (cursor.moveToNext()) {
                            final Feedback _item;
                            _item = new Feedback();
                            final int _tmpErrcode;
                            // getInt returns 0 for a NULL cell, so numeric fields never come back
                            // null; only the string columns are checked with isNull.
                            _tmpErrcode = cursor.getInt(_cursorIndexOfErrcode);
                            _item.errcode = _tmpErrcode;
                            final String _tmpErrmsg;
                            if (cursor.isNull(_cursorIndexOfErrmsg)) {
                                _item.errmsg = null;
                            } else {
                                _tmpErrmsg = cursor.getString(_cursorIndexOfErrmsg);
                                _item.errmsg = _tmpErrmsg;
                            }
                            final int _tmpId;
                            // id is read as an int, while userId below is read as a long, matching
                            // the types passed to each setter.
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            final long _tmpUserId;
                            _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
                            _item.setUserId(_tmpUserId);
                            final String _tmpName;
                            if (cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = cursor.getString(_cursorIndexOfName);
                            }
                            _item.setName(_tmpName);
                            final String _tmpContact;
                            if (cursor.isNull(_cursorIndexOfContact)) {
                                _tmpContact = null;
                            } else {
                                _tmpContact = cursor.getString(_cursorIndexOfContact);
                            }
                            _item.setContact(_tmpContact);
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
                            final String _tmpType;
                            if (cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = cursor.getString(_cursorIndexOfType);
                            }
                            _item.setType(_tmpType);
                            final String _tmpPlatform;
                            if (cursor.isNull(_cursorIndexOfPlatform)) {
                                _tmpPlatform = null;
                            } else {
                                _tmpPlatform = cursor.getString(_cursorIndexOfPlatform);
                            }
                            _item.setPlatform(_tmpPlatform);
                            final String _tmpMobileModel;
                            if (cursor.isNull(_cursorIndexOfMobileModel)) {
                                _tmpMobileModel = null;
                            } else {
                                _tmpMobileModel = cursor.getString(_cursorIndexOfMobileModel);
                            }
                            _item.setMobileModel(_tmpMobileModel);
                            final String _tmpMobileOSVersion;
                            if (cursor.isNull(_cursorIndexOfMobileOSVersion)) {
                                _tmpMobileOSVersion = null;
                            } else {
                                _tmpMobileOSVersion = cursor.getString(_cursorIndexOfMobileOSVersion);
                            }
                            _item.setMobileOSVersion(_tmpMobileOSVersion);
                            final String _tmpAppVersion;
                            if (cursor.isNull(_cursorIndexOfAppVersion)) {
                                _tmpAppVersion = null;
                            } else {
                                _tmpAppVersion = cursor.getString(_cursorIndexOfAppVersion);
                            }
                            _item.setAppVersion(_tmpAppVersion);
                            final String _tmpDeviceModel;
                            if (cursor.isNull(_cursorIndexOfDeviceModel)) {
                                _tmpDeviceModel = null;
                            } else {
                                _tmpDeviceModel = cursor.getString(_cursorIndexOfDeviceModel);
                            }
                            _item.setDeviceModel(_tmpDeviceModel);
                            final String _tmpImages;
                            if (cursor.isNull(_cursorIndexOfImages)) {
                                _tmpImages = null;
                            } else {
                                _tmpImages = cursor.getString(_cursorIndexOfImages);
                            }
                            _item.setImages(_tmpImages);
                            final String _tmpUser_lang;
                            if (cursor.isNull(_cursorIndexOfUserLang)) {
                                _tmpUser_lang = null;
                            } else {
                                _tmpUser_lang = cursor.getString(_cursorIndexOfUserLang);
                            }
                            _item.setUser_lang(_tmpUser_lang);
                            final String _tmpFirmwareVersion;
                            if (cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                                _tmpFirmwareVersion = null;
                            } else {
                                _tmpFirmwareVersion = cursor.getString(_cursorIndexOfFirmwareVersion);
                            }
                            _item.setFirmwareVersion(_tmpFirmwareVersion);
                            final int _tmpFrequency;
                            _tmpFrequency = cursor.getInt(_cursorIndexOfFrequency);
                            _item.setFrequency(_tmpFrequency);
                            final String _tmpAdvice_target;
                            if (cursor.isNull(_cursorIndexOfAdviceTarget)) {
                                _tmpAdvice_target = null;
                            } else {
                                _tmpAdvice_target = cursor.getString(_cursorIndexOfAdviceTarget);
                            }
                            _item.setAdvice_target(_tmpAdvice_target);
                            final int _tmpDealStatus;
                            _tmpDealStatus = cursor.getInt(_cursorIndexOfDealStatus);
                            _item.setDealStatus(_tmpDealStatus);
                            final String _tmpCreateAt;
                            if (cursor.isNull(_cursorIndexOfCreateAt)) {
                                _tmpCreateAt = null;
                            } else {
                                _tmpCreateAt = cursor.getString(_cursorIndexOfCreateAt);
                            }
                            _item.setCreateAt(_tmpCreateAt);
                            final String _tmpClosedAt;
                            if (cursor.isNull(_cursorIndexOfClosedAt)) {
                                _tmpClosedAt = null;
                            } else {
                                _tmpClosedAt = cursor.getString(_cursorIndexOfClosedAt);
                            }
                            _item.setClosedAt(_tmpClosedAt);
                            final boolean _tmpCanActive;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfCanActive);
                            // Any non-zero value reads as true: 1 and 2 both give true, and only 0
                            // gives false.
                            _tmpCanActive = _tmp != 0;
                            _item.setCanActive(_tmpCanActive);
                            // Rows are added in cursor order, which keeps the query's descending
                            // createAt order within the page.
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Blocking single-row lookup that returns a new Feedback filled from the first row matching
     * the id, or null when no row matches.
     */
    @Override
    public Feedback getById(final int feedbackId) {
        final String _sql = "SELECT * FROM Feedback WHERE id = ?";
        // Takes one bind argument; the query object comes from a shared pool and must be released,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQL placeholders are numbered from 1; the int id is widened to a long when bound.
        _statement.bindLong(_argIndex, feedbackId);
        database.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal, so it cannot be stopped once started.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // This is the same by-name lookup as the paged mapping; the two mappings must be
            // changed together whenever Feedback gains or loses a column.
            final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
            final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfMobileModel = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileModel");
            final int _cursorIndexOfMobileOSVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOSVersion");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfUserLang = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lang");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfAdviceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "advice_target");
            final int _cursorIndexOfDealStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dealStatus");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
            final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closedAt");
            final int _cursorIndexOfCanActive = CursorUtil.getColumnIndexOrThrow(_cursor, "canActive");
            final Feedback _result;
            // Only the first row is read; if more than one row matched, the rest are ignored.
            if (_cursor.moveToFirst()) {
                // Creates a fresh object on every call and caches nothing, so two lookups with the
                // same id return distinct instances.
                _result = new Feedback();
                final int _tmpErrcode;
                _tmpErrcode = _cursor.getInt(_cursorIndexOfErrcode);
                _result.errcode = _tmpErrcode;
                final String _tmpErrmsg;
                if (_cursor.isNull(_cursorIndexOfErrmsg)) {
                    _result.errmsg = null;
                } else {
                    _tmpErrmsg = _cursor.getString(_cursorIndexOfErrmsg);
                    _result.errmsg = _tmpErrmsg;
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpContact;
                if (_cursor.isNull(_cursorIndexOfContact)) {
                    _tmpContact = null;
                } else {
                    _tmpContact = _cursor.getString(_cursorIndexOfContact);
                }
                _result.setContact(_tmpContact);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _result.setContent(_tmpContent);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _result.setType(_tmpType);
                final String _tmpPlatform;
                if (_cursor.isNull(_cursorIndexOfPlatform)) {
                    _tmpPlatform = null;
                } else {
                    _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                }
                _result.setPlatform(_tmpPlatform);
                final String _tmpMobileModel;
                if (_cursor.isNull(_cursorIndexOfMobileModel)) {
                    _tmpMobileModel = null;
                } else {
                    _tmpMobileModel = _cursor.getString(_cursorIndexOfMobileModel);
                }
                _result.setMobileModel(_tmpMobileModel);
                final String _tmpMobileOSVersion;
                if (_cursor.isNull(_cursorIndexOfMobileOSVersion)) {
                    _tmpMobileOSVersion = null;
                } else {
                    _tmpMobileOSVersion = _cursor.getString(_cursorIndexOfMobileOSVersion);
                }
                _result.setMobileOSVersion(_tmpMobileOSVersion);
                final String _tmpAppVersion;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpAppVersion = null;
                } else {
                    _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                }
                _result.setAppVersion(_tmpAppVersion);
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDeviceModel = null;
                } else {
                    _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                _result.setDeviceModel(_tmpDeviceModel);
                final String _tmpImages;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                    _tmpImages = null;
                } else {
                    _tmpImages = _cursor.getString(_cursorIndexOfImages);
                }
                _result.setImages(_tmpImages);
                final String _tmpUser_lang;
                if (_cursor.isNull(_cursorIndexOfUserLang)) {
                    _tmpUser_lang = null;
                } else {
                    _tmpUser_lang = _cursor.getString(_cursorIndexOfUserLang);
                }
                _result.setUser_lang(_tmpUser_lang);
                final String _tmpFirmwareVersion;
                if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _tmpFirmwareVersion = null;
                } else {
                    _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                }
                _result.setFirmwareVersion(_tmpFirmwareVersion);
                final int _tmpFrequency;
                _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                _result.setFrequency(_tmpFrequency);
                final String _tmpAdvice_target;
                if (_cursor.isNull(_cursorIndexOfAdviceTarget)) {
                    _tmpAdvice_target = null;
                } else {
                    _tmpAdvice_target = _cursor.getString(_cursorIndexOfAdviceTarget);
                }
                _result.setAdvice_target(_tmpAdvice_target);
                final int _tmpDealStatus;
                _tmpDealStatus = _cursor.getInt(_cursorIndexOfDealStatus);
                _result.setDealStatus(_tmpDealStatus);
                final String _tmpCreateAt;
                if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                    _tmpCreateAt = null;
                } else {
                    _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
                }
                _result.setCreateAt(_tmpCreateAt);
                final String _tmpClosedAt;
                if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                    _tmpClosedAt = null;
                } else {
                    _tmpClosedAt = _cursor.getString(_cursorIndexOfClosedAt);
                }
                _result.setClosedAt(_tmpClosedAt);
                final boolean _tmpCanActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCanActive);
                _tmpCanActive = _tmp != 0;
                _result.setCanActive(_tmpCanActive);
            } else {
                // No match is not an error, so callers must handle a null result.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and then returns the query object to the pool on every path,
            // including when an exception is thrown during mapping.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Removes every Feedback row in one transaction. The row count from executeUpdateDelete is not
     * used, so clearing an already empty table looks the same as clearing a full one.
     */
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in the finally block after it ends,
        // so the statement goes back to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            // Once this commits, any data source created by getPagedFeedbacks is invalidated,
            // because those sources watch the Feedback table.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    /**
     * List form of insert, with the same single-transaction, all-or-nothing behaviour. If two
     * items in one list share a key, the later one replaces the earlier, so the last item written
     * is the one that remains.
     */
    @Override
    public void insertList(List<Feedback> feedbacks) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            feedbackInsertionAdapter.insert(feedbacks);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
