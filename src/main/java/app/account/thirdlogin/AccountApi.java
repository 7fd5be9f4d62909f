package app.account.thirdlogin;

import android.text.TextUtils;

import account.callback.ApiCallback;
import app.account.config.data.third.oauth.OAuthBinding;
import app.account.config.data.third.oauth.OAuthUser;
import app.account.validate.InputValidator;
import app.modules.account.data.repository.local.AccountHelper;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.dorratec.account.data.api.entity.BindThirdEntity;
import com.dorratec.account.data.api.entity.GetCodeEntity;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.account.data.me.ThirdPlatform;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.google.gson.Gson;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 账号接口: 每个方法发起一个 app.account.config.data.api.AccountApi 请求, 结果交给 ApiCallback
 */
public class AccountApi {

    /**
     * Facebook Graph 上的用户资料, 用来取头像
     */
    private static final String FACEBOOK_ME_URL = "https://graph.facebook.com/me";

    private static final String FACEBOOK_PICTURE_FIELDS = "picture.type(large)";

    private AccountApi() {
    }

    /**
     * 第三方授权得到的用户数据, 登录和绑定时以 JSON 提交
     */
    public static class ThirdPartyAction {
        public String uid;

        public String token;

        public String nickName;

        public String iconUrl;

        /**
         * 1 男, 2 女, 3 未知
         */
        public String sex;

        /**
         * 授权过期时间, 秒
         */
        public long expiresTime;

        public ThirdPartyAction(String uid, String token, String nickName, String iconUrl, String sex) {
            this.uid = uid;
            this.token = token;
            this.nickName = nickName;
            this.iconUrl = iconUrl;
            this.sex = sex;
        }
    }

    private static app.account.config.data.api.AccountApi service() {
        return app.account.config.data.api.AccountApi.service;
    }

    private static String token() {
        return AccountHelper.getInstance().getToken();
    }

    private static String lang() {
        Locale locale = Locale.getDefault();
        return TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage()
                : locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * 不关心结果的请求, 只记录
     */
    private static ApiCallback<BaseEntity> logged(String what) {
        return new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity body) {
                LogUtil.debug(what + " done");
            }

            @Override
            public void onError(Throwable t, int errCode, String msg) {
                LogUtil.error(what + " failed: " + errCode + " " + msg);
            }
        };
    }

    /*********************************** 用户信息 ***************************************/

    public static void getUserInfo(ApiCallback<UserInfo> callback) {
        UserInfo user = AccountHelper.getInstance().getUserInfo();
        if (user == null) {
            callback.onError(null, -1, "");
            return;
        }
        service().getProfile(user.getId(), user.getToken()).enqueue(callback);
    }

    /**
     * 更新头像, 昵称, 性别
     */
    public static void updateAccountInfo(UserInfo info, ApiCallback<UserInfo> callback) {
        service().updateProfile(info.getToken(), info.getAvatar(), info.getNickname(), null, null,
                String.valueOf(info.getSex())).enqueue(new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity body) {
                AccountHelper.getInstance().saveUserInfo(info);
                callback.onSuccess(info);
            }

            @Override
            public void onError(Throwable t, int errCode, String msg) {
                callback.onError(t, errCode, msg);
            }
        });
    }

    public static void setPushEnabled(int enabled, ApiCallback<BaseEntity> callback) {
        service().updateNotificationSetting(token(), enabled).enqueue(callback);
    }

    /**
     * 上报设备信息
     */
    public static void reportDevice(String token, String deviceType, String clientId, String deviceId) {
        service().updateUserDevice(token, deviceType, deviceId, lang())
                .enqueue(logged("user/update"));
    }

    /**
     * 绑定推送设备
     */
    public static void bindClient(String token, String deviceType, String clientId) {
        service().bindPushInstallation(token, deviceType, clientId, lang()).enqueue(logged("bindLeanCloudInstallation"));
    }

    public static void logout() {
        service().logout(token()).enqueue(logged("logout"));
    }

    /*********************************** 登录注册 ***************************************/

    public static void loginWithPassword(String countryCode, String account, String password, ApiCallback<UserInfo> callback) {
        service().login(InputValidator.formatPhone(countryCode, account), password).enqueue(callback);
    }

    public static void loginByCode(String countryCode, String account, String code, ApiCallback<UserInfo> callback) {
        service().quickLogin(InputValidator.formatPhone(countryCode, account), code).enqueue(callback);
    }

    public static void loginByThirdPlatform(String platform, ThirdPartyAction authData, ApiCallback<UserInfo> callback) {
        service().loginForeign(platform, new Gson().toJson(authData)).enqueue(callback);
    }

    /**
     * 注册, vtoken 来自验证码校验
     */
    public static void register(String countryCode, String account, String password, String vtoken,
                                boolean adNotification, ApiCallback<BaseEntity> callback) {
        service().register(InputValidator.formatPhone(countryCode, account), password, vtoken, adNotification ? 1 : 0)
                .enqueue(callback);
    }

    /**
     * 发送验证码 (人机验证通过后)
     *
     * @param checkExist 帐号已存在时是否报错 (202)
     */
    public static void updateProfile(String countryCode, String account, String validate, String seccode,
                                     String challenge, boolean checkExist, ApiCallback<BaseEntity> callback) {
        service().sendVerifyCode(InputValidator.formatPhone(countryCode, account), lang(), challenge, validate, seccode,
                checkExist ? "1" : "0").enqueue(callback);
    }

    /**
     * 发送重置密码的验证码 (人机验证通过后)
     */
    public static void resetPassword(String countryCode, String account, String validate, String seccode,
                                     String challenge, ApiCallback<BaseEntity> callback) {
        service().requestPasswordReset(InputValidator.formatPhone(countryCode, account), lang(), challenge, validate, seccode)
                .enqueue(callback);
    }

    /**
     * 校验验证码, 返回 vtoken
     */
    public static void requestVerifyCode(String countryCode, String account, String code, boolean checkExist,
                                         ApiCallback<GetCodeEntity> callback) {
        service().verifyCodeInner(InputValidator.formatPhone(countryCode, account), code, checkExist ? "1" : "0")
                .enqueue(callback);
    }

    /**
     * 用 vtoken 设置新密码
     */
    public static void verifyAccount(String countryCode, String account, String password, String vtoken,
                                     ApiCallback<BaseEntity> callback) {
        service().resetPassword(InputValidator.formatPhone(countryCode, account), password, vtoken).enqueue(callback);
    }

    public static void requestCode(String token, String sid, ApiCallback<BaseEntity> callback) {
        service().siteSmLogin(token, sid).enqueue(callback);
    }

    /*********************************** 手机 / 邮箱 ***************************************/

    public static void bindAccount(String token, String countryCode, String account, String code,
                                   ApiCallback<BaseEntity> callback) {
        service().bindAccount(InputValidator.formatPhone(countryCode, account), code, token).enqueue(callback);
    }

    /**
     * 校验旧手机/邮箱的验证码 (更换绑定的第一步)
     */
    public static void checkAccountExists(String countryCode, String account, String code, ApiCallback<BaseEntity> callback) {
        service().verifyUnbindCode(InputValidator.formatPhone(countryCode, account), code).enqueue(callback);
    }

    /**
     * 解绑手机 (true) 或邮箱 (false)
     */
    public static void updateSubscription(boolean phone, String token, ApiCallback<BaseEntity> callback) {
        service().unbindEmailOrMobile(phone ? "mobile" : "email", token).enqueue(callback);
    }

    /**
     * 第三方登录后首次设置密码
     */
    public static void bindEmail(String password, String token, ApiCallback<BaseEntity> callback) {
        service().initPassword(password, token).enqueue(callback);
    }

    /*********************************** 第三方账号 ***************************************/

    public static void getBoundThirdAccounts(String token, ApiCallback<DataListEntity<BindThirdEntity>> callback) {
        service().listOAuthBindings(token).enqueue(callback);
    }

    public static void bindThirdPlatform(String token, String platform, ThirdPartyAction authData,
                                         ApiCallback<BaseEntity> callback) {
        service().bindOAuth(new OAuthBinding.BindRequest(token, platform, new Gson().toJson(authData))).enqueue(callback);
    }

    /**
     * 解绑第三方账号
     */
    public static void fetchUserStatus(int bindId, String token, ApiCallback<BaseEntity> callback) {
        service().unbindOAuth(bindId, token).enqueue(callback);
    }

    /**
     * 取 Facebook 上的头像地址
     */
    public static void uploadIcon(String accessToken, Callback<ThirdPlatformLogin.IconUploadResult> callback) {
        service().fetchHostInfo(FACEBOOK_ME_URL, accessToken, FACEBOOK_PICTURE_FIELDS).enqueue(new Callback<OAuthUser.FieldsResult>() {
            @Override
            public void onResponse(Call<OAuthUser.FieldsResult> call, Response<OAuthUser.FieldsResult> response) {
                ThirdPlatformLogin.IconUploadResult result = null;
                if (response.isSuccessful() && response.body() != null) {
                    result = new ThirdPlatformLogin.IconUploadResult();
                    result.code = String.valueOf(response.code());
                    result.iconUrl = response.body().getPictureUrl();
                }
                callback.onResponse(null, Response.success(result));
            }

            @Override
            public void onFailure(Call<OAuthUser.FieldsResult> call, Throwable t) {
                callback.onFailure(null, t);
            }
        });
    }

    /**
     * 清除所有第三方平台的授权
     */
    public static void clearThirdLogin() {
        for (ThirdPlatform thirdPlatform : ThirdPlatform.values()) {
            String name = ThirdPlatform.getShareSDKPlatformFromThird(thirdPlatform);
            Platform platform = TextUtils.isEmpty(name) ? null : ShareSDK.getPlatform(name);
            if (platform != null && platform.isAuthValid()) {
                platform.removeAccount(true);
            }
        }
    }
}
