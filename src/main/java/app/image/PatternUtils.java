package app.image;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则过滤工具类
 */
public class PatternUtils {

    private PatternUtils() {
    }

    /**
     * 去掉文本中匹配 pattern 的字符；没有匹配时返回 null（InputFilter 中表示不修改输入）
     */
    public static CharSequence filterByPattern(String source, Pattern pattern) {
        if (source == null || pattern == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(source);
        if (!matcher.find()) {
            return null;
        }
        return matcher.replaceAll("");
    }
}
