/*
 * Converts an ISO UTC timestamp into a minute-precision string in the device's default time zone,
 * returning an empty string for empty or unparseable input.
 */
package app.fragment2;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期（时间）格式化工具类
 */
@SuppressLint("SimpleDateFormat")
public class DateFormatter {

    /**
     * 日期格式(yyyy-MM-dd'T'HH:mm:ss+08:00)
     */
    public static final String DATE_FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ss+08:00";


    /**
     * 日期格式(yyyy-MM-dd HH:mm)
     */
    public static final String DATE_FORMAT_MINUTE = "yyyy-MM-dd HH:mm";


    /**
     * 将iso的UTC时间转为正常的日期时间格式
     */
    public static String convertUtcToLocal(String timeUtc) {
        if (TextUtils.isEmpty(timeUtc)) {
            return "";
        }
        // The pattern ends in the literal text +08:00, so a trailing Z is rewritten to match it;
        // that offset is never applied as a zone.
        String time = timeUtc.replace("Z", "+08:00");
        SimpleDateFormat utcFormat = new SimpleDateFormat(DATE_FORMAT_ISO);
        // The fields are read as UTC, so a time of 03:04:05 shows as 11:04 on a UTC+8 device.
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormat.parse(time);
        } catch (Exception e) {
            return "";
        }

        // No zone is set, so the default zone applies and seconds are dropped.
        SimpleDateFormat localFormat = new SimpleDateFormat(DATE_FORMAT_MINUTE);
        String localTime = localFormat.format(gpsUTCDate);
        return localTime;
    }
}
