/*
 * Declares the feedback, appeal, product-catalogue and upload-token endpoints as a Retrofit
 * interface, with one shared proxy built through RetrofitService.create. Form-encoded POSTs send
 * @Field pairs and GETs send @Query parameters. Authentication is not added automatically: each
 * feedback call takes a token or user id as an explicit argument, and FeedbackRepository supplies
 * the current token. Unlike CommentApi, none of these methods carries a @Headers annotation.
 */
package app.music.network;

import com.dorratec.dj.bean.AliyunEntity;
import com.dorratec.dj.bean.AppealDetailEntity;
import com.dorratec.dj.bean.IntegerEntity;
import com.dorratec.dj.bean.ProductEntity;
import com.dorratec.dj.bean.ProductVersionEntity;
import com.dorratec.dj.model.Feedback;
import com.dorratec.dj.network.bean.sts.StsResult;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceApi {

    /**
     * This has the same value as CommentApi's key, but no method in this interface attaches it as
     * a header.
     */
    String BASE_URL_KEY = "base_url:music";

    /**
     * Built by RetrofitService.create rather than RetrofitClient, so the base URL and client
     * settings come from that factory.
     */
    ServiceApi INSTANCE = RetrofitService.create(ServiceApi.class);

    @GET("sts/tokens")
    Call<StsResult> getStsTokens();

    /**
     * This is one of two upload-token lookups: this one identifies the caller by numeric userId,
     * and the next one by token. Both pass an access string.
     */
    @GET("getAliyunOSSTokenByUserId")
    Call<AliyunEntity> getAliyunOssTokenByUserId(@Query("userId") int userId,@Query("access") String access);

    @GET("getAliyunOSSToken")
    Call<AliyunEntity> getAliyunOssToken(@Query("token") String token,@Query("access") String access);



    @FormUrlEncoded
    @POST("site/feedback/update")
    Call<BaseEntity> updateFeedback(@Field("token") String token,
                                       @Field("id") String id,
                                       @Field("contact") String contact,
                                       @Field("title") String title,
                                       @Field("content") String content,
                                       @Field("deviceModel") String deviceModel,
                                       @Field("type") String type,
                                       @Field("images") String images,
                                       @Field("firmwareVersion") String version,
                                       @Field("frequency") String frequency,
                                       @Field("advice_target") String adviceTarget);

    /**
     * The reply is parsed as an IntegerEntity rather than a BaseEntity. classify is an int, while
     * punishId and approvalId travel as strings.
     */
    @FormUrlEncoded
    @POST("appeal")
    Call<IntegerEntity> submitAppeal(@Field("userId") String userId,
                                        @Field("classify") int classify,
                                        @Field("appealReason") String appealReason,
                                        @Field("sourceUrls") String sourceUrls,
                                        @Field("punishId") String punishId,
                                        @Field("approvalId") String approvalId);

    /**
     * FeedbackRepository passes a product id as this channel parameter.
     */
    @GET("product_version_list")
    Call<DataListEntity<ProductVersionEntity>> getProductVersionList(@Query("channel") String channel);

    @GET("product_list")
    Call<DataListEntity<ProductEntity>> getProductList();

    /**
     * The page and pageSize values come from the caller, and FeedbackRepository sends 1 and 0.
     */
    @GET("site/feedback/my/list")
    Call<DataListEntity<Feedback>> getMyFeedbackList(@Query("token") String token,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    /**
     * Sixteen form fields are bound in order, and the parameter named type is sent as deviceModel
     * while type2 is sent as type. Callers have to pass values in exactly this order, because
     * every field is a String.
     */
    @FormUrlEncoded
    @POST("site/add_feedback")
    Call<BaseEntity> addFeedback(@Field("userId") String userId,
                                    @Field("name") String name,
                                    @Field("contact") String contact,
                                    @Field("title") String title,
                                    @Field("content") String content,
                                    @Field("appVersion") String appVersion,
                                    @Field("deviceModel") String type,
                                    @Field("type") String type2,
                                    @Field("images") String images,
                                    @Field("mobileModel") String mobileModel,
                                    @Field("mobileOSVersion") String mobileOSVersion,
                                    @Field("user_lang") String userLang,
                                    @Field("firmwareVersion") String version,
                                    @Field("frequency") String frequency,
                                    @Field("advice_target") String adviceTarget,
                                    @Field("dataVersion") String dataVersion);

    /**
     * The id comes before the token here, which is the reverse of the token-first order used by
     * the other feedback calls.
     */
    @GET("site/feedback/info")
    Call<Feedback> getFeedbackInfo(@Query("id") int feedbackId, @Query("token") String userToken);

    /**
     * The parameter named images is sent under the form key files.
     */
    @FormUrlEncoded
    @POST("site/feedback/extra")
    Call<BaseEntity> addFeedbackExtra(@Field("token") String token,
                                         @Field("feedbackId") String feedbackId,
                                         @Field("content") String content,
                                         @Field("files") String images);

    /**
     * Unlike the token-based feedback calls, this lookup identifies the user by numeric userId and
     * adds a lang parameter.
     */
    @GET("appeal")
    Call<AppealDetailEntity> getAppealDetail(@Query("appealId") String appealId,
                                                @Query("userId") int userId,
                                                @Query("lang") String lang);

    /**
     * Revoke sends the feedback id as id, whereas activate below sends it as feedbackId.
     */
    @FormUrlEncoded
    @POST("site/feedback/revoke")
    Call<BaseEntity> revokeFeedback(@Field("token") String token,
                                       @Field("id") String id);

    @FormUrlEncoded
    @POST("site/feedback/active")
    Call<BaseEntity> activateFeedback(@Field("token") String token,
                                         @Field("feedbackId") String id);

}
