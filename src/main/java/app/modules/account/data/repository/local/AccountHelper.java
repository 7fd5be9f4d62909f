package app.modules.account.data.repository.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.callback.PunishListener;
import account.database.AccountDatabaseProvider;
import app.core.AppContextHolder;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.net.ErrorCode;

/**
 * 当前登录用户的本地存储：用户信息保存在 account.db，当前用户 id 与登录状态标记保存在 SharedPreferences
 */
public class AccountHelper {

    private static final String PREFS_NAME = "account";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_NEED_BIND = "need_bind";
    private static final String KEY_PUSH_TOKEN = "push_token";

    private static volatile AccountHelper sInstance;
    private static boolean sDebugMode;

    private final MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();
    private UserInfo userInfo;
    private boolean loaded;
    private PunishListener punishListener;

    private AccountHelper() {
    }

    public static AccountHelper getInstance() {
        if (sInstance == null) {
            synchronized (AccountHelper.class) {
                if (sInstance == null) {
                    sInstance = new AccountHelper();
                }
            }
        }
        return sInstance;
    }

    public static boolean isTestMode() {
        return sDebugMode;
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return 当前登录用户，未登录时为 null
     */
    public synchronized UserInfo getUserInfo() {
        if (!loaded) {
            loaded = true;
            int userId = prefs().getInt(KEY_USER_ID, 0);
            if (userId != 0) {
                userInfo = AccountDatabaseProvider.getInstance().getDatabase().userInfoDao().getUserById(userId);
            }
            userInfoLiveData.postValue(userInfo);
        }
        return userInfo;
    }

    public LiveData<UserInfo> getUserInfoLiveData() {
        getUserInfo();
        return userInfoLiveData;
    }

    /**
     * 保存当前登录用户；传 null 表示退出登录，清除当前用户
     */
    public synchronized void saveUserInfo(UserInfo user) {
        userInfo = user;
        loaded = true;
        if (user != null) {
            AccountDatabaseProvider.getInstance().getDatabase().userInfoDao().insertUser(user);
            prefs().edit().putInt(KEY_USER_ID, user.getId()).apply();
        } else {
            prefs().edit().remove(KEY_USER_ID).remove(KEY_NEED_BIND).apply();
        }
        userInfoLiveData.postValue(user);
    }

    public String getToken() {
        UserInfo user = getUserInfo();
        return user != null && user.getToken() != null ? user.getToken() : "";
    }

    /**
     * 推送客户端 id（由 setPushToken 保存），用于 bindClient / reportDevice
     */
    public String getClientId() {
        return prefs().getString(KEY_PUSH_TOKEN, "");
    }

    public void setPushToken(String token) {
        prefs().edit().putString(KEY_PUSH_TOKEN, token).apply();
    }

    /**
     * 已取得登录凭证（包括三方登录后尚未绑定手机/邮箱的状态）
     */
    public boolean isAuthenticated() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 已登录且不需要再绑定手机/邮箱
     */
    public boolean isLoggedIn() {
        return isAuthenticated() && !isSecurityLocked();
    }

    /**
     * 三方登录后需要绑定手机或邮箱，绑定完成前账号处于锁定状态
     */
    public boolean isSecurityLocked() {
        return prefs().getBoolean(KEY_NEED_BIND, false);
    }

    public void setNeedBind(boolean needBind) {
        prefs().edit().putBoolean(KEY_NEED_BIND, needBind).apply();
    }

    public String getPhone() {
        UserInfo user = getUserInfo();
        return user != null && user.getMobile() != null ? user.getMobile() : "";
    }

    public void setPhone(String phone) {
        UserInfo user = getUserInfo();
        if (user != null) {
            user.setMobile(phone);
            saveUserInfo(user);
        }
    }

    public String getEmail() {
        UserInfo user = getUserInfo();
        return user != null && user.getMail() != null ? user.getMail() : "";
    }

    public void setEmail(String email) {
        UserInfo user = getUserInfo();
        if (user != null) {
            user.setMail(email);
            saveUserInfo(user);
        }
    }

    /**
     * @return 账号的登录方式. 1电话 2邮箱 3电话+邮箱 0无（仅三方账号）
     */
    public int getLoginType() {
        boolean phone = !TextUtils.isEmpty(getPhone());
        boolean email = !TextUtils.isEmpty(getEmail());
        return (phone ? 1 : 0) + (email ? 2 : 0);
    }

    /**
     * 手机或邮箱账号注册/绑定时设置了密码，仅三方登录的账号没有密码
     */
    public boolean hasPassword() {
        return getLoginType() != 0;
    }

    public void setPushEnabled(int enabled) {
        UserInfo user = getUserInfo();
        if (user != null) {
            user.setAdnotification(enabled);
            saveUserInfo(user);
        }
    }

    /**
     * 登录失效类错误码需要重新登录
     */
    public boolean isNeedRelogin(int errorCode) {
        return errorCode == ErrorCode.USER_LOGIN_REQUIRED
                || errorCode == ErrorCode.INVALIDATE_TOKEN
                || errorCode == ErrorCode.TOKEN_NOT_EXIST
                || errorCode == ErrorCode.TOKEN_EXPIRED;
    }

    public PunishListener getPunishListener() {
        return punishListener;
    }

    public void setPunishListener(PunishListener listener) {
        this.punishListener = listener;
    }
}
