package app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import app.core.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件路径、Uri 工具类
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isAbsolutePath(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith(File.separator);
    }

    /**
     * 是否为本机文件的 Uri（content:// 或 file://）
     */
    public static boolean isLocalUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        String scheme = Uri.parse(uri).getScheme();
        return ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme);
    }

    /**
     * 文件扩展名（不含点），无扩展名时返回空串
     */
    public static String getExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = Uri.parse(path).getLastPathSegment();
        if (name == null) {
            name = path;
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * Uri（或路径）对应文件的字节数，取不到时返回 0
     */
    public static long getFileSize(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return 0L;
        }
        Uri u = Uri.parse(uri);
        if (u.getScheme() == null || ContentResolver.SCHEME_FILE.equals(u.getScheme())) {
            File file = new File(u.getPath());
            return file.exists() ? file.length() : 0L;
        }
        Context context = AppContextHolder.getInstance().getContext();
        try (Cursor cursor = context.getContentResolver().query(u, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        return 0L;
    }

    /**
     * Uri 对应的本地文件路径；content:// 取不到路径时复制到缓存目录
     */
    public static String getFilePath(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return uri;
        }
        Uri u = Uri.parse(uri);
        if (u.getScheme() == null || ContentResolver.SCHEME_FILE.equals(u.getScheme())) {
            return u.getPath();
        }
        Context context = AppContextHolder.getInstance().getContext();
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(u, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (isFileExists(path)) {
                    return path;
                }
            }
        } catch (Exception ignored) {
        }
        File copy = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + "." + getExtension(uri));
        try (InputStream in = resolver.openInputStream(u); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
