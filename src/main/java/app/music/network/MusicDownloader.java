/*
 * Downloads one song to local storage and reports the outcome through DownloadCallback.
 * downloadSong returns early when a file already exists at the song's path. Otherwise it checks
 * the URL, creates the per-song directory and requires a non-empty srcjson list; the first srcjson
 * entry's isPrivate flag then picks between DownLoadHelper and SongDownloader. In both branches,
 * success inserts the song into MusicDataRepository and sets state 0, failure deletes the file at
 * the original path and sets state 2, and each progress update sets state 3. One instance comes
 * from InstanceHolder, and its progress field is shared by every download it runs.
 */
package app.music.network;

import app.data.local.MusicDataRepository;
import app.data.local.SongDownloader;
import app.fragment2.FileUtil;
import app.fragment2.FileUtils;
import app.fragment2.ToastUtil;
import app.music.download.MusicDownloadManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.download.DownLoadHelper;

import java.io.FileNotFoundException;

/**
 * FileName: MusicDownloader
 * Description: 歌曲下载
 */
public class MusicDownloader {

    /**
     * Returns the single instance held by InstanceHolder; the private constructor stops other
     * classes from creating more.
     */
    public static MusicDownloader getInstance() {
        return InstanceHolder.getInstance();
    }

    private MusicDownloader() {

    }

    public void release() {

    }

    /**
     * Last percent written to the log, shared by every download through this instance; it only
     * limits logging to changes and never alters what callbacks receive.
     */
    private int progress;

    /**
     * When the file already exists, success is reported at once, but only if notifyListener is
     * true; each failure path calls onFailure regardless of notifyListener. In the download
     * branches, completion is reported later from the downloader's callbacks.
     */
    public void downloadSong(MusicData music, boolean notifyListener, DownloadCallback downloadCallback) {
        final String path = music.getPath();
        final String url = music.getFile_url();

        if (FileUtils.fileExistsAt(path)) {
            LogUtil.debug("文件已存在，可直接播放： " + path);
            // State 0 is also what both success handlers set, so an existing file ends in the same
            // state as a finished download.
            music.setState(0);
            if (notifyListener) {
                if (downloadCallback != null) {
                    downloadCallback.onSuccess(music);
                }
            }
            return;
        }

        LogUtil.debug("start download: url= " + url);

        //音乐地址url为空或不合法，不调用下载方法
        if (!url.startsWith("http")) {
            // Unlike the directory and srcjson checks below, this rejection shows a toast before
            // calling onFailure, and it happens before any directory is created.
            ToastUtil.show("需重试，歌曲请求出错，path：" + url);

            if (downloadCallback != null) {
                downloadCallback.onFailure();
            }
            return;
        }

        // The directory is derived from the song id; the private branch downloads into it, while
        // the other branch writes straight to music.getPath().
        String musicDir = FileUtil.getMusicDir(music.getId());

        if (!FileUtils.createDirectory(musicDir)) {
            LogUtil.error("歌曲下载文件夹创建失败！dir=" + FileUtil.getMusicDir(music.getId()));
            if (downloadCallback != null) {
                downloadCallback.onFailure();
            }
            return;
        }

        // The extension comes from the existing path and the base name from the title, so a title
        // "A/B" becomes "A_B" before the extension is appended.
        String extension = FileUtils.getFileExtension(music.getPath());
        final String fileName = toFileName(String.valueOf(music.getTitle())) + extension;
        LogUtil.debug("music.title =" + fileName);

        // The first srcjson entry decides the branch below, so a null or empty list ends the call
        // with onFailure and no download.
        if (music.getSrcjson() == null || music.getSrcjson().isEmpty()) {
            if (downloadCallback != null) {
                downloadCallback.onFailure();
            }
            return;
        }
        LogUtil.error("music.getSrcjson()=" + music.getSrcjson().toString());

        // isPrivate == 1 selects the thread-pool helper with the song's own file URL and the
        // computed file name; any other value uses SongDownloader with the srcjson entry's URL.
        // Here onStart is called before the helper starts, whereas in the other branch the
        // downloader triggers it.
        if (music.getSrcjson().get(0).getIsPrivate() == 1) {//私有音乐

            if (downloadCallback != null) {
                downloadCallback.onStart();
            }
            DownLoadHelper.getInstance().startThreadPoolDownLoad(url, FileUtil.getMusicDir(music.getId()),
                    fileName, new DownLoadHelper.OnDownloadFileCallback() {
                        @Override
                        public void downloadSuccess(String savePath) {
                            LogUtil.debug("download success : savePath= " + savePath);

                            MusicDataRepository.getInstance().insertMusic(music);
                            // savePath replaces the path the song had when the call began, and
                            // onSuccess only fires when notifyListener is true.
                            music.setPath(savePath);
                            music.setState(0);
                            if (notifyListener && downloadCallback != null) {
                                downloadCallback.onSuccess(music);
                            }
                        }

                        @Override
                        public void downloadFailed(Throwable throwable) {
                            music.setState(2);
                            if (downloadCallback != null) {
                                downloadCallback.onFailure();
                            }
                            try {
                                // Deletes the file at the path captured at the start, not a save
                                // path; a FileNotFoundException is only printed and not reported.
                                FileUtils.deleteFile(path);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            ToastUtil.show("下载歌曲失败：" + throwable.getMessage());


                        }

                        @Override
                        public void saveFailed(Throwable throwable) {
                            ToastUtil.show("保存歌曲失败：" + throwable.getMessage());
                            try {
                                FileUtils.deleteFile(path);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            music.setState(2);
                            if (downloadCallback != null) {
                                downloadCallback.onFailure();
                            }

                        }

                        @Override
                        public void cancel() {
                            // Cancelling deletes the file but neither changes state nor calls the
                            // callback.
                            try {
                                FileUtils.deleteFile(path);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void downloadProgress(int percent) {
                            // percent arrives as a whole number, so 45 is stored as 0.45, and
                            // state 3 is set on every progress update.
                            music.setDownloadPercent(percent / 100F);
                            music.setState(3);

                            // Logs only when the value changes; since progress is a field, two
                            // downloads running together interleave their values here.
                            if (progress != percent) {
                                progress = percent;
                                LogUtil.debug("progress=" + percent + "%");
                            }
                            if (downloadCallback != null)
                                downloadCallback.downloadProgress(percent);
                        }

                        @Override
                        public void downloadCount(int count) {

                        }
                    });

        } else {

            // Writes directly to music.getPath(), so the existing-file check, success and failure
            // deletion all refer to the same location in this branch.
            SongDownloader.getInstance().download(music.getSrcjson().get(0).getFile_url(), music.getPath(),
                    new SongDownloader.ProgressCallback() {
                        @Override
                        public void onStart() {
                            if (downloadCallback != null) {
                                downloadCallback.onStart();
                            }
                        }

                        @Override
                        public void onSuccess(String savePath) {
                            LogUtil.debug("download success : savePath= " + savePath);

                            MusicDataRepository.getInstance().insertMusic(music);
                            music.setPath(savePath);
                            music.setState(0);
                            if (notifyListener && downloadCallback != null) {
                                downloadCallback.onSuccess(music);
                            }
                        }

                        @Override
                        public void onFailure(ClientException e, ServiceException e1) {
                            // Prefers the service exception's message, then the client
                            // exception's, and falls back to an empty string when both are null.
                            ToastUtil.show("保存歌曲失败：" + (e1 != null ? e1.getMessage() : (e != null ? e.getMessage() : "")));
                            try {
                                FileUtils.deleteFile(path);
                            } catch (FileNotFoundException e2) {
                                e2.printStackTrace();
                            }
                            music.setState(2);
                            if (downloadCallback != null) {
                                downloadCallback.onFailure();
                            }
                        }

                        @Override
                        public void downloadProgress(int progress) {
                            music.setDownloadPercent(progress / 100F);
                            music.setState(3);

                            // The parameter named progress shadows the field, so
                            // MusicDownloader.this is needed to reach the shared last-logged
                            // value.
                            if (MusicDownloader.this.progress != progress) {
                                MusicDownloader.this.progress = progress;
                                LogUtil.debug("progress=" + progress + "%");
                            }
                            if (downloadCallback != null)
                                downloadCallback.downloadProgress(progress);
                        }
                    });

        }

    }

    /**
     * Replaces both slash kinds with underscores so a title cannot add directory levels to the
     * file path; all other characters pass through unchanged.
     */
    private static String toFileName(String title) {
        return title.replace('/', '_').replace('\\', '_');
    }

    public void download(MusicData music, DownloadCallback callback) {
        MusicDownloadManager.getInstance().download(music, new app.music.download.DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(String url) {
            }

            @Override
            public void downloadProgress(int percent) {
            }
        });
    }


    /**
     * The holder class is initialised on the first getInstance call, so INSTANCE is created
     * lazily, and JVM class initialisation makes that creation happen once.
     */
    public static class InstanceHolder {
        private static final MusicDownloader INSTANCE = new MusicDownloader();

        private InstanceHolder() {
        }

        public static MusicDownloader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Listener for downloadSong; downloadProgress receives whole percentages from the downloaders
     * and onSuccess receives the song with its updated path and state.
     */
    public interface DownloadCallback {
        void onStart();

        void onFailure();

        void onSuccess(MusicData music);

        void downloadProgress(int progress);
    }

}
