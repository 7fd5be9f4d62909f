/*
 * Backs the screens for sending and listing barrages, comments and replies for one piece of music,
 * exposing results as LiveData. Comment and reply lists come from BarrageRepository paging
 * resources that the constructor wires into paged-list and network-state streams. Each send goes
 * through addComment, which posts JSON to CommentApi. Its success callback builds a local copy of
 * the new item, rewrites the recent items in the Room tables, and posts updated counters and
 * success flags. Reply sends read replyLevel and selectedComment, so those must be set beforehand.
 * The share method routes a ShareInfo either to the clipboard or to ShareHelper.
 */
package com.dorratec.dj.view_model;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.google.gson.GsonBuilder;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.core.AppContextHolder;
import app.parse.IntParser;
import app.image.ResourceUtils;
import app.data.local.CommentDao;
import app.data.local.PagingResult;
import app.data.local.ReplysDao;
import app.music.network.BarrageRepository;
import app.music.network.CommentApi;
import app.main.share.ShareHelper;

import com.google.gson.Gson;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.account.data.me.ThirdPlatform;
import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.R;
import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.model.AddedComment;
import com.dorratec.dj.model.Barrage;
import com.dorratec.dj.model.Comment;
import com.dorratec.dj.model.CommentAddEntity;
import com.dorratec.dj.model.ListEntity;
import com.dorratec.dj.model.ShareInfo;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.util.FixSizeLinkedList;
import com.dorratec.net.BaseEntity;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 弹幕，评论，回复
 */
public class InteractionViewModel extends ViewModel {

    /**
     * Posted by every send path except a failed barrage, whose error callback posts nothing.
     */
    public final MutableLiveData<Boolean> actionSuccess = new MutableLiveData<>();
    /**
     * Posted only by sendComment, so observers can tell a top-level comment apart from a reply.
     */
    public final MutableLiveData<Boolean> commentSuccess = new MutableLiveData<>();
    /**
     * Posted only by the sub-reply callbacks; the level-0 reply callback leaves it untouched.
     */
    public final MutableLiveData<Boolean> replySuccess = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Target of reply sends; both reply callbacks dereference its value, so it must be non-null
     * before a reply succeeds.
     */
    public final MutableLiveData<Comment> selectedComment = new MutableLiveData<>();
    /**
     * Starts at -1, so getReplyLevel can unbox it before any level is set; only level 0 selects
     * the direct-reply callback in sendReply.
     */
    public final MutableLiveData<Integer> replyLevel = new MutableLiveData<>(-1);


    private final BarrageRepository repository = BarrageRepository.getInstance();

    /**
     * Holds only the barrage just sent, wrapped in a one-element list.
     */
    public MutableLiveData<ArrayList<Barrage>> barrages = new MutableLiveData<>();

    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>();

    public MutableLiveData<MusicData> music = new MutableLiveData<>();

    /**
     * 评论和回复的总数
     */
    public final MutableLiveData<Integer> commentCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> replyCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> total = new MutableLiveData<>();

    private final LiveData<PagedList<Comment>> commentPagedList;
    private final LiveData<PagingRequestHelper.NetworkStatus> commentNetworkState;
    private final LiveData<PagingResult<Comment>> commentResource;

    private final LiveData<PagedList<Comment.Replys>> replysPagedList;
    private final LiveData<PagingRequestHelper.NetworkStatus> replysNetworkState;
    private final LiveData<PagingResult<Comment.Replys>> replysResource;

    /**
     * Comments sent in this session, kept so each new send can rewrite their rows with fresh sn
     * values; created with size argument 3.
     */
    private final FixSizeLinkedList<Comment> recentComments;
    private final FixSizeLinkedList<Comment.Replys> recentReplys;

    public InteractionViewModel() {
        MutableLiveData<Boolean> commentRequest = new MutableLiveData<>();
        // The Boolean request value is ignored by requestComments; it only gives the map a source
        // to fire from.
        commentResource = Transformations.map(commentRequest, input -> requestComments(input));
        // switchMap moves observers to the inner LiveData of whichever PagingResult the map
        // produced last.
        commentPagedList = Transformations.switchMap(commentResource, result -> result.data);
        commentNetworkState = Transformations.switchMap(commentResource, result -> result.networkState);
        // Transformations.map is backed by a mediator that reads its source only while it has
        // active observers, so commentResource stays null until something observes the list or its
        // status.
        commentRequest.setValue(true);

        MutableLiveData<Boolean> replyRequest = new MutableLiveData<>();
        replysResource = Transformations.map(replyRequest, this::requestReplys);
        replysPagedList = Transformations.switchMap(replysResource, result -> result.data);
        replysNetworkState = Transformations.switchMap(replysResource, result -> result.networkState);
        replyRequest.setValue(true);

        recentComments = new FixSizeLinkedList<>(3);
        recentReplys = new FixSizeLinkedList<>(3);

    }

    private PagingResult<Comment> requestComments(Boolean refresh){
        return repository.getCommentResource();
    }

    private PagingResult<Comment.Replys> requestReplys(Boolean refresh){
        return repository.getReplysResource();
    }

    /**
     * Null guard: before any observer has attached, commentResource holds no PagingResult, and the
     * call does nothing.
     */
    public void retryComments() {
        if (commentResource.getValue() != null) {
            commentResource.getValue().retryCallback.retry();
        }
    }

    /**
     * Goes through the resource's refreshCallback, not its retryCallback.
     */
    public void refreshComments() {
        if (commentResource.getValue() != null) {
            commentResource.getValue().refreshCallback.retry();
        }
    }

    public void retryReplys() {
        if (replysResource.getValue() != null) {
            replysResource.getValue().retryCallback.retry();
        }
    }

    public void refreshReplys() {
        if (replysResource.getValue() != null) {
            replysResource.getValue().refreshCallback.retry();
        }
    }

    /**
     * 清空本地的回复，回复列表从第一页重新加载
     */
    public void invalidateReplys() {
        // Removes every stored reply row, whatever its parent. recentReplys is not cleared here,
        // so the next sub-reply deletes ids that are already gone and then reinserts those
        // entries.
        AppDataBase.getInstance(AppContextHolder.getInstance().getContext()).replysDao().deleteAll();
    }

    /**
     * 从最近发送的评论中移除
     */
    public void removeComment(Comment comment){
        // Only drops the comment from the in-memory recent set; its database row stays.
        recentComments.remove(comment);
    }

    public void removeReply(Comment.Replys reply){
        recentReplys.remove(reply);
    }

    public int getCommentCount() {
        return IntParser.unboxIntOrZero(commentCount.getValue());
    }

    public LiveData<PagedList<Comment>> getCommentPagedList() {
        return commentPagedList;
    }

    /**
     * Fetches one page for the current user id straight to the caller's callback, outside the
     * paged list.
     */
    public void loadCommentPage(int page, ApiCallback<ListEntity<Comment>> callback) {
        CommentApi.INSTANCE.getCommentJump(page, AccountRepositoryImpl.getInstance().getUserId())
            .enqueue(callback);
    }

    public int getReplyCount() {
        return IntParser.unboxIntOrZero(replyCount.getValue());
    }

    public LiveData<PagedList<Comment.Replys>> getReplysPagedList() {
        return replysPagedList;
    }

    public LiveData<PagingRequestHelper.NetworkStatus> getCommentNetworkState() {
        return commentNetworkState;
    }

    public LiveData<PagingRequestHelper.NetworkStatus> getReplysNetworkState() {
        return replysNetworkState;
    }

    public Comment getSelectedComment() {
        return selectedComment.getValue();
    }

    public int getReplyLevel() {
        // Unboxes directly; this holds because the field starts at -1 and setReplyLevel only posts
        // ints.
        return replyLevel.getValue();
    }

    public MusicData getMusic() {
        return music.getValue();
    }

    public void setSelectedComment(Comment comment) {
        // postValue applies on the main thread later, so reading getSelectedComment right after
        // this call may still return the old value; the other setters behave the same way.
        selectedComment.postValue(comment);
    }

    public void setCommentCount(int count) {
        commentCount.postValue(count);
    }

    public void setReplyLevel(int level) {
        replyLevel.postValue(level);
    }

    public void setMusic(MusicData music) {
        this.music.postValue(music);
    }

    public void setReplyCount(int replyCount) {
        this.replyCount.postValue(replyCount);
    }

    public void sendBarrage(String content, int position){
        // The position is passed only to the repository; the local Barrage copy does not record
        // it.
        repository.addBarrage(content, position, new ApiCallback<BaseEntity>(){

            @Override
            public void onError(Throwable throwable, int code, String desc) {

            }

            @Override
            public void onSuccess(BaseEntity entity) {
                // Builds the barrage from the logged-in user's profile instead of from server
                // data, since the response is only a BaseEntity.
                Barrage barrage = new Barrage();
                UserInfo user = AccountRepositoryImpl.getInstance().getUserInfo();
                barrage.setNickname(user.getNickname());
                barrage.setContent(content);
                barrage.setUid(user.getId());
                barrage.setAvatar(user.getAvatar());
                ArrayList<Barrage> barrages = new ArrayList<>();
                barrages.add(barrage);
                InteractionViewModel.this.barrages.postValue(barrages);
                setActionSuccess(true);
            }
        });
    }

    /**
     * 发送成功后把新评论写入本地数据库
     * @param content
     */
    public void sendComment(String content) {

        ApiCallback<CommentAddEntity> callback = new ApiCallback<CommentAddEntity>(){

            @Override
            public void onError(Throwable throwable, int code, String desc) {
                setActionSuccess(false);
                setCommentSuccess(false);
            }

            @Override
            public void onSuccess(CommentAddEntity entity) {
                UserInfo user = AccountRepositoryImpl.getInstance().getUserInfo();
                CommentDao dao = AppDataBase.getInstance(AppContextHolder.getInstance().getContext()).commentDao();

                Comment comment = new Comment();
                // The id comes from the server's commentid, so later deletes by id hit this row.
                comment.setId(entity.commentid);
                comment.setUid(user.getId());
                comment.setContent(content);
                comment.setAvatar(user.getAvatar());
                comment.setNickname(user.getNickname());
                // Subtracts eight hours from the current time and formats it in the default zone
                // with a literal +08:00 suffix; at local 12:00:00 it yields T04:00:00+08:00.
                comment.setCreateAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00").format(new Date(System.currentTimeMillis() - 8 * 60 * 60 * 1000)));


                // Deletes the earlier recent rows first, so the insertAll below stores each recent
                // comment once, with its renumbered sn.
                for(Comment recentComment : recentComments){
                    dao.deleteById(recentComment.getId());
                }

                recentComments.add(comment);
                // Numbers the recent list 0, -1, -2 in list order; with two earlier comments, the
                // one just appended gets -2.
                for(int i = 0; i < recentComments.size(); ++i){
                    recentComments.get(i).setSn(-i);
                }

                dao.insertAll(recentComments);
                setActionSuccess(true);
                setCommentSuccess(true);
                // Reads the last applied count, so two increments posted before the main thread
                // runs both start from the same value.
                setCommentCount(getCommentCount() + 1);
            }
        };

        addComment(content, 0, 0, 0,
            0, null, null,
            null, callback);

    }

    /**
     *
     * @param content 评论的content
     * @param type 评论（0）、回复（1）或回复的回复（2）
     * @param pnick 被回复者的昵称
     * @param rcontent 被回复的内容
     */
    public void addComment(String content, int type, int musicid, int bid,
        int rid, String pnick, String rootid, String rcontent, ApiCallback<CommentAddEntity> callback){

        UserInfo user = AccountRepositoryImpl.getInstance().getUserInfo();

        int sid = BarrageRepository.getInstance().getSourceId();

        AddedComment addedComment = new AddedComment(user.getId(), sid, user.getNickname(), user.getAvatar(), content, type, musicid, bid, rid, pnick, rootid, rcontent);

        Gson gson = (new GsonBuilder()).create();
        // The body is a JSON string with a UTF-8 content type, matching what the Gson
        // serialisation produces.
        RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(addedComment));

        CommentApi.INSTANCE.addComment(json).enqueue(callback);
    }

    /**
     * Sends a first-level reply (type 1), passing musicid as both musicid and bid. The callback
     * depends on getReplyLevel: 0 picks replyCallback, while -1, 1 or any other value picks
     * subReplyCallback.
     */
    public void sendReply(final String content,  final int musicid) {
        // Updates only the in-memory selected comment, without touching Room or replySuccess.
        ApiCallback<CommentAddEntity> replyCallback = new ApiCallback<CommentAddEntity>(){

            @Override
            public void onError(Throwable throwable, int code, String desc) {
                setActionSuccess(false);
            }

            @Override
            public void onSuccess(CommentAddEntity entity) {
                UserInfo user = AccountRepositoryImpl.getInstance().getUserInfo();
                Comment.Replys reply = new Comment.Replys();
                reply.setId(entity.commentid);
                reply.setContent(content);
                reply.setUid(user.getId());
                reply.setNickname(user.getNickname());

                // Appends to the comment's own reply list, then renumbers it, so with two earlier
                // own replies the new one gets sn -2.
                selectedComment.getValue().getOwnReplys().add(reply);
                selectedComment.getValue().setReplycnt(selectedComment.getValue().getReplycnt() + 1);

                for(int i = 0; i < selectedComment.getValue().getOwnReplys().size(); ++i){
                    selectedComment.getValue().getOwnReplys().get(i).setSn(-i);
                }

                setActionSuccess(true);
                setCommentCount(getCommentCount() + 1);
                setReplyCount(getReplyCount() + 1);
            }
        };

        // Same steps as sendSubReply's callback, except the stored reply carries no parent
        // nickname or content.
        ApiCallback<CommentAddEntity> subReplyCallback = new ApiCallback<CommentAddEntity>(){

            @Override
            public void onError(Throwable throwable, int code, String desc) {
                setActionSuccess(false);
                setReplySuccess(false);
            }

            @Override
            public void onSuccess(CommentAddEntity entity) {
                UserInfo user = AccountRepositoryImpl.getInstance().getUserInfo();
                ReplysDao dao = AppDataBase.getInstance(AppContextHolder.getInstance().getContext()).replysDao();

                Comment.Replys reply = new Comment.Replys();
                reply.setId(entity.commentid);
                reply.setUid(user.getId());
                reply.setContent(content);
                reply.setAvatar(user.getAvatar());
                reply.setNickname(user.getNickname());
                reply.setCreateAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00").format(new Date(System.currentTimeMillis() - 8 * 60 * 60 * 1000)));

                for(Comment.Replys recentReply : recentReplys){
                    dao.deleteById(recentReply.getId());
                }

                recentReplys.add(reply);
                for(int i = 0; i < recentReplys.size(); ++i){
                    recentReplys.get(i).setSn(-i);
                }

                dao.insertAll(recentReplys);
                setActionSuccess(true);
                setReplySuccess(true);
                setCommentCount(getCommentCount() + 1);
                // Increments the parent's reply count in place; observers see this only through
                // the counter LiveData posted around it.
                selectedComment.getValue().setReplycnt(selectedComment.getValue().getReplycnt() + 1);
                setReplyCount(getReplyCount() + 1);
            }
        };

        addComment(content, 1, musicid, musicid, 0,
            null, null, null,
                getReplyLevel() == 0 ? replyCallback : subReplyCallback);

    }

    /**
     * Sends a reply to a reply (type 2). pnick and rcontent are kept on the local copy so the
     * quoted parent shows at once, while rootid and rid go only to the server.
     */
    public void sendSubReply(String content, int musicid, int bid, int rid,
        String pnick, String rootid, String rcontent) {
        ApiCallback<CommentAddEntity> subReplyCallback = new ApiCallback<CommentAddEntity>(){

            @Override
            public void onError(Throwable throwable, int code, String desc) {
                setActionSuccess(false);
                setReplySuccess(false);
            }

            @Override
            public void onSuccess(CommentAddEntity entity) {
                UserInfo user = AccountRepositoryImpl.getInstance().getUserInfo();
                ReplysDao dao = AppDataBase.getInstance(AppContextHolder.getInstance().getContext()).replysDao();

                Comment.Replys reply = new Comment.Replys();
                reply.setId(entity.commentid);
                reply.setContent(content);
                reply.setAvatar(user.getAvatar());
                reply.setNickname(user.getNickname());
                // Stores the parent's nickname and content on the local copy, which sendReply's
                // sub-reply path does not do.
                reply.setPnickname(pnick);
                reply.setPcontent(rcontent);
                reply.setUid(user.getId());
                reply.setCreateAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+08:00").format(new Date(System.currentTimeMillis() - 8 * 60 * 60 * 1000)));

                for(Comment.Replys recentReply : recentReplys){
                    dao.deleteById(recentReply.getId());
                }

                recentReplys.add(reply);
                for(int i = 0; i < recentReplys.size(); ++i){
                    recentReplys.get(i).setSn(-i);
                }

                dao.insertAll(recentReplys);
                setActionSuccess(true);
                setReplySuccess(true);
                setCommentCount(getCommentCount() + 1);
                selectedComment.getValue().setReplycnt(selectedComment.getValue().getReplycnt() + 1);
                setReplyCount(getReplyCount() + 1);

            }
        };


        addComment(content, 2, musicid, bid, rid,
            pnick, rootid, rcontent,
            subReplyCallback);
    }

    public void setCommentSuccess(boolean success) {
        commentSuccess.postValue(success);
    }

    public void setMessage(String info) {
        message.postValue(info);
    }

    public void setReplySuccess(boolean success) {
        replySuccess.postValue(success);
    }

    public void setActionSuccess(boolean success) {
        actionSuccess.postValue(success);
    }

    /**
     * After clearing, the next send no longer deletes or renumbers the earlier rows, which keep
     * their old sn.
     */
    public void clearRecentComments(){
        recentComments.clear();
    }

    public void clearRecentReplys(){
        recentReplys.clear();
    }

    /**
     * Returns silently for a null name, an unmapped platform or a missing clipboard service, and
     * in each of these cases the callback is not invoked.
     */
    public void share(final ShareInfo state, final ShareHelper.ShareCallback callback) {
        if (state.getName() == null) {
            return;
        }

        // Compared after lowercasing, so "copyUrl" from PlatformName.COPY_URL matches.
        if (state.getName().toLowerCase().equals("copyurl")) {
            ClipboardManager cmb = (ClipboardManager) AppContextHolder.getInstance().getApplication().getSystemService(Activity.CLIPBOARD_SERVICE);
            // Puts the post URL on the clipboard as a raw URI under the label "Label"; the success
            // message is sent only when the manager exists.
            ClipData clipData = ClipData.newRawUri("Label", Uri.parse(state.getPostUrl()));
            if(cmb != null){
                cmb.setPrimaryClip(clipData);
                callback.onComplete2(ResourceUtils.getString(AppContextHolder.getInstance().getApplication(), R.string.copy_succeed));
            }
        } else {
            final ThirdPlatform type;
            // "Qzone" is mapped here directly; every other name goes through
            // ThirdPlatform.shareTypeToPlatformName, whose null result ends the call.
            if (state.getName().equals("Qzone")) {
                type = ThirdPlatform.QQ_ZONE;
            } else {
                type = ThirdPlatform.shareTypeToPlatformName(state.getName());
            }
            if (type == null) {
                return;
            }

            ShareHelper.getInstance()
                .share(type, state, callback);
        }
    }

    /**
     * String codes that ShareInfo names are matched against in share.
     */
    public enum PlatformName {

        WE_CHAT("wx"),
        MOMENT("wxGroup"),
        WEIBO("weibo"),
        QQ("qq"),
        QQ_ZONE("Qzone"),
        COPY_URL("copyUrl");

        public String mPlatformName;

        PlatformName(String value) {
            mPlatformName = value;
        }

        public String getPlatformName() {
            return mPlatformName;
        }

        /**
         * Changes the code on the shared enum constant, so every later reader of that constant
         * sees the new value.
         */
        public void setPlatformName(String platformName) {
            mPlatformName = platformName;
        }
    }
}
