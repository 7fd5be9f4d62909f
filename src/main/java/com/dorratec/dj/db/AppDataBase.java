package com.dorratec.dj.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.local.BarrageDao;
import app.data.local.CommentDao;
import app.data.local.FeedbackDao;
import app.data.local.LocalMusic;
import app.data.local.LocalMusicDao;
import app.data.local.MessageDao;
import app.data.local.MusicDataDao;
import app.data.local.PrimeInfoDao;
import app.data.local.ReplysDao;

import com.dorratec.dj.bean.message.Message;
import com.dorratec.dj.bean.message.MessageUnReadCount;
import com.dorratec.dj.me.account.vip.model.PrimeInfo;
import com.dorratec.dj.model.Barrage;
import com.dorratec.dj.model.Comment;
import com.dorratec.dj.model.Feedback;
import com.dorratec.dj.network.bean.musiclist.MusicData;

/**
 * 应用数据库：本地音乐、缓存的歌曲、弹幕、评论/回复、反馈、消息、会员信息
 * （账号信息在单独的 account.db 中）
 */
@Database(entities = {LocalMusic.class, MusicData.class, Barrage.class, Comment.class, Comment.Replys.class,
        Feedback.class, Message.class, MessageUnReadCount.class, PrimeInfo.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    static final String DATABASE_NAME = "app.db";

    private static volatile AppDataBase sInstance;

    public static AppDataBase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AppDataBase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public static AppDataBase getDatabase(Context context) {
        return getInstance(context);
    }

    public abstract LocalMusicDao localMusicDao();

    public abstract MusicDataDao musicDataDao();

    public abstract BarrageDao barrageDao();

    public abstract CommentDao commentDao();

    public abstract ReplysDao replysDao();

    public abstract FeedbackDao feedbackDao();

    public abstract MessageDao messageDao();

    public abstract PrimeInfoDao primeInfoDao();
}
