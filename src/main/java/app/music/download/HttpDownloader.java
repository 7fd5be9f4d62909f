/*
 * Handles the HTTP download path by passing the URL, save directory and file name to the shared
 * DownLoadHelper thread pool. It then turns each helper event into a call on the caller's
 * DownloadCallback. Progress, success and both kinds of failure are forwarded only when a callback
 * was given. Failures and cancellation also show a toast, while progress and success are written
 * to the debug log.
 */
package app.music.download;

import common.text.StringUtil;
import app.fragment2.ToastUtil;

import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.download.DownLoadHelper;

public class HttpDownloader implements DownloadStrategy {
    @Override
    public void downloadOss(String url, String saveDir, String fileName, DownloadCallback callback) {

    }

    @Override
    public void downloadAws(String url, String saveDir, String fileName, DownloadCallback callback) {

    }

    @Override
    public void downloadHttp(String url, String saveDir, String fileName, DownloadCallback callback) {
        // The anonymous listener captures callback, so every event checks it for null before
        // forwarding; with a null callback the toasts and logs still happen.
        DownLoadHelper.getInstance().startThreadPoolDownLoad(url, saveDir, fileName, new DownLoadHelper.OnDownloadFileCallback() {
            @Override
            public void cancel() {
                // Cancellation only shows a toast, and the callback hears nothing.
                ToastUtil.show("下载歌曲取消");
            }

            @Override
            public void downloadFailed(Throwable throwable) {
                if (callback != null) {
                    callback.onFailure();
                }
                ToastUtil.show(StringUtil.startBuilder("下载歌曲失败：").append(throwable.getMessage()).toString());
            }

            @Override
            public void downloadProgress(int progress) {
                if (callback != null) {
                    callback.downloadProgress(progress);
                }
                LogUtil.debug("progress=" + progress + "%");
            }

            @Override
            public void downloadCount(int count) {

            }

            @Override
            public void downloadSuccess(String savePath) {
                if (callback != null) {
                    callback.onSuccess(savePath);
                }
                LogUtil.debug("download success : savePath= " + savePath);
            }

            // A save failure reports the same onFailure as a download failure, so only the toast
            // text tells them apart.
            @Override
            public void saveFailed(Throwable throwable) {
                if (callback != null) {
                    callback.onFailure();
                }
                ToastUtil.show(StringUtil.startBuilder("保存歌曲失败：").append(throwable.getMessage()).toString());

            }
        });
    }
}
