/*
 * Declares the account service's HTTP endpoints for Retrofit: visitor and password logins, profile
 * edits, verification codes, account and OAuth binding, and push-device registration. Callers use
 * the shared service instance and get one Call per request. Nothing is sent until that Call is
 * executed or enqueued. Most posts are form-encoded, while the OAuth bind sends a JSON body and
 * fetchHostInfo targets a caller-supplied URL. Calls that act on a signed-in user take the token
 * explicitly, so the caller must keep it and pass it in.
 */
package app.account.config.data.api;

import app.account.config.data.third.oauth.OAuthBinding;
import app.account.config.data.third.oauth.OAuthUser;

import com.google.gson.JsonObject;

import com.dorratec.account.data.api.entity.BindThirdEntity;
import com.dorratec.account.data.api.entity.GetCodeEntity;
import com.dorratec.account.data.api.entity.VisitorAccountEntity;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AccountApi {
    /**
     * Interface fields are implicitly public static final, so this proxy is created once, when
     * AccountApi is first initialized, and every caller shares it.
     */
    AccountApi service = RetrofitService.create(AccountApi.class);

    @POST("create/visitor")
    @FormUrlEncoded
    Call<VisitorAccountEntity> createVisitor(@Field("imei") String visitorImei, @Field("isLogin") int isLogin, @Field("withInfo") int withUserInfo, @Field("fromOrigin") String fromOriginString);

    @POST("login_by_imei")
    @FormUrlEncoded
    Call<UserInfo> loginByImei(@Field("imei") String visitorImei);

    @GET("profile")
    Call<UserInfo> getProfile(@Query("userId") int userId, @Query("token") String token);

    /**
     * Null arguments are left out of the form, so only the non-null profile fields are sent.
     * updateNotificationSetting posts to this same path with just the token and adnotification.
     */
    @POST("profile/update")
    @FormUrlEncoded
    Call<BaseEntity> updateProfile(@Field("token") String token, @Field("avatar") String avatar, @Field("nickname") String nickName, @Field("country") String country, @Field("introduction") String introduction, @Field("sex") String sex);

    @POST("register")
    @FormUrlEncoded
    Call<BaseEntity> register(@Field("username") String username, @Field("password") String password, @Field("vtoken") String bindToken, @Field("adnotification") int adNotification);

    @POST("login")
    @FormUrlEncoded
    Call<UserInfo> login(@Field("username") String username, @Field("password") String password);

    @POST("quick/login")
    @FormUrlEncoded
    Call<UserInfo> quickLogin(@Field("phone") String phone, @Field("vcode") String code);

    @POST("sforeignlogin")
    @FormUrlEncoded
    Call<UserInfo> loginForeign(@Field("platform") String platform, @Field("authData") String authData);

    //bind oauth
    @GET("bind/oauth/list")
    Call<DataListEntity<BindThirdEntity>> listOAuthBindings(@Query("token") String token);

    /**
     * The Retrofit converter serializes the request object into the JSON body, unlike the
     * form-encoded posts around it.
     */
    @POST("bind/oauth")
    @retrofit2.http.Headers("content-type:application/json")
    Call<BaseEntity> bindOAuth(@Body OAuthBinding.BindRequest requestBody);

    @POST("unbind/oauth")
    @FormUrlEncoded
    Call<BaseEntity> unbindOAuth(@Field("bindId") int bindId, @Field("token") String token);

    /**
     * Returns the response as a raw JsonObject rather than a typed entity. The geetest_* values
     * taken by sendVerifyCode and requestPasswordReset are the challenge, validate and seccode
     * values of a Geetest check.
     */
    @GET("gt/register")
    Call<JsonObject> fetchGeetestRegister();

    @POST("sendvcode")
    @FormUrlEncoded
    Call<BaseEntity> sendVerifyCode(@Field("to") String toEmailOrPhone, @Field("lang") String lang, @Field("geetest_challenge") String challenge, @Field("geetest_validate") String validate, @Field("geetest_seccode") String seccode, @Field("checkExist") String checkExist);

    //bind
    @POST("bind")
    @FormUrlEncoded
    Call<BaseEntity> bindAccount(@Field("to") String bindTo, @Field("vcode") String vcode, @Field("token") String token);

    @POST("unbind_verifyvcode")
    @FormUrlEncoded
    Call<BaseEntity> verifyUnbindCode(@Field("to") String phone, @Field("vcode") String vcode);

    //bind
    @POST("verifyvcode_inner")
    @FormUrlEncoded
    Call<GetCodeEntity> verifyCodeInner(@Field("to") String bindTo, @Field("vcode") String vcode, @Field("checkExist") String checkExist);

    //unbind
    @POST("unbind_email_or_mobile")
    @FormUrlEncoded
    Call<BaseEntity> unbindEmailOrMobile(@Field("unbindType") String unbindType, @Field("token") String token);

    @POST("logout")
    @FormUrlEncoded
    Call<BaseEntity> logout(@Field("token") String token);

    /**
     * The value passed as repeatPassword is what the server receives in the password field,
     * together with the vtoken.
     */
    @POST("resetpassword")
    @FormUrlEncoded
    Call<BaseEntity> resetPassword(@Field("username") String username, @Field("password") String repeatPassword, @Field("vtoken") String vtoken);

    // update device info to server
    @POST("user/update")
    @FormUrlEncoded
    Call<BaseEntity> updateUserDevice(@Field("token") String token, @Field("deviceType") String deviceType, @Field("deviceId") String deviceId, @Field("lang") String lang);

    // 基于第三方进行推送
    @POST("bindLeanCloudInstallation")
    @FormUrlEncoded
    Call<BaseEntity> bindPushInstallation(@Field("token") String token, @Field("type") String type, @Field("deviceId") String code, @Field("lang") String lang);

    /**
     * Removes a device registered by bindPushInstallation, which sends its code argument under
     * this same deviceId field name.
     */
    @POST("unbindLeanCloudInstallation")
    @FormUrlEncoded
    Call<BaseEntity> unbindPushInstallation(@Field("token") String token, @Field("deviceId") String deviceId);

    @POST("profile/update")
    @FormUrlEncoded
    Call<BaseEntity> updateNotificationSetting(@Field("token") String token, @Field("adnotification") int receiveInfoEnable);

    @GET
    @retrofit2.http.Headers({"static:host"})
    Call<OAuthUser.FieldsResult> fetchHostInfo(@Url String hostUrl, @Query("access_token") String accessToken, @Query("fields") String bindThirdField);

    @POST("initpassword")
    @FormUrlEncoded
    Call<BaseEntity> initPassword(@Field("password") String password, @Field("token") String token);

    @POST("site/smlogin")
    @FormUrlEncoded
    Call<BaseEntity> siteSmLogin(@Field("token") String token, @Field("sid") String sid);

    /**
     * Takes the same Geetest fields as sendVerifyCode but has no checkExist flag.
     */
    @POST("requestPasswordReset")
    @FormUrlEncoded
    Call<BaseEntity> requestPasswordReset(@Field("to") String toAccount, @Field("lang") String lang, @Field("geetest_challenge") String geetestChallenge, @Field("geetest_validate") String geetestValidate, @Field("geetest_seccode") String geetestSecCode);
}
