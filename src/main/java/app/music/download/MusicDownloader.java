/*
 * Single-method contract for fetching a MusicData track and reporting through a DownloadCallback.
 */
package app.music.download;

import com.dorratec.dj.network.bean.musiclist.MusicData;

/**
 * 说明：音乐下载器
 */

public interface MusicDownloader {

    void download(MusicData musicData, DownloadCallback callback);


}
