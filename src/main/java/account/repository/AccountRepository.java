package account.repository;

import androidx.lifecycle.LiveData;

import account.callback.ApiCallback;
import app.account.thirdlogin.AccountApi;
import app.account.thirdlogin.ThirdPlatformLogin;

import com.dorratec.account.data.api.entity.BindThirdEntity;
import com.dorratec.account.data.api.entity.GetCodeEntity;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.account.data.me.ThirdPlatform;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

/**
 * Account state plus account server calls. Each login method saves the returned user locally,
 * rebinds the client and reports the device before its listener hears of success, so a listener
 * can read the new user straight away.
 */
public interface AccountRepository {
    /*********************************** 用户信息 ***************************************/

    UserInfo getUserInfo();

    /**
     * Source that isLoggedInLiveData filters down to account switches.
     */
    LiveData<UserInfo> getUserInfoLiveData();

    /**
     * On success the fetched user replaces the stored one, then the client is rebound and the
     * device reported, and the listener runs last. On failure the stored user is left untouched. A
     * null listener is allowed.
     */
    void refreshUserInfo(ApiCallback<UserInfo> listener);

    /**
     * Passing null clears the stored user; logout relies on this.
     */
    void saveUserInfo(UserInfo user);


    /*********************************** 登录相关 ***************************************/

    /**
     * 是否已经登录
     */
    boolean isLoggedIn();

    boolean isAuthenticated();

    /**
     * Emits only when the user id changes: true for an id above zero, false for no user or an id
     * of zero or below. Each call returns a new, independent LiveData.
     */
    LiveData<Boolean> isLoggedInLiveData();

    /**
     * Process-wide switch held statically by AccountHelper, not by the repository instance.
     */
    void setDebugMode(boolean debug);

    /**
     * 获取登录类型
     */
    int getLoginType();

    /**
     * An empty value counts as unbound; updateSubscription sends nothing unless both phone and
     * email are non-empty.
     */
    String getPhone();

    String getEmail();

    /**
     * 绑定手机号或者邮箱
     */
    void bindAccount(String countryCode, String account, String code, ApiCallback<BaseEntity> listener);

    /**
     * 用户是否已经设置过密码
     */
    boolean hasPassword();

    /**
     * 发送设备信息至服务器
     */
    void reportDevice();

    /**
     * 是否是调试账号
     */
    boolean isTestMode();

    /**
     * 根据错误码, 判断是否要重新登录
     */
    boolean isNeedRelogin(int errorCode);

    /**
     * 检查手机号或邮箱是否被注册
     *
     * @param countryCode 国家代码
     * @param account     手机号或邮箱
     * @param type        类型
     * @param listener    回调
     */
    void checkAccountExists(String countryCode, String account, String type, ApiCallback<BaseEntity> listener);

    /**
     * 注册账号
     *
     * @param phone       手机号或空
     * @param email       邮箱或空
     * @param psw         密码
     * @param code        验证码
     * @param isTitan     附加开关
     * @param listener    回调
     */
    void registerAccount(String phone, String email, String psw,
                         String code, boolean isTitan, ApiCallback<BaseEntity> listener);

    /**
     * 使用密码登录
     *
     * @param countryCode 国家代码
     * @param account     帐号
     * @param psw         密码
     * @param listener    回调
     */
    void loginWithPassword(String countryCode, String account, String psw,
                           ApiCallback<BaseEntity> listener);

    /**
     * 重置密码
     *
     * @param account         手机/邮箱
     * @param psw             新密码
     * @param rePsw           重复新密码
     * @param type            验证码类型
     * @param verification    验证码
     * @param listener        回调
     */
    void resetPassword(String account, String psw, String rePsw,
                       String type, String verification, ApiCallback<BaseEntity> listener);

    /**
     * 编辑用户信息
     */
    void updateProfile(String avatar, String birthday, String nickname, String gender,
                       String intro, boolean isTitan, ApiCallback<BaseEntity> listener);

    /**
     * 获取验证码
     *
     * @param phone    手机号
     * @param type     验证码类型
     * @param listener 回调
     */
    void requestVerifyCode(String countryCode, String phone, String type, boolean isTitan, ApiCallback<GetCodeEntity> listener);

    /**
     * 获取请求码
     *
     * @param type     类型
     * @param listener 回调
     */
    void requestCode(String type, ApiCallback<BaseEntity> listener);

    /**
     * 获取当前已绑定的第三方账号
     */
    void getBoundThirdAccounts(ApiCallback<DataListEntity<BindThirdEntity>> listener);

    /**
     * 绑定第三方账号
     */
    void bindThirdPlatform(ThirdPlatform platform, AccountApi.ThirdPartyAction authData, ApiCallback<BaseEntity> listener);

    /**
     * 设置订阅通知
     */
    void setPushEnabled(boolean enabled, ApiCallback<BaseEntity> listener);

    /**
     * 更新用户状态
     */
    void fetchUserStatus(int status, ApiCallback<BaseEntity> listener);

    /**
     * 保存推送 token
     */
    void setPushToken(String token);

    /**
     * 邮件订阅或者取消
     */
    void updateSubscription(boolean isSubscribe, ApiCallback<BaseEntity> listener);

    /**
     * 绑定用户邮箱
     */
    void bindEmail(String email, ApiCallback<BaseEntity> listener);

    /**
     * 验证帐号
     *
     * @param account     手机号或邮箱
     * @param countryCode 国家代码
     * @param code        验证码
     * @param listener    回调
     */
    void verifyAccount(String account, String countryCode, String code, String type,
                       ApiCallback<BaseEntity> listener);

    /**
     * 使用手机号或邮箱和验证码登录
     */
    void loginByPhone(String countryCode, String account, String code, ApiCallback<BaseEntity> listener);

    /******************* 第三方登录接口 ********************/

    /**
     * 第三方平台授权
     *
     * @param platform 目标平台
     * @param callback 回调
     */
    void authorizeThirdPlatform(ThirdPlatform platform, ThirdPlatformLogin.LoginCallback callback);

    /**
     * 使用第三方账号登录
     *
     * @param platform    目标平台
     * @param authData    授权数据
     * @param listener    回调
     */
    void loginByThirdPlatform(ThirdPlatform platform, AccountApi.ThirdPartyAction authData, ApiCallback<UserInfo> listener);

    /**
     * Set true after a third-party login that returned neither mobile nor mail, and set false
     * after bindEmail succeeds.
     */
    void setNeedBind(boolean needBind);

    /**
     * 是否开启了安全锁定
     */
    boolean isSecurityLocked();

    /**
     * 注销帐号
     */
    void logout();

    /**
     * Calls AccountApi.bindClient with the stored token, terminal type and client id. Every login
     * success path calls it right after saving the user.
     */
    void logoutRemote();

}
