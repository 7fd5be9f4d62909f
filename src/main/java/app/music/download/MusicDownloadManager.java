/*
 * Singleton entry point for music downloads. It logs the MusicData and queues a write of its Gson
 * JSON to getWebJsonSavePath on the network executor. Without waiting for that write, it then
 * hands the same data and callback to a new DefaultMusicDownloader on the calling thread.
 */
package app.music.download;

import common.text.StringUtil;
import app.image.ExecutorManager;
import app.fragment2.FileUtils;

import com.google.gson.Gson;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.util.LogUtil;

/**
 * 说明：音乐下载管理器
 */

public class MusicDownloadManager implements MusicDownloader {

    /**
     * Holder idiom: the JVM creates INSTANCE on first access to InstanceHolder, and class
     * initialization makes that creation happen once even across threads.
     */
    public static MusicDownloadManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private MusicDownloadManager() {

    }

    @Override
    public void download(MusicData musicData, DownloadCallback callback) {
        LogUtil.error(StringUtil.startBuilder("musicData").append(musicData.toString()).toString());
        // The JSON write runs asynchronously, so this method returns before the file is written.
        ExecutorManager.getInstance().getNetworkIO().execute(() -> {
            FileUtils.writeStringToFile(musicData.getWebJsonSavePath(), new Gson().toJson(musicData));
        });
        MusicDownloader musicDownloader = new DefaultMusicDownloader();
        musicDownloader.download(musicData, callback);
    }

    public static class InstanceHolder {
        private static final MusicDownloadManager INSTANCE = new MusicDownloadManager();

        private InstanceHolder() {

        }

        public static MusicDownloadManager getInstance() {
            return InstanceHolder.INSTANCE;
        }

    }

}
