/*
 * Declares the Retrofit endpoints of the music service: history, playlists and their songs, loved
 * songs, library browsing and search, recommendations, ads, tokens and tag rules. Each method only
 * builds a Call; nothing is sent until a caller enqueues or executes it. List endpoints take
 * page_num and page_size query parameters, so callers hold the paging position. Some endpoints
 * share a path and differ only in the parameters or result type they declare.
 */
package app.music.network;

import com.dorratec.dj.network.bean.AdFlashResult;
import com.dorratec.dj.network.bean.CommonResult;
import com.dorratec.dj.network.bean.musiclist.LoveResult;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.musiclist.MusicsResult;
import com.dorratec.dj.network.bean.next.MusicResult;
import com.dorratec.dj.network.bean.playlist.SongListData;
import com.dorratec.dj.network.bean.playlist.SongListResult;
import com.dorratec.dj.network.bean.rulelist.RuleListResult;
import com.dorratec.dj.network.bean.sights.Sight;
import com.dorratec.dj.network.bean.src.SrcResult;
import com.dorratec.dj.network.bean.sts.StsResult;
import com.dorratec.dj.network.factor.DataEntity;
import com.dorratec.net.RetrofitService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * FileName: MusicApi
 * Description: 音乐服务端api
 */
public interface MusicApi {

    /**
     * Built once from the interface when MusicApi is first used, and shared by all callers.
     */
    MusicApi INSTANCE = RetrofitService.create(MusicApi.class);

    /**
     * Retrofit parses this as a header named base_url with the value music, sent on every request
     * in this interface.
     */
    String BASE_URL_KEY = "base_url:music";

    // 获取历史
    @Headers(BASE_URL_KEY)
    @GET("history/retrieve")
    Call<DataEntity<MusicData>> fetchFollowedMusic(
            @Query("uid") long uid,
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);

    /**
     * Hits the same playlist/retrieve path as fetchSongLists but decodes into SongListResult
     * instead of DataEntity<SongListData>.
     */
    @Headers(BASE_URL_KEY)
    @GET("playlist/retrieve")
    Call<SongListResult> fetchSongListResult(
            @Query("uid") int uid,
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);

    @Headers(BASE_URL_KEY)
    @GET("trace/play")
    Call<CommonResult> addHistory(
            @Query("uid") int uid,
            @Query("mid") int mid);

    @Headers(BASE_URL_KEY)
    @GET("djmusic/for_you")
    Call<MusicsResult> getForYou();

    @Headers(BASE_URL_KEY)
    @GET("playlist/retrieve")
    Call<DataEntity<SongListData>> fetchSongLists(
            @Query("uid") int uid,
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);

    @Headers(BASE_URL_KEY)
    @GET("playlist/create")
    Call<CommonResult> createSongList(
            @Query("uid") int uid,
            @Query("pid") int pid,
            @Query("name") String name);

    /**
     * For an int[] field, Retrofit repeats the form field once per element, so ids is sent as
     * several ids entries.
     */
    @Headers(BASE_URL_KEY)
    @POST("playlist/delete")
    @FormUrlEncoded
    Call<CommonResult> addSongsByIds(
            @Field("uid") int uid,
            @Field("ids") int[] mids,
            @Field("all") int all);

    @Headers(BASE_URL_KEY)
    @GET("file/detail")
    Call<MusicResult> fetchMusicDetail(
            @Query("id") int id);

    // 添加音乐到播放列表
    @Headers(BASE_URL_KEY)
    @POST("playlistmusic/add")
    @FormUrlEncoded
    Call<CommonResult> addSongsToList(
            @Field("uid") int uid, @Field("pid") int pid, @Field("mids") int[] mids);

    /**
     * Moves playlist id between two neighbours by sending their ids and sort values. The server is
     * left to place it between presort and nxtsort.
     */
    @Headers(BASE_URL_KEY)
    @GET("playlist/update/sort")
    Call<CommonResult> sortSongList(
            @Query("uid") int uid,
            @Query("id") int id,
            @Query("preid") int preid,
            @Query("presort") double presort,
            @Query("nxtid") int nxtid,
            @Query("nxtsort") double nxtsort);

    @Headers(BASE_URL_KEY)
    @GET("playlist/update/name")
    Call<CommonResult> renameSongList(
            @Query("uid") int uid,
            @Query("id") int id,
            @Query("name") String name);

    /**
     * The three repo/list calls share one path and add filters step by step: none, then sort and
     * mstyle, then style as well.
     */
    @Headers(BASE_URL_KEY)
    @GET("repo/list")
    Call<DataEntity<MusicData>> fetchMusic(
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);

    @Headers(BASE_URL_KEY)
    @GET("repo/list")
    Call<DataEntity<MusicData>> fetchMusicByFilter(
            @Query("sort") int sort,
            @Query("mstyle") int mstyle,
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);

    @Headers(BASE_URL_KEY)
    @GET("repo/list")
    Call<MusicsResult> getRepoMusics(
            @Query("style") int style,
            @Query("sort") int sort,
            @Query("mstyle") int mstyle,
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);

    @Headers(BASE_URL_KEY)
    @GET("repo/search")
    Call<DataEntity<MusicData>> fetchMusicByKeyword(
            @Query("keyword") String query,
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);

    @Headers(BASE_URL_KEY)
    @GET("repo/rule")
    Call<RuleListResult> fetchCategories();

    @Headers(BASE_URL_KEY)
    @GET("playlistmusic/retrieve")
    Call<DataEntity<MusicData>> fetchMusicByCategory(
            @Query("pid") long pid,
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);

    @Headers(BASE_URL_KEY)
    @POST("playlistmusic/delete")
    @FormUrlEncoded
    Call<CommonResult> removeFromSongList(
            @Field("uid") int uid,
            @Field("pid") int pid,
            @Field("mids") int[] mids);

    // 收藏音乐
    @Headers(BASE_URL_KEY)
    @POST("playlistmusic/love")
    @FormUrlEncoded
    Call<CommonResult> addToLoved(
            @Field("uid") int uid, @Field("mids") int[] mids);

    // 取消收藏音乐
    @Headers(BASE_URL_KEY)
    @POST("playlistmusic/unlove")
    @FormUrlEncoded
    Call<CommonResult> removeFromLoved(
            @Field("uid") int uid, @Field("mids") int[] mids);

    /**
     * Same neighbour scheme as sortSongList, applied to song mid within playlist pid.
     */
    @Headers(BASE_URL_KEY)
    @GET("playlistmusic/update/sort")
    Call<CommonResult> sortSongs(
            @Query("pid") long pid,
            @Query("mid") long mid,
            @Query("preid") int preid,
            @Query("presort") double presort,
            @Query("nxtid") int nxtid,
            @Query("nxtsort") double nxtsort);

    @Headers(BASE_URL_KEY)
    @GET("singles/love")
    Call<LoveResult> checkIsLoved(
            @Query("uid") int uid,
            @Query("mid") long mid);

    // 获取喜欢的歌曲
    @Headers(BASE_URL_KEY)
    @GET("playlistmusic/retrievelove")
    Call<DataEntity<MusicData>> fetchUserMusic(
            @Query("uid") int uid,
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize);

    @Headers(BASE_URL_KEY)
    @GET("ad/flash")
    Call<AdFlashResult> getFlashAd();

    @Headers(BASE_URL_KEY)
    @GET("sts/tokens")
    Call<StsResult> getStsTokens();

    @Headers(BASE_URL_KEY)
    @GET("src/list")
    Call<SrcResult> getSource();

    @Headers(BASE_URL_KEY)
    @GET("ai/rule")
    Call<RuleListResult> fetchRuleList();

    @Headers(BASE_URL_KEY)
    @POST("tags/bind")
    @FormUrlEncoded
    Call<SrcResult> bindTags(@Field("uid") int uid,
                             @Field("tags") int[] tags);

    @Headers(BASE_URL_KEY)
    @GET("tags/initrule")
    Call<RuleListResult> getRuleList();

    @Headers(BASE_URL_KEY)
    @GET("djmusic/next_music")
    Call<MusicResult> getNextMusic();

    @Headers(BASE_URL_KEY)
    @GET("djmusic/next_music")
    Call<MusicResult> getNextMusicById(@Query("id") String id);

    /**
     * Asks for size songs related to mid for user uid.
     */
    @Headers(BASE_URL_KEY)
    @GET("djmusic/similar")
    Call<DataEntity<MusicData>> fetchMusicByListId(
            @Query("size") int size,
            @Query("mid") int mid,
            @Query("uid") int uid);

    /**
     * The body is a RequestBody built by the caller. Its content type and fields are fixed by that
     * caller.
     */
    @Headers(BASE_URL_KEY)
    @POST("ai/recommend")
    Call<DataEntity<MusicData>> fetchRecommendMusic(@Body RequestBody body);

    @Headers(BASE_URL_KEY)
    @GET("templet/rule")
    Call<DataEntity<Sight>> fetchSights();

    /**
     * fetchHotSightMusic and fetchSightMusic differ only in path, series versus seriestest, and
     * both take a caller-built body.
     */
    @Headers(BASE_URL_KEY)
    @POST("templet/series")
    Call<DataEntity<MusicData>> fetchHotSightMusic(@Body RequestBody body);

    @Headers(BASE_URL_KEY)
    @POST("templet/seriestest")
    Call<DataEntity<MusicData>> fetchSightMusic(@Body RequestBody body);

    /**
     * The request body is passed as is, so the caller decides which history entries it names.
     */
    @Headers(BASE_URL_KEY)
    @POST("history/delete")
    Call<CommonResult> removeHistory(
            @Body RequestBody requestBody);

}
