/*
 * Acts as the process-wide entry point for feedback, appeal, product and message requests. It
 * fills in the current token or user details, enqueues calls on ServiceApi and MessageApi, and
 * hands the ApiCallback back to the caller. Its paged lists combine a Room DataSource.Factory with
 * a boundary callback through createPagedLiveData, and every one of them uses the shared
 * PAGED_CONFIG. Appeal submission runs on the network executor and feedback syncing on the disk
 * executor. getInstance has to be called first, and the arguments from that first call are the
 * ones kept.
 */
package app.music.network;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import common.text.StringUtil;
import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.modules.account.data.repository.local.AccountHelper;
import app.core.AppContextHolder;
import app.image.AppUtils;
import app.image.DeviceInfoUtils;
import app.image.ExecutorManager;
import app.data.paging.AllMessageBoundaryCallback;
import app.data.paging.FeedbackBoundaryCallback;
import app.data.paging.PagingBoundaryCallback;
import app.data.paging.MessageBoundaryCallback;
import app.data.paging.MessageTypeBoundaryCallback;
import app.data.local.PagingResult;
import app.messages.MessageBadgeManager;

import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.bean.ProductEntity;
import com.dorratec.dj.bean.ProductVersionEntity;
import com.dorratec.dj.bean.message.Approval;
import com.dorratec.dj.bean.message.Message;
import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.db.entity.UnReadMessageEntity;
import com.dorratec.dj.me.message.MessagePageType;
import com.dorratec.dj.model.Feedback;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.Punish;

import java.util.List;

public class FeedbackRepository {

    /**
     * Both the page size and the initial load are 20, rather than the default initial load of
     * three pages, and placeholders are off. The same pageSize is also passed to every boundary
     * callback, so each network page matches a database page.
     */
    private static final PagedList.Config PAGED_CONFIG = new PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(20)
            .build();

    /**
     * The field is volatile so that the double-checked locking in getInstance never publishes a
     * partly constructed object to another thread.
     */
    private static volatile FeedbackRepository instance;

    private final ExecutorManager appExecutors;
    /**
     * This field takes its value from MessageBadgeManager.getInstance() when the object is built,
     * not from the constructor argument of the same name.
     */
    private final MessageBadgeManager messageApi = MessageBadgeManager.getInstance();

    private FeedbackRepository(ExecutorManager appExecutors, MessageBadgeManager messageApi) {
        this.appExecutors = appExecutors;
    }

    /**
     * Only the first call creates the instance. Later calls return that same instance, and
     * whatever arguments they pass have no effect.
     */
    public static FeedbackRepository getInstance(ExecutorManager appExecutors, MessageBadgeManager messageApi) {
        if (instance == null) {
            synchronized (FeedbackRepository.class) {
                if (instance == null) {
                    instance = new FeedbackRepository(appExecutors,messageApi);
                }
            }
        }
        return instance;
    }

    /**
     * The token is read on every request rather than cached, so each call uses whichever account
     * is signed in at that moment.
     */
    private String getToken() {
        return AccountHelper.getInstance().getToken();
    }

    private String getUserId() {
        return String.valueOf(AccountRepositoryImpl.getInstance().getUserId());
    }

    /**
     * Wires the boundary callback into the LivePagedListBuilder, and then calls onZeroItemsLoaded
     * immediately so that a network load starts without waiting for the database list to report
     * empty. The returned PagingResult reuses onZeroItemsLoaded as its refresh action and the
     * request helper's retry as its retry action.
     */
    private <T> PagingResult<T> createPagedLiveData(PagingBoundaryCallback<T> boundaryCallback, DataSource.Factory<Integer, T> dataSourceFactory) {
        LiveData<PagedList<T>> pagedList =
                new LivePagedListBuilder<>(dataSourceFactory, PAGED_CONFIG)
                        .setBoundaryCallback(boundaryCallback)
                        .build();
        LiveData<PagingRequestHelper.NetworkStatus> networkState = boundaryCallback.getNetworkState();
        boundaryCallback.onZeroItemsLoaded();
        return new PagingResult<>(pagedList, networkState, boundaryCallback::onZeroItemsLoaded, boundaryCallback.getRequestHelper()::retry);
    }

    public void activateFeedback(String feedbackId, ApiCallback<BaseEntity> callback) {
        ServiceApi.INSTANCE.activateFeedback(getToken(), feedbackId).enqueue(callback);
    }

    public void revokeFeedback(String id, ApiCallback<BaseEntity> callback) {
        ServiceApi.INSTANCE.revokeFeedback(getToken(), id).enqueue(callback);
    }

    public void addFeedbackExtra(String feedbackId, String content, String images, ApiCallback<BaseEntity> callback) {
        ServiceApi.INSTANCE.addFeedbackExtra(getToken(), feedbackId, content, images).enqueue(callback);
    }

    /**
     * If both approval and punish are null, nothing is scheduled and the callback is never called.
     * Otherwise SubmitAppealTask runs on the network executor.
     */
    public void submitAppeal(String appealReason, Approval approval, Punish punish, String sourceUrls, List<String> mSubmitUrls, ApiCallback<BaseEntity> callback) {
        if (approval != null || punish != null) {
            appExecutors.getNetworkIO().execute(new SubmitAppealTask(appealReason, approval, punish , sourceUrls, mSubmitUrls, callback));
        }
    }

    /**
     * A non-null parent means the existing feedback is updated using the token and the parent's
     * id. Otherwise new feedback is added using the current user's id and nickname. Arguments bind
     * by position, so name is sent as contact, email as title, tag1 as content, description as
     * deviceModel, tag2 as type and msgType as advice_target.
     */
    public void submitFeedback(Feedback parent, String name, String email, String tag1, String description, String tag2, String imageUrls, String version, String frequency, String msgType, String openId, ApiCallback<BaseEntity> callback) {
        if (parent != null) {
            ServiceApi.INSTANCE.updateFeedback(getToken(), parent.getId() + "", name, email, tag1, description, tag2, imageUrls, version, frequency, msgType).enqueue(callback);
        } else {
            String userId = AccountRepositoryImpl.getInstance().getUserInfo().getId()+"";
            String userNickName = AccountRepositoryImpl.getInstance().getUserInfo().getNickname();
            // The app version and OS version strings are each built starting from openId, with the
            // version value appended after it.
            String appVersion = StringUtil.startBuilder(openId).append(AppUtils.getVersionName()).toString();
            String model = android.os.Build.MODEL;
            String systemVersion = StringUtil.startBuilder(openId).append(android.os.Build.VERSION.RELEASE).toString();
            String lang = DeviceInfoUtils.getLanguage();
            // The final constant "2" goes out as the dataVersion form field.
            ServiceApi.INSTANCE.addFeedback(userId, userNickName, name, email, tag1, appVersion, description, tag2, imageUrls, model, systemVersion, lang, version, frequency, msgType, "2").enqueue(callback);
        }
    }

    public void getProductList(ApiCallback<DataListEntity<ProductEntity>> callback) {
        ServiceApi.INSTANCE.getProductList().enqueue(callback);
    }

    public void getProductVersions(String productId, ApiCallback<DataListEntity<ProductVersionEntity>> callback) {
        ServiceApi.INSTANCE.getProductVersionList(productId).enqueue(callback);
    }

    public void getUnreadMessageCount(ApiCallback<UnReadMessageEntity> callback) {
        MessageApi.INSTANCE.getUnreadCount(DeviceInfoUtils.getLanguage()).enqueue(callback);
    }

    public void getMyFeedbackList(ApiCallback<DataListEntity<Feedback>> callback) {
        // The request always asks for page 1 with a pageSize of 0.
        ServiceApi.INSTANCE.getMyFeedbackList(AccountHelper.getInstance().getToken(), 1, 0).enqueue(callback);
    }

    public void getFeedbackInfo(int feedbackId, ApiCallback<Feedback> callback) {
        // The caller's callback is wrapped so that a successful result is also passed to
        // messageApi. The callback may be null, and in that case only the sync runs.
        ServiceApi.INSTANCE.getFeedbackInfo(feedbackId, getToken()).enqueue(new ApiCallback<Feedback>() {
            @Override
            public void onSuccess(Feedback result) {
                // The sync is queued on the disk executor and is not awaited, so
                // callback.onSuccess can run before syncFeedback has finished.
                appExecutors.getDiskIO().execute(() -> messageApi.syncFeedback(result));
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable throwable, int code, String msg) {
                if (callback != null) {
                    callback.onError(throwable, code, msg);
                }
            }
        });
    }

    public PagingResult<Feedback> getFeedbackPagedList() {
        // Each call builds a new boundary callback and a new LiveData. Callers should therefore
        // keep the returned PagingResult instead of calling this method again for the same screen.
        FeedbackBoundaryCallback boundaryCallback = new FeedbackBoundaryCallback(PAGED_CONFIG.pageSize);
        Context context = AppContextHolder.getInstance().getContext();
        DataSource.Factory<Integer, Feedback> dataFactory =
                AppDataBase.getDatabase(context).feedbackDao().getPagedFeedbacks();
        return createPagedLiveData(boundaryCallback, dataFactory);
    }

    public PagingResult<Message> getMessagePagedList() {
        MessageBoundaryCallback boundaryCallback = new MessageBoundaryCallback(PAGED_CONFIG.pageSize);
        Context context = AppContextHolder.getInstance().getContext();
        DataSource.Factory<Integer, Message> dataFactory =
                AppDataBase.getDatabase(context).messageDao().getMessageFactory();
        return createPagedLiveData(boundaryCallback, dataFactory);
    }

    /**
     * Differs from getMessagePagedList only in the boundary callback class and in using the DAO's
     * sorted factory.
     */
    public PagingResult<Message> getMessagePagedListByType() {
        MessageTypeBoundaryCallback boundaryCallback = new MessageTypeBoundaryCallback(PAGED_CONFIG.pageSize);
        Context context = AppContextHolder.getInstance().getContext();
        DataSource.Factory<Integer, Message> dataFactory =
                AppDataBase.getDatabase(context).messageDao().getSortedMessageFactory();
        return createPagedLiveData(boundaryCallback, dataFactory);
    }

    public PagingResult<Message> getMessagePagedListAll() {
        AllMessageBoundaryCallback boundaryCallback = new AllMessageBoundaryCallback(PAGED_CONFIG.pageSize);
        Context context = AppContextHolder.getInstance().getContext();
        DataSource.Factory<Integer, Message> dataFactory = AppDataBase.getDatabase(context).messageDao().getMessagesPaged();
        return createPagedLiveData(boundaryCallback, dataFactory);
    }

    public void reportMessageRead(MessagePageType messagePageType) {
        // Sends an empty first argument, the page type and "0". Both callback methods are empty,
        // so success and failure are silently ignored.
        MessageApi.INSTANCE.reportRead("", messagePageType.getType(), "0")
                .enqueue(new ApiCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {

                    }

                    @Override
                    public void onError(Throwable throwable, int code, String msg) {

                    }
                });
    }
}
