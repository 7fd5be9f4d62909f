/*
 * Holds the comment and barrage (danmaku) state for one song in a single shared instance, and
 * turns it into network calls and paged lists. Comment and reply lists are paged out of the local
 * database through LivePagedListBuilder. A PagingBoundaryCallback fetches more from the network
 * when the local list runs out. Barrages for a song are fetched and written into the local
 * BarrageDao table, replacing the old rows for that song. The int fields are plain mutable state
 * that callers set before they act. mid is the song being viewed, while currentId is the song
 * whose barrages were last loaded.
 */
package app.music.network;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.core.AppContextHolder;
import app.data.local.BarrageDao;
import app.data.local.PagingResult;
import app.data.paging.CommentDataSourceFactory;
import app.data.paging.PagingBoundaryCallback;
import app.data.paging.ReplyDataSourceFactory;
import app.image.ExecutorManager;
import com.google.gson.GsonBuilder;

import com.google.gson.Gson;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.model.Barrage;
import com.dorratec.dj.model.Comment;
import com.dorratec.dj.model.ListEntity;
import com.dorratec.net.BaseEntity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BarrageRepository {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile BarrageRepository instance;
    /**
     * Shared by both paged resources: the first load and each later page hold 20 rows, and the
     * next page is asked for when the last row is reached. Placeholders are off, so the list size
     * always equals the rows loaded. pageSize is also passed to the boundary callbacks so that
     * network pages match local pages.
     */
    private static final PagedList.Config PAGE_CONFIG = new PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .build(); // 分页设置

    private ExecutorManager executorManager;

    /**
     * None of these fields is synchronized or reset except by the setters below, so whatever one
     * caller sets is seen by every caller of the singleton.
     */
    private int replyId;//回复评论的id
    private int commentPage;
    private int replyPage;//二级回复的页数
    /**
     * The song that comments and barrages are sent for. setMusicId and applyState change it;
     * loadBarrages does not.
     */
    private int mid;
    private int jumpCommentId;
    private int page = 1;
    public int sortType;

    private int commentId;
    private int commentUid;//当前评论作者的id，可删除其下的回复
    private int replyCount;//当前评论的回复总数
    private int highlightId;//要闪烁提示的回复id
    /**
     * Changed only by loadBarrages.
     */
    private int currentId;//正在播放、已加载弹幕的歌曲id

    private BarrageRepository() {
    }

    /**
     * The outer null check avoids locking once the instance exists. The inner check stops two
     * threads that both saw null from each building an instance.
     */
    public static BarrageRepository getInstance() {
        if (instance == null) {
            synchronized (BarrageRepository.class) {
                if (instance == null) {
                    instance = new BarrageRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Joins a local DataSource factory and a network boundary callback into one PagingResult of
     * list, network state, refresh and retry.
     */
    private static <T> PagingResult<T> buildPaging(PagingBoundaryCallback<T> boundaryCallback,
                                                   DataSource.Factory<Integer, T> factory) {

        LiveData<PagedList<T>> pagedList = new LivePagedListBuilder<>(factory, PAGE_CONFIG)
                .setBoundaryCallback(boundaryCallback)
                .build();
        LiveData<PagingRequestHelper.NetworkStatus> networkState = boundaryCallback.getNetworkState();
        // Fires the first network fetch right away instead of waiting for Paging to report an
        // empty list, so fresh data is requested even when cached rows exist.
        boundaryCallback.onZeroItemsLoaded();
        // Refresh simply fires the zero-items path again. Retry is handed to the callback's
        // PagingRequestHelper, which re-runs failed requests.
        return new PagingResult<>(pagedList, networkState, () -> boundaryCallback.onZeroItemsLoaded(),
                boundaryCallback.getRequestHelper()::retry);
    }

    public void likeComment(int id, int type, ApiCallback<BaseEntity> callback) {
        CommentApi.INSTANCE.likeComment(id, type).enqueue(callback);
    }

    public void unlikeComment(int id, int type, ApiCallback<BaseEntity> callback) {
        CommentApi.INSTANCE.dislikeComment(id, type).enqueue(callback);
    }

    /**
     * Posts a barrage for the song in mid at the given playback offset. The logged-in user's id,
     * nickname and avatar are copied in from AccountRepositoryImpl. getUserInfo must return
     * non-null here, since its getters are called without a check.
     */
    public void addBarrage(String comment, int offset, ApiCallback<BaseEntity> callback) {
        UserInfo userInfo = AccountRepositoryImpl.getInstance().getUserInfo();
        Barrage barrage = new Barrage();
        barrage.setUid(userInfo.getId());
        barrage.setNickname(userInfo.getNickname());
        barrage.setAvatar(userInfo.getAvatar());
        // Uses mid, not currentId. Callers that browsed another song's comments restore mid first
        // via getCurrentState and applyState.
        barrage.setMid(mid);
        barrage.setContent(comment);
        barrage.setOffset(offset);
        Gson gson = new GsonBuilder().create();
        String report = gson.toJson(barrage);
        // Gson serialises the Barrage fields to JSON, sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json;charset=utf-8"), report);
        CommentApi.INSTANCE.addBarrage(requestBody).enqueue(callback);
    }

    /**
     * Sends the current user's id with the comment id.
     */
    public void deleteComment(int id, ApiCallback<BaseEntity> callback) {
        CommentApi.INSTANCE.deleteComment(id, AccountRepositoryImpl.getInstance().getUserId())
                .enqueue(callback);
    }

    public int getCommentId() {
        return commentId;
    }

    public int getCommentPage() {
        return commentPage;
    }

    public int getReplyPage() {
        return replyPage;
    }

    public int getMid() {
        return mid;
    }

    public int getReplyCommentId() {
        return replyId;
    }

    public int getJumpCommentId() {
        return jumpCommentId;
    }

    public int getPage() {
        return page;
    }

    /**
     * 获取弹幕详情
     */
    public void loadBarrages(int mid ) {
        // Records the song before the request, so currentId changes even if the fetch fails. The
        // parameter mid shadows the field, and the field is left untouched.
        currentId = mid;
        CommentApi.INSTANCE.getBarrageDetail(mid).enqueue(
                new ApiCallback<ListEntity<Barrage>>() {

                    @Override
                    public void onSuccess(ListEntity<Barrage> dataEntity) {
                        // A null data list leaves the cached rows as they are. Otherwise the
                        // song's old rows are deleted before inserting, so a reload replaces the
                        // cache and does not duplicate it.
                        if (dataEntity.data != null) {
                            AppDataBase dataBase = AppDataBase.getInstance(
                                    AppContextHolder.getInstance().getContext());
                            BarrageDao barrageDao = dataBase.barrageDao();
                            barrageDao.deleteByMid(mid);
                            barrageDao.insertAll(dataEntity.data);
                        }
                    }

                    // Failures are ignored, so the previous cached barrages stay in place.
                    @Override
                    public void onError(Throwable e, int code, String message) {

                    }
                });
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * Each call builds a new boundary callback and LiveData, so every caller gets its own network
     * state and refresh.
     */
    public PagingResult<Comment> getCommentResource() {
        PagingBoundaryCallback<Comment> callback = new CommentDataSourceFactory(PAGE_CONFIG.pageSize);
        AppDataBase dataBase =
                AppDataBase.getInstance(AppContextHolder.getInstance().getContext());
        DataSource.Factory<Integer, Comment> factory = dataBase.commentDao().getCommentsFactory();
        return buildPaging(callback, factory);
    }

    /**
     * Same wiring as getCommentResource, over the replies table and a reply callback.
     */
    public PagingResult<Comment.Replys> getReplysResource() {
        PagingBoundaryCallback<Comment.Replys> callback = new ReplyDataSourceFactory(PAGE_CONFIG.pageSize);
        AppDataBase dataBase =
                AppDataBase.getInstance(AppContextHolder.getInstance().getContext());
        DataSource.Factory<Integer, Comment.Replys> factory = dataBase.replysDao().getAllPaged();
        return buildPaging(callback, factory);
    }


    /**
     * Choosing another comment clears replyId to 0, so a reply target from the previous comment is
     * not carried over.
     */
    public void setCurrentCommentId(int commentId) {
        this.commentId = commentId;
        this.replyId = 0;
    }

    public void setCommentPage(int commentPage) {
        this.commentPage = commentPage;
    }

    public void setReplyPage(int replyPage) {
        this.replyPage = replyPage;
    }

    public void setMusicId(int mid) {
        this.mid = mid;
    }

    public void setReplyCommentId(int replyId) {
        this.replyId = replyId;
    }

    public void setTargetId(int jumpCommentId) {
        this.jumpCommentId = jumpCommentId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setCurrentCommentUid(int commentUid) {
        this.commentUid = commentUid;
    }

    /**
     * Returns the uid stored by setCurrentCommentUid.
     */
    public int getOwnerId() {
        return commentUid;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getHighlightId() {
        return highlightId;
    }

    public void setHighlightId(int highlightId) {
        this.highlightId = highlightId;
    }

    /**
     * 评论、弹幕所属的歌曲id
     */
    public int getSourceId() {
        // Same value as getMid.
        return mid;
    }

    public int getCurrentId() {
        return currentId;
    }

    /**
     * 正在播放的歌曲，弹幕发送前用 {@link #applyState} 设回去（查看其他歌曲的评论时 mid 会变）
     */
    public int getCurrentState() {
        // Same value as getCurrentId. It is saved so that applyState can later copy it back into
        // mid.
        return currentId;
    }

    /**
     * Writes mid only; currentId is not changed.
     */
    public void applyState(int state) {
        this.mid = state;
    }
}
