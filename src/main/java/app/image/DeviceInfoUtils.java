package app.image;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import app.core.AppContextHolder;

import java.util.Locale;

/**
 * 设备信息工具类
 */
public class DeviceInfoUtils {

    private DeviceInfoUtils() {
    }

    /**
     * 设备ID（ANDROID_ID）
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(AppContextHolder.getInstance().getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 系统语言，形如 "zh_cn"、"en_us"（小写）
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        String language = country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + country;
        return language.toLowerCase(Locale.ROOT);
    }

    /**
     * 设备描述：厂商 型号 系统版本
     */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
