/*
 * Declares the Retrofit calls for the message service: a paged list of messages, the unread count,
 * and marking messages as read. Each call returns a Retrofit Call that callers must enqueue or
 * execute.
 */
package app.music.network;

import com.dorratec.dj.bean.message.Message;
import com.dorratec.dj.db.entity.UnReadMessageEntity;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * FileName: MessageApi
 * Description: 信息服务api
 */

public interface MessageApi {

    MessageApi INSTANCE = RetrofitClient.createService(MessageApi.class);

    /**
     * Retrofit parses this as a header named base_url with the value music, and it is attached to
     * every request below.
     */
    String BASE_URL_KEY = "base_url:music";

    @Headers(BASE_URL_KEY)
    @GET("message/list")
    Call<DataListEntity<Message>> getMessages(
            @Query("type") String allOrUnread,
            @Query("lang") String lang,
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);

    @Headers(BASE_URL_KEY)
    @GET("message/unread")
    Call<UnReadMessageEntity> getUnreadCount(@Query("lang") String lang);

    /**
     * Sent form-encoded. ids, type and isAll all go as strings, so callers do the joining and
     * number-to-text conversion.
     */
    @Headers(BASE_URL_KEY)
    @POST("message/read")
    @FormUrlEncoded
    Call<BaseEntity> reportRead(
            @Field("ids") String ids, @Field("type") String type,
            @Field("isAll") String isAll);

}
