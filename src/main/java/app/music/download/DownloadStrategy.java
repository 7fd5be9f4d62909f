/*
 * One download entry point per source kind, each taking a URL, target directory, file name and
 * callback; DefaultMusicDownloader calls the method matching the implementation it creates.
 */
package app.music.download;

/**
 * 说明：下载策略接口
 */

public interface DownloadStrategy {

    void downloadOss(String url, String saveDir, String fileName, DownloadCallback callback);

    void downloadAws(String url, String saveDir, String fileName, DownloadCallback callback);

    void downloadHttp(String url, String saveDir, String fileName, DownloadCallback callback);
}
