/*
 * Turns numbers into short display strings and finds values in arrays. Byte sizes are scaled by
 * repeated division by 1024 and then rounded through roundDouble. Counts are shortened with a k or
 * K suffix, and the index searches scan linearly for the first match or return -1. All methods are
 * static and keep no state.
 */
package app.image;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class DecimalUtils {

    public static String formatByteSize(double size) {
        // Uses two decimal places, and trailing zeros vanish in the double-to-string step, so 1536
        // gives "1.5K".
        return formatByteSizeScaled(size, 2);
    }

    public static String formatByteSizeScaled(double size, int scaled) {

        int unit = 0;
        double unitSize = size;

        // Keeps dividing while another step would still leave at least 1, up to five steps; 1536
        // becomes 1.5 after one step, so unit is 1.
        while (unitSize / 1024 >= 1 && unit < 5) {
            unitSize /= 1024;
            unit++;
        }

        // "T" is the default suffix for any unit count that the switch does not list.
        String unitStr = "T";
        switch (unit) {
            case 1:
                unitStr = "K";
                break;
            case 2:
                unitStr = "M";
                break;
            case 3:
                unitStr = "G";
                break;
            case 0:
                unitStr = "B";
                break;
        }
        return roundDouble(unitSize, scaled) + unitStr;
    }

    public static double roundDouble(double d, int n) {
        // BigDecimal.valueOf starts from the double's decimal string, so 2.345 with n of 2 rounds
        // half up to 2.35.
        return BigDecimal.valueOf(d).setScale(n, RoundingMode.HALF_UP).doubleValue();
    }

    public static float roundFloat(float f, int n) {
        // The float is widened to double before conversion, so rounding works on the widened
        // binary value.
        return BigDecimal.valueOf(f).setScale(n, RoundingMode.HALF_UP).floatValue();
    }

    public static float roundLong(long t, int n) {
        return BigDecimal.valueOf(t).setScale(n, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 获取带k的字符串。
     *
     * @param size 数值
     * @return String
     */
    public static String formatCount(double size) {
        if (size < 0) {
            return String.valueOf(0).split("\\.")[0];
        } else if (size < 1000) {
            // The fraction is cut off, not rounded, so 999.9 gives "999".
            return String.valueOf(size).split("\\.")[0];
        } else if (size > 1000 && size < 100 * 1000) {
            // Exactly 1000 misses this range and falls through to the last branch as "1k"; 12345
            // gives "12.3k", with the default locale's decimal separator.
            double k = size / 1000;
            return String.format(Locale.getDefault(), "%.1f", k) + "k";
        } else {
            double k = size / 1000;
            // Values of 100000 or more keep only the whole part, so 250000 gives "250k".
            return String.valueOf(k).split("\\.")[0]
                    + "k";
        }
    }

    /**
     * 获取带K的字符串。
     *
     * @param size 数值
     * @return String
     */
    public static String formatCountK(double size) {
        if (size < 0) {
            return String.valueOf(0).split("\\.")[0];
        } else if (size < 1000) {
            return String.valueOf(size).split("\\.")[0];
        } else {
            double k = size / 1000;
            return String.format(Locale.getDefault(), "%.1f", k) + "K";
        }
    }

    /**
     * 获取在指定数组中的索引位置。
     *
     * @param value 目标索引值
     * @param ints  索引数组
     * @return 获取成功则返回在数组中的索引；失败则返回-1
     */
    public static int indexOfInt(int value, int[] ints) {
        if (ints.length == 0) {
            return -1;
        }
        for (int i = 0; i < ints.length; i++) {
            if (value == ints[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取在指定的字符串数组中的索引。
     *
     * @param str        指定的索引值
     * @param candidates 字符串数组
     * @return 获取成功则返回在数组中的索引；失败则返回-1
     */
    public static int indexOfString(String str, CharSequence[] candidates) {
        if (candidates.length == 0) {
            return -1;
        }
        if (str == null) {
            return -1;
        }
        for (int i = 0; i < candidates.length; i++) {
            if (str.contentEquals(candidates[i])) {
                return i;
            }
        }
        return -1;
    }

}
