package com.dorratec.net.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP 文件下载：在线程池中下载到 saveDir/fileName，回调在主线程执行
 */
public class DownLoadHelper {

    private static volatile DownLoadHelper sInstance;

    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private DownLoadHelper() {
    }

    public static DownLoadHelper getInstance() {
        if (sInstance == null) {
            synchronized (DownLoadHelper.class) {
                if (sInstance == null) {
                    sInstance = new DownLoadHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 下载文件
     *
     * @param url      文件地址
     * @param saveDir  保存目录
     * @param fileName 保存文件名
     */
    public void startThreadPoolDownLoad(String url, String saveDir, String fileName, OnDownloadFileCallback callback) {
        executor.execute(() -> download(url, saveDir, fileName, callback));
    }

    public void startDownLoad(String url, String saveDir, String fileName, OnDownloadCallback callback) {
        startThreadPoolDownLoad(url, saveDir, fileName, new OnDownloadFileCallback() {
            @Override
            public void downloadSuccess(String savePath) {
                callback.downloadSuccess(savePath);
            }

            @Override
            public void downloadProgress(int progress) {
                callback.downloadProgress(progress);
            }

            @Override
            public void downloadFailed(Throwable throwable) {
                callback.downloadFailed(throwable);
            }

            @Override
            public void saveFailed(Throwable throwable) {
                callback.downloadFailed(throwable);
            }

            @Override
            public void downloadCount(int count) {
            }

            @Override
            public void cancel() {
                callback.downloadFailed(new InterruptedIOException("download canceled"));
            }
        });
    }

    private void download(String url, String saveDir, String fileName, OnDownloadFileCallback callback) {
        Response response;
        try {
            response = client.newCall(new Request.Builder().url(url).build()).execute();
        } catch (Exception e) {
            post(() -> callback.downloadFailed(e));
            return;
        }
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                IOException e = new IOException("HTTP " + response.code() + " " + url);
                post(() -> callback.downloadFailed(e));
                return;
            }
            File dir = new File(saveDir);
            if (!dir.exists() && !dir.mkdirs()) {
                IOException e = new IOException("cannot create dir " + saveDir);
                post(() -> callback.saveFailed(e));
                return;
            }
            File file = new File(dir, fileName);
            File tmp = new File(dir, fileName + ".tmp");
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                long count = 0;
                int lastProgress = -1;
                int len;
                while (true) {
                    try {
                        len = in.read(buffer);
                    } catch (IOException e) {
                        tmp.delete();
                        post(() -> callback.downloadFailed(e));
                        return;
                    }
                    if (len == -1) {
                        break;
                    }
                    if (Thread.currentThread().isInterrupted()) {
                        tmp.delete();
                        post(callback::cancel);
                        return;
                    }
                    out.write(buffer, 0, len);
                    count += len;
                    // 进度（百分比）变化时才回调；长度未知时每 512KB 回调一次已下载字节数
                    final int downloaded = (int) count;
                    final int progress = total > 0 ? (int) (count * 100 / total) : (int) (count >> 19);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        post(() -> callback.downloadCount(downloaded));
                        if (total > 0) {
                            post(() -> callback.downloadProgress(progress));
                        }
                    }
                }
            }
            if (file.exists() && !file.delete() || !tmp.renameTo(file)) {
                throw new IOException("cannot save " + file);
            }
            String savePath = file.getAbsolutePath();
            post(() -> callback.downloadSuccess(savePath));
        } catch (IOException e) {
            new File(saveDir, fileName + ".tmp").delete();
            post(() -> callback.saveFailed(e));
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public interface OnDownloadFileCallback {
        void downloadSuccess(String savePath);

        void downloadProgress(int progress);

        void downloadCount(int count);

        void downloadFailed(Throwable throwable);

        void saveFailed(Throwable throwable);

        void cancel();
    }

    public interface OnDownloadCallback {
        void downloadSuccess(String savePath);

        void downloadProgress(int progress);

        void downloadFailed(Throwable throwable);
    }
}
