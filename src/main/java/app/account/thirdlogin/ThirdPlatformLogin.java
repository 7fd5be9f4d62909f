/*
 * Runs a third-party login through ShareSDK and reports the result to a caller. login stores the
 * chosen platform and callback, looks up the SDK platform, and starts authorization only if web
 * login is allowed or the client app is installed. The SDK listener turns the returned profile
 * into a ThirdPartyAction; for Facebook, the avatar is first uploaded through AccountApi and the
 * returned URL replaces the icon. SDK and upload outcomes are posted to one Handler, which passes
 * them to the stored callback. The shared instance keeps only the last platform and callback, so
 * each new login replaces both.
 */
package app.account.thirdlogin;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import app.account.thirdlogin.AccountApi.ThirdPartyAction;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.dorratec.account.R;
import com.dorratec.account.data.me.ThirdPlatform;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThirdPlatformLogin {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ThirdPlatformLogin INSTANCE = null;


    private ThirdPlatform thirdPlatform;

    public static class IconUploadResult {
        public String code;

        public String iconUrl;
    }

    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int action) {
            getHandler().obtainMessage(MSG_CANCEL, -1).sendToTarget();
            timber.log.Timber.i("onCancel" + action);
        }

        // Only ACTION_USER_INFOR is handled; any other action posts no message, so the callback
        // hears nothing.
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            timber.log.Timber.i("onComplete  " + action + hashMap.toString());
            if (action == Platform.ACTION_USER_INFOR) {
                PlatformDb platDB = platform.getDb();
                String uid = platDB.getUserId();
                String token = platDB.getToken();
                String nickName = platDB.getUserName();
                String url = platDB.getUserIcon();

                String sex = platDB.getUserGender();//f -> 女   m -> 男
                // The SDK value is divided by 1000, so 3,600,000 becomes 3,600.
                long expiresTime = platDB.getExpiresTime() / 1000;
                // Gender is mapped as "m" to "1" and "f" to "2"; anything else, including null,
                // becomes "3".
                if ("m".equals(sex)) {
                    sex = "1";
                } else if ("f".equals(sex)) {
                    sex = "2";
                } else {
                    sex = "3";
                }

                final ThirdPartyAction thirdPartyAction = new ThirdPartyAction(uid, token, nickName, url, sex);

                thirdPartyAction.expiresTime = expiresTime;

                // For Facebook, success is deferred until uploadAvatar returns an icon URL; a
                // failed upload turns the login into an error.
                if (ThirdPlatform.FACEBOOK == getThirdPlatform()) {
                    uploadAvatar(thirdPartyAction);
                } else {
                    getHandler().obtainMessage(MSG_SUCCESS, thirdPartyAction).sendToTarget();
                }
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            getHandler().obtainMessage(MSG_ERROR, R.string.me_error_net).sendToTarget();
            timber.log.Timber.i("onError" + action + throwable.toString());

        }
    };

    private LoginCallback callback;

    private static final int MSG_SUCCESS = 101;
    private static final int MSG_ERROR = 102;
    private static final int MSG_CANCEL = 103;


    public ThirdPlatform getThirdPlatform() {
        return thirdPlatform;
    }

    /**
     * Built with no Looper argument, so it binds to the looper of the thread that first creates
     * the instance, and callbacks run there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            // With no callback set, the message is dropped; returning false lets the Handler's own
            // handleMessage run as well.
            switch (message.what) {
                case MSG_SUCCESS:
                    if (getCallback() != null) {
                        getCallback().onLoginSuccess(getThirdPlatform(), (ThirdPartyAction) message.obj);
                    }
                    break;

                case MSG_CANCEL:
                    if (getCallback() != null) {
                        // A cancel message carries -1, so showErrorWithArg gets -1 as both the
                        // string id and the argument.
                        getCallback().showErrorWithArg(((int) message.obj), -1);
                    }
                    break;

                case MSG_ERROR:
                    if (getCallback() != null) {
                        getCallback().showError(((int) message.obj));
                    }
                    break;
            }

            return false;
        }
    });

    private Handler getHandler() {
        return handler;
    }

    private ThirdPlatformLogin() {
    }

    public static ThirdPlatformLogin getInstance() {

        if (INSTANCE == null) {
            synchronized (ThirdPlatformLogin.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ThirdPlatformLogin();
                }
            }
        }

        return INSTANCE;
    }

    private LoginCallback getCallback() {
        return callback;
    }

    private void startAuthorization(Platform plat) {

        if (plat == null) {
            return;
        }

        // Clearing a still-valid account forces a fresh authorization instead of reusing the
        // cached token.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }

        //回调信息，可以在这里获取基本的授权返回的信息，但是注意如果做提示和UI操作要传到主线程handler里去执行
        plat.setPlatformActionListener(platformListener);
        //授权并获取用户信息
        //true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(false);
        //获取用户资料
        plat.showUser(null);
    }


    private void uploadAvatar(final ThirdPartyAction action) {

        AccountApi.uploadIcon(action.token, new Callback<IconUploadResult>() {
            @Override
            public void onFailure(Call<IconUploadResult> call, Throwable t) {
                getHandler().obtainMessage(MSG_ERROR, R.string.me_error_net).sendToTarget();
            }

            @Override
            public void onResponse(Call<IconUploadResult> call, Response<IconUploadResult> response) {
                // Success needs a non-null body with a non-empty iconUrl; an HTTP error with no
                // body counts as failure, and code is not checked.
                if (response.body() != null && !TextUtils.isEmpty(response.body().iconUrl)) {
                    action.iconUrl = response.body().iconUrl;
                    getHandler().obtainMessage(MSG_SUCCESS, action).sendToTarget();
                } else {
                    getHandler().obtainMessage(MSG_ERROR, R.string.me_error_net).sendToTarget();
                }
            }
        });
    }

    public void login(ThirdPlatform platform, LoginCallback loginCallback) {

        this.callback = loginCallback;
        this.thirdPlatform = platform;

        String platformCode = ThirdPlatform.getShareSDKPlatformFromThird(platform);

        // An unmapped platform returns silently, and the callback is never called.
        if (TextUtils.isEmpty(platformCode)) {
            return;
        }

        Platform plat = ShareSDK.getPlatform(platformCode);

        // && binds tighter than ||, so web-login platforms skip the install check; if plat is null
        // there, startAuthorization just returns.
        if (platform.isWebLogin() || plat != null && plat.isClientValid()) {
            startAuthorization(plat);
        } else {
            loginCallback.showErrorWithArg(R.string.share_app_uninstalled, platform.getAppName());
        }

    }

    public interface LoginCallback {

        void showError(@StringRes int msg);

        void showErrorWithArg(@StringRes int msg, @StringRes int name);

        void onLoginSuccess(ThirdPlatform thirdPlatform, ThirdPartyAction thirdPartyAction);

    }

}
