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
import common.json.GsonProvider;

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
    private static volatile BarrageRepository instance;
    private static final PagedList.Config PAGE_CONFIG = new PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .build(); // 分页设置

    private ExecutorManager executorManager;

    private int replyId;//回复评论的id
    private int commentPage;
    private int replyPage;//二级回复的页数
    private int mid;
    private int jumpCommentId;
    private int page = 1;
    public int sortType;

    private int commentId;

    private BarrageRepository() {
    }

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

    private static <T> PagingResult<T> buildPaging(PagingBoundaryCallback<T> boundaryCallback,
                                                   DataSource.Factory<Integer, T> factory) {

        LiveData<PagedList<T>> pagedList = new LivePagedListBuilder<>(factory, PAGE_CONFIG)
                .setBoundaryCallback(boundaryCallback)
                .build();
        LiveData<PagingRequestHelper.NetworkStatus> networkState = boundaryCallback.getNetworkState();
        boundaryCallback.onZeroItemsLoaded();
        return new PagingResult<>(pagedList, networkState, () -> boundaryCallback.onZeroItemsLoaded(),
                boundaryCallback.getRequestHelper()::retry);
    }

    public void likeBarrage(int id, int type, ApiCallback<BaseEntity> callback) {
        CommentApi.INSTANCE.likeComment(id, type).enqueue(callback);
    }

    public void dislikeBarrage(int id, int type, ApiCallback<BaseEntity> callback) {
        CommentApi.INSTANCE.dislikeComment(id, type).enqueue(callback);
    }

    public void sendBarrage(String comment, int offset, ApiCallback<BaseEntity> callback) {
        UserInfo userInfo = AccountRepositoryImpl.getInstance().getUserInfo();
        Barrage barrage = new Barrage();
        barrage.setUid(userInfo.getId());
        barrage.setNickname(userInfo.getNickname());
        barrage.setAvatar(userInfo.getAvatar());
        barrage.setMid(mid);
        barrage.setContent(comment);
        barrage.setOffset(offset);
        Gson gson = new GsonProvider().createGson();
        String report = gson.toJson(barrage);
        RequestBody requestBody = RequestBody
                .create(MediaType.h("application/json;charset=utf-8"), report);
        CommentApi.INSTANCE.addBarrage(requestBody).enqueue(callback);
    }

    public void deleteBarrage(int id, ApiCallback<BaseEntity> callback) {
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

    public int getReplyId() {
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
    public void fetchBarrageDetail(int mid ) {
        CommentApi.INSTANCE.getBarrageDetail(mid).enqueue(
                new ApiCallback<ListEntity<Barrage>>() {

                    @Override
                    public void onSuccess(ListEntity<Barrage> dataEntity) {
                        if (dataEntity.data != null) {
                            AppDataBase dataBase = AppDataBase.getInstance(
                                    AppContextHolder.getInstance().getContext());
                            BarrageDao barrageDao = dataBase.barrageDao();
                            barrageDao.deleteByMid(mid);
                            barrageDao.insertAll(dataEntity.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e, int code, String message) {

                    }
                });
    }

    public int getSortType() {
        return sortType;
    }

    public PagingResult<Comment> getCommentPaging() {
        PagingBoundaryCallback<Comment> callback = new CommentDataSourceFactory(PAGE_CONFIG.pageSize);
        AppDataBase dataBase =
                AppDataBase.getInstance(AppContextHolder.getInstance().getContext());
        DataSource.Factory<Integer, Comment> factory = dataBase.commentDao().getCommentsFactory();
        return buildPaging(callback, factory);
    }

    public PagingResult<Comment.Replys> getReplyPaging() {
        PagingBoundaryCallback<Comment.Replys> callback = new ReplyDataSourceFactory(PAGE_CONFIG.pageSize);
        AppDataBase dataBase =
                AppDataBase.getInstance(AppContextHolder.getInstance().getContext());
        DataSource.Factory<Integer, Comment.Replys> factory = dataBase.replyDao().getRepliesFactory();
        return buildPaging(callback, factory);
    }


    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCommentPage(int commentPage) {
        this.commentPage = commentPage;
    }

    public void setReplyPage(int replyPage) {
        this.replyPage = replyPage;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setJumpCommentId(int jumpCommentId) {
        this.jumpCommentId = jumpCommentId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
