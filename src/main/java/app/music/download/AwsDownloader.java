/*
 * A DownloadStrategy whose three download methods all have empty bodies, so each call returns at
 * once and the given DownloadCallback is never notified.
 */
package app.music.download;

public class AwsDownloader implements DownloadStrategy {
    @Override
    public void downloadOss(String url, String saveDir, String fileName, DownloadCallback callback) {

    }

    @Override
    public void downloadAws(String url, String saveDir, String fileName, DownloadCallback callback) {

    }

    @Override
    public void downloadHttp(String url, String saveDir, String fileName, DownloadCallback callback) {

    }
}
