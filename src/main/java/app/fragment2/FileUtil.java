package app.fragment2;

import android.content.Context;

import app.core.AppContextHolder;

import java.io.File;

/**
 * 应用文件目录
 */
public class FileUtil {

    private FileUtil() {
    }

    private static Context context() {
        return AppContextHolder.getInstance().getContext();
    }

    /**
     * 缓存目录（优先外部缓存）
     */
    public static File getCacheDir() {
        File dir = context().getExternalCacheDir();
        return dir != null ? dir : context().getCacheDir();
    }

    private static String getFilesDir(String type) {
        File dir = context().getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context().getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 本地歌曲根目录，每首歌一个子目录，以 "/" 结尾
     */
    public static String getLocalMusicPath() {
        return getFilesDir("music");
    }

    /**
     * 某首歌的目录，以 "/" 结尾
     */
    public static String getMusicDir(long id) {
        File dir = new File(getLocalMusicPath() + id);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 下载文件（网页等）的保存目录，以 "/" 结尾
     */
    public static String getDownloadDir() {
        return getFilesDir("download");
    }
}
