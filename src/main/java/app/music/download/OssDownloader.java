/*
 * OSS download strategy: downloadOss forwards to app.music.network.OssDownloader's singleton on
 * the network executor, so it returns before the download runs; the other two methods have empty
 * bodies.
 */
package app.music.download;

import app.image.ExecutorManager;

public class OssDownloader implements DownloadStrategy {
    @Override
    public void downloadOss(String url, String saveDir, String fileName, DownloadCallback callback) {
        ExecutorManager.getInstance().getNetworkIO().execute(() -> {
            // The fully qualified name is needed because this class has the same simple name.
            app.music.network.OssDownloader.getInstance().downloadFile(url, saveDir, fileName, callback);
        });
    }

    @Override
    public void downloadAws(String url, String saveDir, String fileName, DownloadCallback callback) {

    }

    @Override
    public void downloadHttp(String url, String saveDir, String fileName, DownloadCallback callback) {

    }
}
