/*
 * Download lifecycle listener: start, integer progress, failure, or success with the saved file
 * path.
 */
package app.music.download;

public interface DownloadCallback {

    void onStart();

    void onFailure();

    void onSuccess(String savePath);

    void downloadProgress(int progress);

}
