package common.text;

import java.io.File;

/**
 * 字符串拼接与简单计算的工具方法
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * 依次拼接各参数
     */
    public static String concat(Object... parts) {
        return concatBuilder(parts).toString();
    }

    /**
     * 依次拼接各参数，返回 StringBuilder 以便继续追加
     */
    public static StringBuilder concatBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /**
     * 以 start 开头的 StringBuilder
     */
    public static StringBuilder startBuilder(String start) {
        return new StringBuilder().append(start);
    }

    /**
     * 在 sb 后追加 value 和 suffix
     */
    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * 在 sb 后追加类名和 suffix
     */
    public static String withClassName(Class<?> cls, StringBuilder sb, String suffix) {
        return sb.append(cls.getName()).append(suffix).toString();
    }

    /**
     * 文件的 uri 形式，如 "file:" + 路径
     */
    public static String toFileUri(String scheme, File file) {
        return scheme + file.getAbsolutePath();
    }

    /**
     * base + (a - b) * distance
     */
    public static float interpolate(float a, float b, float distance, float base) {
        return base + (a - b) * distance;
    }

    /**
     * offset + size * numerator / denominator
     */
    public static int scaleFromOffset(int size, int numerator, int denominator, int offset) {
        return offset + size * numerator / denominator;
    }
}
