package app.data.local;

import android.content.Context;

import app.core.AppContextHolder;

import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.util.LogUtil;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MusicDataRepository {
    private static MusicDataRepository instance;
    private final Executor writeExecutor;

    private MusicDataRepository() {
        writeExecutor = Executors.newSingleThreadExecutor();
    }

    public static synchronized MusicDataRepository getInstance() {
        if (instance == null) {
            instance = new MusicDataRepository();
        }
        return instance;
    }

    public List<MusicData> getAllMusic() {
        Context appContext = AppContextHolder.getInstance().getContext();
        return AppDataBase.getInstance(appContext).musicDataDao().getAll();
    }

    // 异步插入单条数据（带日志）
    public void insertMusic(MusicData music) {
        writeExecutor.execute(() -> {
            try {
                Context appContext = AppContextHolder.getInstance().getContext();
                AppDataBase.getInstance(appContext).musicDataDao().insertSingleMusic(music);
                LogUtil.debug("插入数据成功！");
            } catch (Exception e) {
                LogUtil.error("插入数据失败！");
            }
        });
    }

    // 异步批量插入数据（带日志）
    public void insertMusicList(List<MusicData> musicList) {
        writeExecutor.execute(() -> {
            try {
                Context appContext = AppContextHolder.getInstance().getContext();
                AppDataBase.getInstance(appContext).musicDataDao().insertMusicBatch(musicList);
                LogUtil.debug("插入 " + musicList.size() + " 条数据成功！");
            } catch (Exception e) {
                LogUtil.error("插入条数据失败！");
            }
        });
    }
}
