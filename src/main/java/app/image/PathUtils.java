package app.image;

import android.text.TextUtils;

/**
 * 路径工具类
 */
public class PathUtils {

    private PathUtils() {
    }

    /**
     * 压缩包条目名转为相对文件路径（统一分隔符，去掉开头的分隔符）；空名返回 null
     */
    public static String getFileName(String entryName) {
        if (TextUtils.isEmpty(entryName)) {
            return null;
        }
        String name = entryName.replace('\\', '/');
        while (name.startsWith("/")) {
            name = name.substring(1);
        }
        return name.isEmpty() ? null : name;
    }
}
