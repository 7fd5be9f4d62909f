package app.image;

import android.content.Context;
import android.content.pm.PackageManager;

import app.core.AppContextHolder;

/**
 * 应用信息工具类
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * 当前应用的版本名，取不到时返回空串
     */
    public static String getVersionName() {
        Context context = AppContextHolder.getInstance().getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
