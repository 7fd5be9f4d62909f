/*
 * Implements the account repository as a lazily created, process-wide singleton. Network work is
 * forwarded to static AccountApi calls, and local account state is read and written through the
 * shared AccountHelper instance. Every login-style flow (password, code, third-party), and
 * refreshUserInfo too, handles success the same way: store the returned UserInfo, call
 * logoutRemote and then reportDevice (both read the token from the store after the save), and only
 * then notify the listener. Other mutations change one stored field only after the server reports
 * success. Errors are passed on unchanged. isLoggedInLiveData turns the stored user stream into a
 * login flag that changes only when the account changes.
 */
package account.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import account.callback.ApiCallback;
import app.modules.account.data.repository.local.AccountHelper;
import app.account.thirdlogin.AccountApi;
import app.account.thirdlogin.ThirdPlatformLogin;
import app.account.validate.InputValidator;
import app.image.DeviceInfoUtils;

import com.dorratec.account.data.api.entity.BindThirdEntity;
import com.dorratec.account.data.api.entity.GetCodeEntity;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.account.data.me.ThirdPlatform;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import java.util.Objects;

public class AccountRepositoryImpl implements AccountRepository {

    /**
     * Marked volatile so the double-checked locking in getInstance cannot hand another thread a
     * reference to a half-constructed instance.
     */
    private static volatile AccountRepositoryImpl instance;
    /**
     * Holds all local account state for this class; every getter and setter below delegates to it,
     * and no state is cached here.
     */
    private final AccountHelper userStore;

    private AccountRepositoryImpl() {
        userStore = AccountHelper.getInstance();
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static AccountRepositoryImpl getInstance() {
        if (instance == null) {
            synchronized (AccountRepositoryImpl.class) {
                if (instance == null) {
                    instance = new AccountRepositoryImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void reportDevice() {
        // Fire-and-forget: no callback is passed, so callers cannot learn whether the report
        // succeeded. It sends the stored token, the fixed terminal type "android", the client id
        // and the device id.
        AccountApi.reportDevice(
                userStore.getToken(), //token
                "android", // 终端类型
                userStore.getClientId(),
                DeviceInfoUtils.getDeviceId()); //设备ID
    }

    @Override
    public void refreshUserInfo(ApiCallback<UserInfo> listener) {
        AccountApi.getUserInfo(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                // The user is saved before logoutRemote and reportDevice run, so those two calls
                // read the token from the store after this save.
                saveUserInfo(user);
                AccountRepositoryImpl.this.logoutRemote();
                AccountRepositoryImpl.this.reportDevice();
                if (listener != null) {
                    listener.onSuccess(user);
                }
            }

            @Override
            public void onError(Throwable t, int errCode, String msg) {
                if (listener != null) {
                    listener.onError(t, errCode, msg);
                }
            }
        });
    }

    @Override
    public void setPushEnabled(boolean enabled, ApiCallback<BaseEntity> listener) {
        // The boolean is sent as 1 or 0. The same value is written to the store only in onSuccess,
        // so a failed request leaves the local flag as it was.
        AccountApi.setPushEnabled(enabled ? 1 : 0, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity body) {
                AccountRepositoryImpl.this.userStore.setPushEnabled(enabled ? 1 : 0);
                if (listener != null) {
                    listener.onSuccess(body);
                }
            }

            @Override
            public void onError(Throwable t, int errCode, String msg) {
                if (listener != null) {
                    listener.onError(t, errCode, msg);
                }
            }
        });
    }

    @Override
    public void saveUserInfo(UserInfo user) {
        userStore.saveUserInfo(user);
    }

    @Override
    public boolean isAuthenticated() {
        return userStore.isAuthenticated();
    }

    @Override
    public boolean isLoggedIn() {
        return userStore.isLoggedIn();
    }

    @Override
    public void registerAccount(String phone, String email, String psw,
                                String code, boolean isTitan, ApiCallback<BaseEntity> listener) {
        AccountApi.register(phone, email, psw, code, isTitan, listener);
    }

    @Override
    public void bindAccount(String countryCode, String account, String code, ApiCallback<BaseEntity> listener) {
        AccountApi.bindAccount(userStore.getToken(), countryCode, account, code, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity body) {
                // The value built from countryCode and account is stored as the email when account
                // passes isEmail, and as the phone otherwise. Both branches store the formatPhone
                // result.
                String formatPhone = InputValidator.formatPhone(countryCode, account);
                if (InputValidator.isEmail(account)) {//绑定邮箱
                    userStore.setEmail(formatPhone);
                } else {//绑定手机
                    userStore.setPhone(formatPhone);
                }
                if (listener != null) {
                    listener.onSuccess(body);
                }
            }

            @Override
            public void onError(Throwable t, int errCode, String msg) {
                if (listener != null) {
                    listener.onError(t, errCode, msg);
                }
            }
        });
    }

    @Override
    public void loginWithPassword(String countryCode, String account, String psw, ApiCallback<BaseEntity> listener) {
        // The API reports a UserInfo, yet the caller's listener is typed BaseEntity; passing user
        // to it compiles only because UserInfo is a BaseEntity subtype.
        AccountApi.loginWithPassword(countryCode, account, psw, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                saveUserInfo(user);
                AccountRepositoryImpl.this.logoutRemote();
                AccountRepositoryImpl.this.reportDevice();
                if (listener != null) {
                    listener.onSuccess(user);
                }
            }

            @Override
            public void onError(Throwable t, int errCode, String msg) {
                if (listener != null) {
                    listener.onError(t, errCode, msg);
                }
            }
        });
    }

    @Override
    public void resetPassword(String account, String psw, String rePsw, String type, String verification, ApiCallback<BaseEntity> listener) {
        AccountApi.resetPassword(account, psw, rePsw, type, verification, listener);
    }

    /**
     * @param avatar             用户头像 原图
     * @param birthday           生日
     * @param nickname           昵称
     * @param gender             性别
     * @param intro              个人简介
     */
    @Override
    public void updateProfile(String avatar, String birthday, String nickname, String gender, String intro, boolean isTitan, ApiCallback<BaseEntity> listener) {
        AccountApi.updateProfile(avatar, birthday, nickname, gender, intro, isTitan, listener);
    }

    /**
     * The parameter named version here is sent as the first argument, together with the stored
     * token.
     */
    @Override
    public void fetchUserStatus(int version, ApiCallback<BaseEntity> listener) {
        AccountApi.fetchUserStatus(version, userStore.getToken(), listener);
    }

    /**
     * Returns -1 when no user is stored, so callers can tell "no account" apart from a real id.
     */
    public int getUserId() {
        UserInfo user = getUserInfo();
        return user != null ? user.getId() : -1;
    }

    @Override
    public int getLoginType() {
        return userStore.getLoginType();
    }

    /**
     * Falls back to an empty string instead of null when no user is stored. It reads the token
     * from UserInfo rather than from userStore.getToken().
     */
    @org.jetbrains.annotations.NotNull
    public String getToken2() {
        UserInfo userInfo = getUserInfo();
        return userInfo != null ? userInfo.getToken() : "";
    }

    @Override
    public void logoutRemote() {
        // Sends the bind-client request with the stored token, terminal type "android" and client
        // id; no callback is attached.
        AccountApi.bindClient(
                userStore.getToken(), //token
                "android",     // 终端类型
                userStore.getClientId());
    }

    @Override
    public String getPhone() {
        return userStore.getPhone();
    }

    @Override
    public String getEmail() {
        return userStore.getEmail();
    }

    @Override
    public UserInfo getUserInfo() {
        return userStore.getUserInfo();
    }

    @Override
    public LiveData<UserInfo> getUserInfoLiveData() {
        return userStore.getUserInfoLiveData();
    }

    @Override
    public void setPushToken(String token) {
        userStore.setPushToken(token);
    }

    @Override
    public LiveData<Boolean> isLoggedInLiveData() {
        // A new mediator is built on each call, so every caller gets its own independent
        // deduplication state. Like any MediatorLiveData, it follows its source only while it has
        // an active observer.
        MediatorLiveData<Boolean> logedInLive = new MediatorLiveData<>();
        // Never observed; it only holds the last user id seen, so repeated saves of the same user
        // do not emit again.
        MediatorLiveData<Integer> lastUserIdLive = new MediatorLiveData<>();
        logedInLive.addSource(userStore.getUserInfoLiveData(), user -> {
            // A null user maps to -1, which the uid > 0 test below reports as logged out. An id of
            // 0 is also reported as logged out.
            Integer uid = -1;
            if (user != null) {
                uid = user.getId();
            }
            //只在账号切换时通知
            if (!Objects.equals(lastUserIdLive.getValue(), uid)) {
                lastUserIdLive.setValue(uid);
                if (uid > 0) {
                    logedInLive.setValue(true);
                } else {
                    logedInLive.setValue(false);
                }
            }
        });
        return logedInLive;
    }

    @Override
    public void bindThirdPlatform(ThirdPlatform platform, AccountApi.ThirdPartyAction authData, ApiCallback<BaseEntity> listener) {
        // platform must be non-null, because getApiName() is called on it before the request is
        // made.
        AccountApi.bindThirdPlatform(userStore.getToken(), platform.getApiName(), authData, listener);
    }

    @Override
    public void setNeedBind(boolean needBind) {
        userStore.setNeedBind(needBind);
    }

    @Override
    public void loginByThirdPlatform(ThirdPlatform platform, AccountApi.ThirdPartyAction authData, ApiCallback<UserInfo> listener) {
        AccountApi.loginByThirdPlatform(platform.getApiName(), authData, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                saveUserInfo(user);
                AccountRepositoryImpl.this.logoutRemote();
                AccountRepositoryImpl.this.reportDevice();
                //表示第三方登录没有手机和邮箱,需要去绑定手机或者邮箱
                if (TextUtils.isEmpty(user.getMobile()) && TextUtils.isEmpty(user.getMail())) {
                    setNeedBind(true);
                }
                if (listener != null) {
                    listener.onSuccess(user);
                }
            }

            @Override
            public void onError(Throwable t, int errCode, String msg) {
                if (listener != null) {
                    listener.onError(t, errCode, msg);
                }
            }
        });
    }

    @Override
    public void loginByPhone(String countryCode, String account, String code, ApiCallback<BaseEntity> listener) {
        AccountApi.loginByCode(countryCode, account, code, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                saveUserInfo(user);
                AccountRepositoryImpl.this.logoutRemote();
                AccountRepositoryImpl.this.reportDevice();
                if (listener != null) {
                    listener.onSuccess(user);
                }
            }

            @Override
            public void onError(Throwable t, int errCode, String msg) {
                if (listener != null) {
                    listener.onError(t, errCode, msg);
                }
            }
        });
    }

    @Override
    public void requestCode(String type, ApiCallback<BaseEntity> listener) {
        // The code request carries the stored token, so it is tied to the current session.
        AccountApi.requestCode(userStore.getToken(), type, listener);
    }

    @Override
    public boolean isTestMode() {
        return AccountHelper.isTestMode();
    }

    @Override
    public boolean isNeedRelogin(int errorCode) {
        return userStore.isNeedRelogin(errorCode);
    }

    @Override
    public void logout() {
        // No callback is attached, so the local user is cleared at once whether or not the server
        // call succeeds. Saving null is what removes the stored user.
        AccountApi.logout();
        userStore.saveUserInfo(null);//需要删除用户信息
    }

    @Override
    public boolean isSecurityLocked() {
        return userStore.isSecurityLocked();
    }

    @Override
    public void updateSubscription(boolean isSubscribe, ApiCallback<BaseEntity> listener) {
        //必须是已登录,必须是已经绑定了手机和邮箱
        if (!(isLoggedIn() && !TextUtils.isEmpty(getEmail()) && !TextUtils.isEmpty(getPhone()))) {
            listener.onError(null, -1, "");
            return;
        }
        // The token comes from getUserInfo() rather than from userStore.getToken(); the guard
        // above has already required isLoggedIn().
        AccountApi.updateSubscription(isSubscribe, getUserInfo().getToken(), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity body) {
                // On success, subscribing clears the stored phone and unsubscribing clears the
                // stored email.
                if (isSubscribe) {
                    userStore.setPhone("");
                } else {
                    userStore.setEmail("");
                }
                if (listener != null) {
                    listener.onSuccess(body);
                }
            }

            @Override
            public void onError(Throwable t, int errCode, String msg) {
                if (listener != null) {
                    listener.onError(t, errCode, msg);
                }
            }
        });
    }

    @Override
    public void requestVerifyCode(String countryCode, String phone, String type, boolean checkExist, ApiCallback<GetCodeEntity> listener) {
        AccountApi.requestVerifyCode(countryCode, phone, type, checkExist, listener);
    }

    @Override
    public void getBoundThirdAccounts(ApiCallback<DataListEntity<BindThirdEntity>> listener) {
        AccountApi.getBoundThirdAccounts(userStore.getToken(), listener);
    }

    @Override
    public boolean hasPassword() {
        return userStore.hasPassword();
    }

    @Override
    public void bindEmail(String email, ApiCallback<BaseEntity> listener) {
        // Only the need-bind flag changes on success; the new email itself is not written to the
        // store.
        AccountApi.bindEmail(email, userStore.getToken(), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity body) {
                //绑定成功后不需要在绑定邮箱
                setNeedBind(false);
                if (listener != null) {
                    listener.onSuccess(body);
                }
            }

            @Override
            public void onError(Throwable t, int errCode, String msg) {
                if (listener != null) {
                    listener.onError(t, errCode, msg);
                }
            }
        });
    }

    @Override
    public void setDebugMode(boolean debug) {
        AccountHelper.setDebugMode(debug);
    }

    @Override
    public void checkAccountExists(String account, String cdoe, String type, ApiCallback<BaseEntity> listener) {
        // The two string parameters are forwarded in the order received. The wrapper adds nothing
        // but the null check on listener.
        AccountApi.checkAccountExists(account, cdoe, type, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity body) {
                if (listener != null) {
                    listener.onSuccess(body);
                }
            }

            @Override
            public void onError(Throwable t, int errCode, String msg) {
                if (listener != null) {
                    listener.onError(t, errCode, msg);
                }
            }
        });
    }

    @Override
    public void authorizeThirdPlatform(ThirdPlatform platform, ThirdPlatformLogin.LoginCallback callback) {
        // Only performs the platform authorization through the ThirdPlatformLogin singleton, and
        // the result arrives via callback. No repository state is touched.
        ThirdPlatformLogin.getInstance().login(platform, callback);
    }

    @Override
    public void verifyAccount(String account, String countryCode, String code, String type,
                              ApiCallback<BaseEntity> listener) {
        // A plain pass-through; unlike bindAccount, a successful verification stores nothing
        // locally.
        AccountApi.verifyAccount(account, countryCode, code, type, listener);
    }


}
