package com.dorratec.dj.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.local.BarrageDao;
import app.data.local.BarrageDaoImpl;
import app.data.local.CommentDao;
import app.data.local.CommentDaoImpl;
import app.data.local.FeedbackDao;
import app.data.local.FeedbackDaoImpl;
import app.data.local.LocalMusicDao;
import app.data.local.LocalMusicDaoImpl;
import app.data.local.MessageDao;
import app.data.local.MusicDataDao;
import app.data.local.MusicDataDaoImpl;
import app.data.local.PrimeInfoDao;
import app.data.local.PrimeInfoDaoImpl;
import app.data.local.ReplysDao;
import app.data.local.ReplysDaoImpl;
import app.data.local.RoomMessageDao;

import java.util.HashMap;
import java.util.Set;

/**
 * AppDataBase 的实现（Room 的 databaseBuilder 按名称加载本类）：建表语句与各 *DaoImpl 的 SQL 一致
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  private volatile LocalMusicDao _localMusicDao;

  private volatile MusicDataDao _musicDataDao;

  private volatile BarrageDao _barrageDao;

  private volatile CommentDao _commentDao;

  private volatile ReplysDao _replysDao;

  private volatile FeedbackDao _feedbackDao;

  private volatile MessageDao _messageDao;

  private volatile PrimeInfoDao _primeInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalMusic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `singer` TEXT, `path` TEXT, `size` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `duration` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MusicData` (`id` INTEGER NOT NULL, `uuid` TEXT, `title` TEXT, `bpm` INTEGER NOT NULL, `key` TEXT, `bitrate` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `degree` INTEGER NOT NULL, `mstyle` TEXT, `style` TEXT, `tags` TEXT, `cover_url` TEXT, `file_url` TEXT, `file_md5` TEXT, `lyric` TEXT, `playcnt` INTEGER NOT NULL, `lovecnt` INTEGER NOT NULL, `listcnt` INTEGER NOT NULL, `commentcnt` INTEGER NOT NULL, `sort` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Barrage` (`errcode` INTEGER NOT NULL, `errmsg` TEXT, `id` INTEGER NOT NULL, `mid` INTEGER NOT NULL, `content` TEXT, `offset` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `nickname` TEXT, `avatar` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Comment` (`errcode` INTEGER NOT NULL, `errmsg` TEXT, `id` INTEGER NOT NULL, `mid` INTEGER NOT NULL, `ups` INTEGER NOT NULL, `replycnt` INTEGER NOT NULL, `content` TEXT, `clevel` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `nickname` TEXT, `avatar` TEXT, `createAt` TEXT, `upin` INTEGER NOT NULL, `replys` TEXT, `sn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Replys` (`errcode` INTEGER NOT NULL, `errmsg` TEXT, `id` INTEGER NOT NULL, `mid` INTEGER NOT NULL, `ups` INTEGER NOT NULL, `replycnt` INTEGER NOT NULL, `content` TEXT, `clevel` INTEGER NOT NULL, `srcid` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `nickname` TEXT, `avatar` TEXT, `puid` TEXT, `pnickname` TEXT, `pavatar` TEXT, `pcontent` TEXT, `status` INTEGER NOT NULL, `createAt` TEXT, `sn` INTEGER NOT NULL, `upin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Feedback` (`errcode` INTEGER NOT NULL, `errmsg` TEXT, `id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT, `contact` TEXT, `title` TEXT, `content` TEXT, `type` TEXT, `platform` TEXT, `mobileModel` TEXT, `mobileOSVersion` TEXT, `appVersion` TEXT, `deviceModel` TEXT, `images` TEXT, `user_lang` TEXT, `firmwareVersion` TEXT, `frequency` INTEGER NOT NULL, `advice_target` TEXT, `dealStatus` INTEGER NOT NULL, `createAt` TEXT, `closedAt` TEXT, `canActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`errcode` INTEGER NOT NULL, `errmsg` TEXT, `id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `isRead` INTEGER NOT NULL, `channel` INTEGER NOT NULL, `notifyId` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `subscriberId` INTEGER NOT NULL, `fromId` INTEGER NOT NULL, `targetId` INTEGER NOT NULL, `srcId` INTEGER NOT NULL, `createdAt` TEXT, `ext` TEXT, `sender` TEXT, `pcomment` TEXT, `comment` TEXT, `topComment` TEXT, `music` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageUnReadCount` (`id` INTEGER NOT NULL, `comment` INTEGER NOT NULL, `like` INTEGER NOT NULL, `system` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PrimeInfo` (`errcode` INTEGER NOT NULL, `errmsg` TEXT, `id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `periodTime` INTEGER NOT NULL, `activeTime` TEXT, `startTime` TEXT, `endTime` TEXT, `hasRenew` INTEGER NOT NULL, `status` INTEGER NOT NULL, `getWay` INTEGER NOT NULL, `createAt` TEXT, `updateAt` TEXT, `inactive` INTEGER NOT NULL, `overdueTime` INTEGER NOT NULL, `isShowDialog` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a65559a646646007be3253cfe4e9be18')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LocalMusic`");
        _db.execSQL("DROP TABLE IF EXISTS `MusicData`");
        _db.execSQL("DROP TABLE IF EXISTS `Barrage`");
        _db.execSQL("DROP TABLE IF EXISTS `Comment`");
        _db.execSQL("DROP TABLE IF EXISTS `Replys`");
        _db.execSQL("DROP TABLE IF EXISTS `Feedback`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageUnReadCount`");
        _db.execSQL("DROP TABLE IF EXISTS `PrimeInfo`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a65559a646646007be3253cfe4e9be18", "a65559a646646007be3253cfe4e9be18");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalMusic", "MusicData", "Barrage", "Comment", "Replys", "Feedback", "Message", "MessageUnReadCount", "PrimeInfo");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalMusic`");
      _db.execSQL("DELETE FROM `MusicData`");
      _db.execSQL("DELETE FROM `Barrage`");
      _db.execSQL("DELETE FROM `Comment`");
      _db.execSQL("DELETE FROM `Replys`");
      _db.execSQL("DELETE FROM `Feedback`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `MessageUnReadCount`");
      _db.execSQL("DELETE FROM `PrimeInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalMusicDao localMusicDao() {
    if (_localMusicDao != null) {
      return _localMusicDao;
    } else {
      synchronized(this) {
        if(_localMusicDao == null) {
          _localMusicDao = new LocalMusicDaoImpl(this);
        }
        return _localMusicDao;
      }
    }
  }

  @Override
  public MusicDataDao musicDataDao() {
    if (_musicDataDao != null) {
      return _musicDataDao;
    } else {
      synchronized(this) {
        if(_musicDataDao == null) {
          _musicDataDao = new MusicDataDaoImpl(this);
        }
        return _musicDataDao;
      }
    }
  }

  @Override
  public BarrageDao barrageDao() {
    if (_barrageDao != null) {
      return _barrageDao;
    } else {
      synchronized(this) {
        if(_barrageDao == null) {
          _barrageDao = new BarrageDaoImpl(this);
        }
        return _barrageDao;
      }
    }
  }

  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDaoImpl(this);
        }
        return _commentDao;
      }
    }
  }

  @Override
  public ReplysDao replysDao() {
    if (_replysDao != null) {
      return _replysDao;
    } else {
      synchronized(this) {
        if(_replysDao == null) {
          _replysDao = new ReplysDaoImpl(this);
        }
        return _replysDao;
      }
    }
  }

  @Override
  public FeedbackDao feedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDaoImpl(this);
        }
        return _feedbackDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new RoomMessageDao(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public PrimeInfoDao primeInfoDao() {
    if (_primeInfoDao != null) {
      return _primeInfoDao;
    } else {
      synchronized(this) {
        if(_primeInfoDao == null) {
          _primeInfoDao = new PrimeInfoDaoImpl(this);
        }
        return _primeInfoDao;
      }
    }
  }
}
