package sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class PreferenceUtil {
    public static String getDeviceId(Context context) {
        SharedPreferences store = context.getSharedPreferences("all_in_sdk", 0);
        return store.getString("DeviceId", (String)null);
    }

    public static void saveDeviceId(Context context, String id) {
        SharedPreferences store = context.getSharedPreferences("all_in_sdk", 0);
        Editor editor = store.edit();
        editor.putString("DeviceId", id);
        editor.commit();
    }

    public static String getServerTime(Context context) {
        if(null != context) {
            SharedPreferences store = context.getSharedPreferences("open_sdk_store_common", 0);
            return store.getString("servert_time", "");
        } else {
            return "";
        }
    }

    public static void saveServerTime(Context context, String serverTime) {
        if(null != context) {
            SharedPreferences store = context.getSharedPreferences("open_sdk_store_common", 0);
            Editor editor = store.edit();
            editor.putString("servert_time", serverTime);
            editor.commit();
        }
    }

    public static boolean hasAdultStatus(Context context, String username, String appId) {
        if (null != context) {
            SharedPreferences store = context
                .getSharedPreferences(appId + "_open_sdk_store", 0);
            return store.contains("isAdults" + username);
        } else {
            return false;
        }
    }

    public static boolean isRealNameRegistered(Context context, String username, String appId) {
        if (null != context) {
            SharedPreferences store = context
                .getSharedPreferences(appId + "_open_sdk_store", 0);
            return store.getBoolean("realNameRegister" + username, false);
        } else {
            return false;
        }
    }

    public static void saveRealNameRegistered(Context context, String username, String appId) {
        if (null != context) {
            SharedPreferences store = context
                .getSharedPreferences(appId + "_open_sdk_store", 0);
            Editor editor = store.edit();
            editor.putBoolean("realNameRegister" + username, true);
            editor.commit();
        }
    }

    public static boolean isAdults(Context context, String username, String appId) {
        if (null != context) {
            SharedPreferences store = context
                .getSharedPreferences(appId + "_open_sdk_store", 0);
            return store.getBoolean("isAdults" + username, false);
        } else {
            return false;
        }
    }

    public static void saveIsAdults(Context context, String username, boolean isAdults, String appId) {
        if (null != context) {
            SharedPreferences store = context
                .getSharedPreferences(appId + "_open_sdk_store", 0);
            Editor editor = store.edit();
            editor.putBoolean("isAdults" + username, isAdults);
            editor.commit();
        }
    }

    public static long getRelaxTime(Context context, String username, String appId) {
        if (null != context) {
            SharedPreferences store = context
                .getSharedPreferences(appId + "_open_sdk_store", 0);
            return store.getLong("relaxTime" + username, 0);
        } else {
            return 0;
        }
    }

    public static void saveRelaxTime(Context context, String username, long relaxTime, String appId) {
        if (null != context) {
            SharedPreferences store = context
                .getSharedPreferences(appId + "_open_sdk_store", 0);
            Editor editor = store.edit();
            editor.putLong("relaxTime" + username, relaxTime);
            editor.commit();
        }
    }

    public static String getUserGameTime(Context context, String userName, String appId) {
        if (null != context) {
            SharedPreferences store = context
                .getSharedPreferences(appId + "_open_sdk_store", 0);
            String user = store.getString("userGameTime" + userName, null);
            return TextUtils.isEmpty(user) ? "" : user;
        } else {
            return "";
        }
    }

    public static void saveUserGameTime(Context context, String userName, String time, String appId) {
        if (null != context) {
            SharedPreferences store = context
                .getSharedPreferences(appId + "_open_sdk_store", 0);
            Editor editor = store.edit();
            editor.putString("userGameTime" + userName, time);
            editor.commit();
        }
    }

    public static String getRefreshToken(Context context, String appId) {
        if (null != context) {
            SharedPreferences store = context
                .getSharedPreferences(appId + "_open_sdk", 0);
            String refreshToken = store.getString("refreshToken", null);
            return !TextUtils.isEmpty(refreshToken) ? refreshToken : null;
        } else {
            return null;
        }
    }


    public static void saveRefreshToken(Context context, String refreshToken, String appId) {
        if (null != context && !TextUtils.isEmpty(refreshToken)) {
            SharedPreferences store = context
                .getSharedPreferences(appId + "_open_sdk", 0);
            Editor editor = store.edit();
            editor.putString("refreshToken", refreshToken);
            editor.commit();
        }
    }

    @Nullable
    public static String getOtherToken(Context context, String appId) {
        SharedPreferences store = context.getSharedPreferences(appId
            + "_open_sdk", 0);
        return store.getString("other_token", null);
    }


    public static void saveOtherToken(Context context, String appId, String token,
        String s) {
        SharedPreferences store = context.getSharedPreferences(appId
            + "_open_sdk", 0);
        Editor editor = store.edit();
        editor.putString("other_token", token);
        editor.putString("other_s", s);
        editor.commit();
    }


    public static void clearOpenSdkData(Context context, String appId) {
        SharedPreferences store = context.getSharedPreferences(appId
            + "_open_sdk", 0);
        Editor editor = store.edit();
        editor.clear();
        editor.commit();
    }

}
