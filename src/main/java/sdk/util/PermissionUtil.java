package sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 权限工具类
 */

public class PermissionUtil {

    /**
     * 是否有指定权限
     *
     * @param context
     * @param permission 指定权限名
     * @return true or false
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }
}
