package app.file.path;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.fragment2.FileUtil;
import app.image.StringUtils;

import java.io.File;

/**
 * 文件路径的工具类。
 * <p>
 * 相对路径会拼接到 {@link #getCacheDir()} 之下；asset 路径可带 {@link #ASSETS_PREFIX}
 * 或 {@link #ANDROID_ASSET_PREFIX} 前缀。
 */
public class FilePaths {

    public static final String ASSETS_PREFIX = "assets:/";

    public static final String ANDROID_ASSET_PREFIX = "file:///android_asset/";

    /**
     * 生成 "file:///android_asset/" 为前缀的文件路径。
     *
     * @param filePath file path
     * @return string
     */
    public static String toAndroidAssetPath(@NonNull String filePath) {
        return addPrefix(ANDROID_ASSET_PREFIX, filePath);
    }

    /**
     * 生成 "assets:/" 为前缀的文件路径。
     *
     * @param filePath file path
     * @return string
     */
    public static String toAssetsPath(@NonNull String filePath) {
        return addPrefix(ASSETS_PREFIX, filePath);
    }

    private static String addPrefix(@NonNull String prefix, @NonNull String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return filePath;
        }

        if (filePath.startsWith(prefix)) {
            return filePath;
        }
        return prefix + filePath;
    }

    /**
     * 生成某文件对应的绝对路径；该文件不存在时返回原路径。
     *
     * @param filePath relative path
     * @return string
     */
    public static String resolveExistingPath(@NonNull String filePath) {
        String absoluteFilePath = prependCacheDir(filePath);
        if (StringUtils.isFileExists(absoluteFilePath)) {
            return absoluteFilePath;
        }
        return filePath;
    }

    private static String prependCacheDir(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getCacheDir());
        return sb.append(File.separator).append(filePath).toString();
    }

    /**
     * 获取缓存数据的目录。
     *
     * @return File
     */
    public static File getCacheDir() {
        return FileUtil.getCacheDir();
    }

    /**
     * 获取存储目录。
     *
     * @param storageType 存储类型
     * @return string
     */
    public static String getTypeDirectory(@NonNull StorageType storageType) {
        return storageType.getDirectory();
    }

    /**
     * 生成某种类型文件的绝对路径的统一方法。
     *
     * @param storageType 存储类型
     * @param filePath    关联路径
     * @return string
     */
    public static String resolveTypedPath(@NonNull StorageType storageType, @NonNull String filePath) {
        if (isHttpUrl(filePath) || StringUtils.isAbsolutePath(filePath)) {
            return filePath;
        }

        String typedAbsPath = resolveExistingPath(
                getTypeDirectory(storageType) + filePath);

        return typedAbsPath;
    }

    /**
     * 指定文件路径是否表示一个网络路径.
     *
     * @param filePath 文件路径
     *
     * @return true网络路径.
     */
    public static boolean isHttpUrl(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return filePath.startsWith("http");
    }

    /**
     * 从asset路径中去除{@link #ANDROID_ASSET_PREFIX}前缀。
     *
     * @param filePath 待处理路径
     * @return 处理结果
     */
    public static String stripAndroidAssetPrefix(@NonNull String filePath) {
        return stripPrefix(ANDROID_ASSET_PREFIX, filePath);
    }

    /**
     * 从asset路径中去除{@link #ASSETS_PREFIX}前缀。
     *
     * @param filePath 待处理路径
     * @return 处理结果
     */
    public static String stripAssetsPrefix(@NonNull String filePath) {
        return stripPrefix(ASSETS_PREFIX, filePath);
    }

    private static String stripPrefix(@NonNull String prefix, @NonNull String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return filePath;
        }

        if (filePath.startsWith(prefix)) {
            return filePath.replaceFirst(prefix, "");
        }

        return filePath;
    }


}
