package com.dorratec.common.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 服务端时间（ISO 8601，带时区）转为本机时区的显示文本
 */
@SuppressLint("SimpleDateFormat")
public class Times {

    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd HH:mm:ss"
    };

    private Times() {
    }

    /**
     * 转为本机时区的 "yyyy-MM-dd HH:mm"；无法解析时原样返回
     */
    public static String getTimeZoneDescribe(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 转为本机时区的 "yyyy-MM-dd HH:mm:ss"；无法解析时原样返回
     */
    public static String getTimeZoneDesSecond(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    private static String format(String time, String outPattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        SimpleDateFormat out = new SimpleDateFormat(outPattern);
        out.setTimeZone(TimeZone.getDefault());
        return out.format(date);
    }

    private static Date parse(String time) {
        for (String pattern : PATTERNS) {
            SimpleDateFormat in = new SimpleDateFormat(pattern);
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return in.parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
