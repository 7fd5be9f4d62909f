/*
 * Declares the comment and barrage endpoints as a Retrofit interface whose methods return
 * unexecuted Call objects that callers must enqueue or execute themselves. Every method attaches
 * the same BASE_URL_KEY header, and one shared proxy is built through
 * RetrofitClient.createService. Reads are GETs with query parameters, while the two add calls POST
 * a RequestBody that the caller has already encoded.
 */
package app.music.network;

import com.dorratec.dj.model.Barrage;
import com.dorratec.dj.model.Comment;
import com.dorratec.dj.model.CommentAddEntity;
import com.dorratec.dj.model.ListEntity;
import com.dorratec.net.BaseEntity;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommentApi {

    /**
     * Retrofit splits this header string at the colon, so each request carries a header named
     * base_url with the value music.
     */
    String BASE_URL_KEY = "base_url:music";
    /**
     * Interface fields are implicitly static final, so this proxy is created once when the
     * interface is first initialised and is then shared by every caller.
     */
    CommentApi INSTANCE = RetrofitClient.createService(CommentApi.class);

    /**
     * The argument named feedbackId is sent as the mid query parameter.
     */
    @Headers(BASE_URL_KEY)
    @GET("dm/detail")
    Call<ListEntity<Barrage>> getBarrageDetail(@Query("mid") int feedbackId);

    @Headers(BASE_URL_KEY)
    @GET("comment/detail")
    Call<ListEntity<Comment.Replys>> getCommentReplies(@Query("id") int id,
                                                          @Query("preid") int preid,
                                                          @Query("uid") int userId,
                                                          @Query("page_num") int pageNumber,
                                                          @Query("page_size") int pageSize);

    /**
     * The body is sent as given, so its content type and encoding are fixed by whoever builds the
     * RequestBody.
     */
    @Headers(BASE_URL_KEY)
    @POST("comment/add")
    Call<CommentAddEntity> addComment(@Body RequestBody body);

    @Headers(BASE_URL_KEY)
    @POST("dm/add")
    Call<BaseEntity> addBarrage(@Body RequestBody body);

    @Headers(BASE_URL_KEY)
    @GET("comment/jump")
    Call<ListEntity<Comment>> getCommentJump(@Query("id") int id,
                                                @Query("uid") int userId);

    @Headers(BASE_URL_KEY)
    @GET("comment/list")
    Call<ListEntity<Comment>> getCommentList(@Query("mid") int mid,
                                                @Query("page_num") int pageNumber,
                                                @Query("page_size") int pageSize,
                                                @Query("uid") int userId,
                                                @Query("cid") int commentId);

    /**
     * The first argument, although named userId, goes out as the id query parameter; only the
     * second is sent as uid.
     */
    @Headers(BASE_URL_KEY)
    @GET("comment/jumppage")
    Call<ListEntity<Comment.Replys>> getCommentJumpPage(@Query("id") int userId,
                                                   @Query("uid") int userId2,
                                                   @Query("page_num") int pageNumber,
                                                   @Query("page_size") int pageSize);

    @Headers(BASE_URL_KEY)
    @GET("comment/delete")
    Call<BaseEntity> deleteComment(@Query("id") int commentId,
                                      @Query("uid") int userId);

    /**
     * Liking and disliking use GET rather than POST, and both identify the comment by id and the
     * acting user by uid.
     */
    @Headers(BASE_URL_KEY)
    @GET("comment/up")
    Call<BaseEntity> likeComment(@Query("id") int commentId,
                                    @Query("uid") int userId);

    @Headers(BASE_URL_KEY)
    @GET("comment/down")
    Call<BaseEntity> dislikeComment(@Query("id") int id,
                                       @Query("uid") int userId);
}
