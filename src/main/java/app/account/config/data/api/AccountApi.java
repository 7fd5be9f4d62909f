package app.account.config.data.api;

import app.account.config.data.third.oauth.OAuthBinding;
import app.account.config.data.third.oauth.OAuthUser;

import b.g.e.k_2;

import com.dorratec.account.data.api.entity.BindThirdEntity;
import com.dorratec.account.data.api.entity.GetCodeEntity;
import com.dorratec.account.data.api.entity.VisitorAccountEntity;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.RetrofitService;

import l.d_2;
import l.z.a_2;
import l.z.c_2;
import l.z.e_2;
import l.z.f_2;
import l.z.o_2;
import l.z.t;
import l.z.y;

public interface AccountApi {
    AccountApi service = RetrofitService.create(AccountApi.class);

    @o_2("create/visitor")
    @e_2
    d_2<VisitorAccountEntity> createVisitor(@c_2("imei") String visitorImei, @c_2("isLogin") int isLogin, @c_2("withInfo") int withUserInfo, @c_2("fromOrigin") String fromOriginString);

    @o_2("login_by_imei")
    @e_2
    d_2<UserInfo> loginByImei(@c_2("imei") String visitorImei);

    @f_2("profile")
    d_2<UserInfo> getProfile(@t("userId") int userId, @t("token") String token);

    @o_2("profile/update")
    @e_2
    d_2<BaseEntity> updateProfile(@c_2("token") String token, @c_2("avatar") String avatar, @c_2("nickname") String nickName, @c_2("country") String country, @c_2("introduction") String introduction, @c_2("sex") String sex);

    @o_2("register")
    @e_2
    d_2<BaseEntity> register(@c_2("username") String username, @c_2("password") String password, @c_2("vtoken") String bindToken, @c_2("adnotification") int adNotification);

    @o_2("login")
    @e_2
    d_2<UserInfo> login(@c_2("username") String username, @c_2("password") String password);

    @o_2("quick/login")
    @e_2
    d_2<UserInfo> quickLogin(@c_2("phone") String phone, @c_2("vcode") String code);

    @o_2("sforeignlogin")
    @e_2
    d_2<UserInfo> loginForeign(@c_2("platform") String platform, @c_2("authData") String authData);

    //bind oauth
    @f_2("bind/oauth/list")
    d_2<DataListEntity<BindThirdEntity>> listOAuthBindings(@t("token") String token);

    @o_2("bind/oauth")
    @l.z.k_2("content-type:application/json")
    d_2<BaseEntity> bindOAuth(@a_2 OAuthBinding.BindRequest requestBody);

    @o_2("unbind/oauth")
    @e_2
    d_2<BaseEntity> unbindOAuth(@c_2("bindId") int bindId, @c_2("token") String token);

    @f_2("gt/register")
    d_2<k_2> fetchGeetestRegister();

    @o_2("sendvcode")
    @e_2
    d_2<BaseEntity> sendVerifyCode(@c_2("to") String toEmailOrPhone, @c_2("lang") String lang, @c_2("geetest_challenge") String challenge, @c_2("geetest_validate") String validate, @c_2("geetest_seccode") String seccode, @c_2("checkExist") String checkExist);

    //bind
    @o_2("bind")
    @e_2
    d_2<BaseEntity> bindAccount(@c_2("to") String bindTo, @c_2("vcode") String vcode, @c_2("token") String token);

    @o_2("unbind_verifyvcode")
    @e_2
    d_2<BaseEntity> verifyUnbindCode(@c_2("to") String phone, @c_2("vcode") String vcode);

    //bind
    @o_2("verifyvcode_inner")
    @e_2
    d_2<GetCodeEntity> verifyCodeInner(@c_2("to") String bindTo, @c_2("vcode") String vcode, @c_2("checkExist") String checkExist);

    //unbind
    @o_2("unbind_email_or_mobile")
    @e_2
    d_2<BaseEntity> unbindEmailOrMobile(@c_2("unbindType") String unbindType, @c_2("token") String token);

    @o_2("logout")
    @e_2
    d_2<BaseEntity> logout(@c_2("token") String token);

    @o_2("resetpassword")
    @e_2
    d_2<BaseEntity> resetPassword(@c_2("username") String username, @c_2("password") String repeatPassword, @c_2("vtoken") String vtoken);

    // update device info to server
    @o_2("user/update")
    @e_2
    d_2<BaseEntity> updateUserDevice(@c_2("token") String token, @c_2("deviceType") String deviceType, @c_2("deviceId") String deviceId, @c_2("lang") String lang);

    // 基于第三方进行推送
    @o_2("bindLeanCloudInstallation")
    @e_2
    d_2<BaseEntity> bindPushInstallation(@c_2("token") String token, @c_2("type") String type, @c_2("deviceId") String code, @c_2("lang") String lang);

    @o_2("unbindLeanCloudInstallation")
    @e_2
    d_2<BaseEntity> unbindPushInstallation(@c_2("token") String token, @c_2("deviceId") String deviceId);

    @o_2("profile/update")
    @e_2
    d_2<BaseEntity> updateNotificationSetting(@c_2("token") String token, @c_2("adnotification") int receiveInfoEnable);

    @f_2
    @l.z.k_2({"static:host"})
    d_2<OAuthUser.FieldsResult> fetchHostInfo(@y String hostUrl, @t("access_token") String accessToken, @t("fields") String bindThirdField);

    @o_2("initpassword")
    @e_2
    d_2<BaseEntity> initPassword(@c_2("password") String password, @c_2("token") String token);

    @o_2("site/smlogin")
    @e_2
    d_2<BaseEntity> siteSmLogin(@c_2("token") String token, @c_2("sid") String sid);

    @o_2("requestPasswordReset")
    @e_2
    d_2<BaseEntity> requestPasswordReset(@c_2("to") String toAccount, @c_2("lang") String lang, @c_2("geetest_challenge") String geetestChallenge, @c_2("geetest_validate") String geetestValidate, @c_2("geetest_seccode") String geetestSecCode);
}
