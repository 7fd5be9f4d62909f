package app.file.path;

import androidx.annotation.NonNull;

/**
 * 文件存储类型。
 */
public interface StorageType {

    /**
     * 获取类型名称。
     */
    @NonNull
    String getType();

    /**
     * 获取存储目录名称。
     * 该目录是相对于缓存目录的子目录，不包括缓存目录本身。
     */
    @NonNull
    String getDirectory();
}
