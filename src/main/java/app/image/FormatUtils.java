/*
 * Turns byte counts and fractions into short display strings, each method with its own cut-offs,
 * divisors, decimals and unit spelling. Values are divided by powers of 1024 and rounded through
 * BigDecimal in a fixed mode. splitSpeed reuses formatValueWithUnit at scale 0 and splits its text
 * into number and per-second unit.
 */
package app.image;

import java.math.BigDecimal;

public class FormatUtils {

    private static final int GIGA_SIZE = 1024 * 1024 * 1024;
    private static final int MEGA_SIZE = 1024 * 1024;
    private static final int KILO_SIZE = 1024;
    private static final int BYTE_SIZE = 1;

    public static final String UNIT_G = "G";
    public static final String UNIT_M = "M";
    public static final String UNIT_K = "K";
    public static final String UNIT_B = "B";

    public static String formatSize (long size) {
        // The cut-offs are decimal (1000 MB, 1000 KB, 1000 B) but the divisors are binary:
        // 1,500,000 bytes gives 1,500,000 / 1,048,576 = 1.43, cut to 1.4MB, and 1,024,000 bytes
        // gives 0.9MB.
        if (size / (double)(MEGA_SIZE * 1000) >= (double)1) {
            double value = (size / (double)MEGA_SIZE / KILO_SIZE);
            BigDecimal bd = new BigDecimal(value);
            // ROUND_DOWN truncates, so 1.999 gigabytes shows as 1.99GB.
            bd = bd.setScale(2, BigDecimal.ROUND_DOWN);
            value = bd.doubleValue();
            return Double.toString(value) + "GB";
        } else if (size / (double)(KILO_SIZE * 1000) >= (double)1) {
            double value = (size / (double)KILO_SIZE / KILO_SIZE);
            BigDecimal bd = new BigDecimal(value);
            bd = bd.setScale(1, BigDecimal.ROUND_DOWN);
            value = bd.doubleValue();
            return Double.toString(value) +  "MB";
        }else if (size / (double)1000 >= (double)1) {
            double value = (size / (double)KILO_SIZE);
            BigDecimal bd = new BigDecimal(value);
            bd = bd.setScale(1, BigDecimal.ROUND_DOWN);
            value = bd.doubleValue();
            return Double.toString(value) +  "KB";
        } else {
            return size + "B";
        }
    }

    /**
     * The thresholds here are binary, and values above 100 drop their decimal: 204,800 bytes gives
     * 200 and "200 KB". String.format uses the default locale, so the decimal separator may
     * differ.
     */
    public static String formatSizeWithUnit (long size) {
        if (size >= GIGA_SIZE) {
            float gb = size / (float)GIGA_SIZE;
            return String.format("%.1f GB", gb);
        } else if (size >= MEGA_SIZE) {
            float mb = size / (float)MEGA_SIZE;
            String mbString;
            if (mb > 100) {
                mbString = "%.0f MB";
            } else {
                mbString = "%.1f MB";
            }
            return String.format(mbString, mb);
        }else if (size >= KILO_SIZE) {
            float kb = size / (float)KILO_SIZE;
            String kbString;
            if (kb > 100) {
                kbString = "%.0f KB";
            } else {
                kbString = "%.1f KB";
            }
            return String.format(kbString, kb);
        } else {
            return String.format("%d B", size);
        }
    }

    /**
     * 按单位格式化大小
     */
    public static String formatValueWithUnit (long size, int scale) {
        double length = size;
        int sizeFlag = 0;

        // Counts divisions by 1000 until zero: 1,500,000 goes to 1500, then 1, then 0, which gives
        // sizeFlag 2 and unit M. A negative size leaves the flag at 0.
        long dSize = size / 1000;
        while (dSize > 0) {
            sizeFlag++;
            dSize = dSize / 1000;
        }
        String units = "G";
        int sizeD = GIGA_SIZE;
        switch (sizeFlag){
            case 0:
                units = "B";
                sizeD = BYTE_SIZE;
                break;
            // KB
            case 1:
                units = "K";
                sizeD = KILO_SIZE;
                break;
            // MB
            case 2:
                units = "M";
                sizeD = MEGA_SIZE;
                break;
            // GB
            case 3:
            case 4:
                units = "G";
                sizeD = GIGA_SIZE;
                break;
            default:
                units = "M";
                sizeD = BYTE_SIZE;
                break;
        }

        BigDecimal V = new BigDecimal(length);
        BigDecimal Z = new BigDecimal(sizeD);

        // The division rounds HALF_UP to scale digits before converting back to double text.
        String strResult = Double.toString(V.divide(Z, scale, BigDecimal.ROUND_HALF_UP).doubleValue());
        // At scale 0 the text still reads like "1.0", so the fraction is cut before the unit is
        // added: 1,500,000 bytes becomes "1M".
        if (0 == scale) {
            int pos = strResult.indexOf('.');
            if (-1 != pos) {
                strResult = strResult.substring(0, pos) + units;
            } else {
                strResult = strResult + units;
            }
            return strResult;
        }
        // Byte results lose their fraction at any scale, so "500.0" becomes "500".
        if (units.equals("B")) {
            int pos = strResult.indexOf('.');
            strResult = strResult.substring(0, pos);
        }
        // Kilobytes keep one digit after the point: 1500 bytes at scale 2 is 1.46, which becomes
        // "1.4K".
        if (units.equals("K")) {
            int pos = strResult.indexOf('.');
            if (-1 != pos) {
                strResult = strResult.substring(0, pos + 2);
            } else {
                strResult = strResult + ".0";
            }
        }

        strResult = strResult + units;
        return strResult;
    }

    /**
     * 格式化百分比
     */
    public static String formatPercent (float percent, int scale, String leastValue) {
        // percent is a fraction; it is multiplied by 100 in float, and the BigDecimal carries that
        // float's exact value into rounding.
        BigDecimal big = new BigDecimal(percent * 100);
        float result = big.divide(new BigDecimal(1), scale, BigDecimal.ROUND_HALF_UP).floatValue();
        // A result below one unit of the last kept digit, including zero and negatives, returns
        // leastValue: 0.00004 at scale 2 is 0.004, which rounds to 0.00, below 0.01.
        if (Float.compare(result, (float)Math.pow(10, -scale)) < 0) {
            return leastValue;
        }
        return String.valueOf(result);
    }

    /*
    @desc 分割网络速度
    @return
        - String[0] = 数字
        - String[1] = 单位
     */
    public static String[] splitSpeed(long speed, int scale){
        String[] units = new String[2];
        // At scale 0 the text has no fraction. The last character is the unit and the rest is the
        // number: 1,500,000 gives "1M", split into "1" and "MB/s", while 500 gives "500" and
        // "B/s".
        String speedStr = formatValueWithUnit(speed, 0);

        String unitStr = speedStr.substring(speedStr.length()-1);
        String speedNumber = speedStr.substring(0, speedStr.lastIndexOf(unitStr));
        String speedUnit = null;
        if (unitStr.equals("B")) {
            speedUnit = unitStr + "/s";
        } else {
            speedUnit = unitStr + "B/s";
        }

        units[0] = speedNumber;
        units[1] = speedUnit;

        return units;
    }

    public static String formatSizeDecimal (double size) {
        // Each step divides by 1024. Below 1024 the raw double is printed, so 512 gives "512.0B".
        double kiloByte = size / KILO_SIZE;
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / KILO_SIZE;
        if (megaByte < 1) {
            // Building the BigDecimal from Double.toString keeps the short decimal form, so 1536
            // bytes gives 1.5 and then "1.50K".
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "K";
        }

        double gigaByte = megaByte / KILO_SIZE;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M";
        }

        double teraBytes = gigaByte / KILO_SIZE;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "G";
        }
        // Sizes of 1024 gigabytes and more are shown in T, built straight from the double.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "T";
    }

}
