/*
 * Decides whether a track needs fetching and, if so, which download strategy fetches it. A file
 * already at MusicData's path is reused when the track is local, or when its MD5 matches file_md5;
 * in that case success is reported with state 0. Otherwise state becomes 1 and a file name is
 * built from the title plus the path's extension. With no srcjson, file_url is fetched over HTTP
 * if it starts with "http" and reported as a failure if not. When srcjson is present, its first
 * entry chooses HTTP, OSS or AWS, and the file is saved into the track's per-id music directory.
 */
package app.music.download;

import common.text.StringUtil;
import app.fragment2.FileUtil;
import app.fragment2.FileUtils;
import app.fragment2.ToastUtil;

import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.musiclist.Srcjson;
import com.dorratec.dj.util.LogUtil;

import java.util.Objects;

/**
 * 说明：音乐下载器：默认的
 */

public class DefaultMusicDownloader implements MusicDownloader {
    /**
     * The callback may be null: the reuse and failure paths check it, while the strategy calls
     * pass it through unchanged.
     */
    @Override
    public void download(MusicData musicData, DownloadCallback callback) {
        String musicSavePath = musicData.getPath();
        LogUtil.debug("downLoad path=" + musicSavePath);
        // A local track whose file exists is reused without any MD5 check.
        if (musicData.isLocal() && FileUtils.fileExistsAt(musicSavePath)) {
            if (callback != null) {
                musicData.setState(0);
                callback.onSuccess(musicSavePath);
            }
            LogUtil.debug("文件已存在，无需下载");
            return;
        }

        //如果本地存的md5值与数据库中的不相同，也需要重新下载
        if (FileUtils.fileExistsAt(musicSavePath)) {
            // Objects.equals treats two nulls as equal, so a null computed MD5 counts as a match
            // when file_md5 is also null.
            String nameMd5 = FileUtils.md5Of(musicSavePath);
            if (Objects.equals(nameMd5, musicData.getFile_md5())) {
                if (callback != null) {
                    musicData.setState(0);
                    callback.onSuccess(musicSavePath);
                }
                return;
            } else {
                // A mismatch only logs here and then falls through to the download steps below.
                LogUtil.error("文件存在，但MD5值校验失败\n"
                        + " name：" + musicData.getTitle() + "\n"
                        + " native：" + nameMd5 + "\n"
                        + " web: " + musicData.getFile_md5());
            }
        } else {
            LogUtil.debug("文件不存在，需要下载");
        }
        musicData.setState(1);// 有保存地址的，开始下载
        String fileExtension = FileUtils.getFileExtension(musicData.getPath());
        // The name uses the title rather than the existing file name; toFileName keeps it a single
        // path segment, so title "AC/DC" becomes "AC_DC" plus the extension.
        String name = toFileName(musicData.getTitle() + fileExtension);
        LogUtil.debug("title=" + musicData.getTitle() + " ,extension=" + fileExtension + " ,path=" + musicData.getPath());

        if (musicData.getSrcjson() == null || musicData.getSrcjson().isEmpty()) {
            String file_url = musicData.getFile_url();
            StringUtil.concat("srcJson为空，文件不存在，需下载,按正常源下载: url=", file_url);
            // A null url, or one without an "http" prefix, goes to the else branch, which fails
            // the callback and shows the url in a toast.
            if (file_url != null && file_url.startsWith("http")) {
                DownloadStrategy remoteStrategy = new HttpDownloader();
                remoteStrategy.downloadHttp(musicData.getFile_url(), FileUtil.getMusicDir(musicData.getId()), name, callback);
                return;
            } else {
                if (callback != null) {
                    callback.onFailure();
                }
                ToastUtil.show("歌曲请求出错，path：" + file_url);
            }
            return;
        }

        Srcjson json = musicData.getSrcjson().get(0);
        if (json != null) {
            String webURL;
            // For a non-private source, the URL comes from musicData's file_url, not from the
            // Srcjson entry's own file_url.
            if (json.getIsPrivate() == 0) {//下载线上音频
                webURL = musicData.getFile_url();
                DownloadStrategy remoteStrategy = new HttpDownloader();
                remoteStrategy.downloadHttp(webURL, FileUtil.getMusicDir(musicData.getId()), name, callback);
            } else {//第三方
                // Only the subsrc values "oss1" and "aws" are matched; any other value starts no
                // download.
                if (json.getSubsrc().equals("oss1")) {//第三方为阿里云
                    webURL = json.getFile_url();
                    DownloadStrategy remoteStrategy = new OssDownloader();
                    remoteStrategy.downloadOss(webURL, FileUtil.getMusicDir(musicData.getId()), name, callback);
                } else if (json.getSubsrc().equals("aws")) {//第三方为亚马逊
                    webURL = json.getFile_url();
                    DownloadStrategy remoteStrategy = new AwsDownloader();
                    remoteStrategy.downloadAws(webURL, FileUtil.getMusicDir(musicData.getId()), name, callback);
                }
            }
        }
    }

    /**
     * Replaces both path separators with '_' so a title cannot add directory levels, and turns
     * exactly "." or ".." into "_" or "__".
     */
    private static String toFileName(String name) {
        String fileName = name.replace('/', '_').replace('\\', '_');
        if (fileName.equals(".") || fileName.equals("..")) {
            return fileName.replace('.', '_');
        }
        return fileName;
    }
}
