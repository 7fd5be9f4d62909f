/*
 * Holds the state behind the feedback screens: a paged list of the user's feedback, the detail of
 * one feedback, and a submission form built from product, firmware version, frequency and
 * advice-type choices. The paged list is rebuilt each time refreshTrigger is set, which maps to a
 * new PagingResult whose data and network-state LiveData are exposed through switchMap. Form
 * choices live in MutableLiveData fields, and product and version lists are fetched on demand and
 * mirrored into plain string lists for pickers. Submissions first upload any local images on an IO
 * thread and join the resulting addresses, then call the repository back on the main thread,
 * reporting through the one-shot loading, error and success LiveData.
 */
package app.viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import account.callback.ApiCallback;
import app.data.local.PagingProvider;
import app.data.local.PagingResult;
import app.data.local.SongDownloader;
import app.music.network.FeedbackRepository;
import app.core.AppContextHolder;
import app.livedata.OneShotLiveData;
import app.parse.IntParser;
import app.image.ResourceUtils;
import app.image.StringUtils;

import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.R;
import com.dorratec.dj.bean.FeedbackSet;
import com.dorratec.dj.bean.ProductEntity;
import com.dorratec.dj.bean.ProductVersionEntity;
import com.dorratec.dj.model.Feedback;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.NetConfiguration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * setValue is used throughout, and LiveData only allows it on the main thread, so the public
 * methods here must be called from the main thread.
 */
public class FeedbackViewModel extends ViewModel {
    public static final int CODE_FEEDBACK_OVER_LIMIT = 10501; // 意见反馈超过5条
    public static final int CODE_DELETE_FEEDBACK_FAILED = 10502; // 操作意见反馈失败
    public static final int CODE_CLOSE_FEEDBACK_FAILED = 10503; // 操作意见反馈失败
    public static final int CODE_REPLY_FEEDBACK_FAILED = 10504; // 操作意见反馈失败
    public static final int CODE_OPERATE_FEEDBACK_FAILED = 10505;
    /**
     * Matches the -1 code that the upload error consumers pass to cb.onError, so in submitFeedback
     * an image upload failure shows request_error.
     */
    public static final int CODE_REQUEST_ERROR = -1;
    /**
     * Used as the starting value of refreshTrigger; placeholder product and version entries use
     * the same -1 as a literal id.
     */
    public static final int INVALID_ID = -1;
    /**
     * Enum values in declaration order; picker positions index into these arrays, and rateLabelRes
     * and adviceLabelRes hold each label resource at the same index.
     */
    public final FeedbackSet.Rate[] rates;
    public final FeedbackSet.AdviceType[] adviceTypes;
    public final MutableLiveData<PagingRequestHelper.NetworkStatus> loadState = new MutableLiveData<>();
    public final MutableLiveData<Feedback> feedbackDetail = new MutableLiveData<>();
    public final MutableLiveData<List<Feedback.Extras>> feedbackExtras = new MutableLiveData<>();
    /**
     * One-shot events for the UI; the callbacks below write them only while the LiveData that
     * stands for their screen still has observers.
     */
    public OneShotLiveData<Boolean> loading = new OneShotLiveData<>();
    public OneShotLiveData<String> toastMessage = new OneShotLiveData<>();
    public OneShotLiveData<String> errorMessage = new OneShotLiveData<>();
    public OneShotLiveData<Boolean> commitSuccess = new OneShotLiveData<>();
    /**
     * Never written here; only its observer count matters, deciding whether submitFeedback's
     * callback updates loading and the messages.
     */
    public MutableLiveData<Boolean> commitObservable = new MutableLiveData<>();
    public MutableLiveData<Feedback> selectedFeedback = new MutableLiveData<>();
    public MutableLiveData<FeedbackSet.Type> feedbackType = new MutableLiveData<>();
    public final MutableLiveData<ProductEntity> selectedProduct = new MutableLiveData<>();
    public final MutableLiveData<ProductVersionEntity> selectedVersion = new MutableLiveData<>();
    public final MutableLiveData<FeedbackSet.Rate> selectedRate = new MutableLiveData<>();
    public final MutableLiveData<FeedbackSet.AdviceType> selectedAdviceType = new MutableLiveData<>();
    public final MutableLiveData<List<ProductEntity>> productList = new MutableLiveData<>();
    /**
     * Titles in the same order as productList, rebuilt whenever that list loads; versionNames
     * mirrors versionList the same way.
     */
    public final List<String> productTitles = new ArrayList<>();
    public final MutableLiveData<List<ProductVersionEntity>> versionList = new MutableLiveData<>();
    public final List<String> versionNames = new ArrayList<>();
    public final List<Integer> rateLabelRes = new ArrayList<>();
    public final List<Integer> adviceLabelRes = new ArrayList<>();
    public final MutableLiveData<Boolean> hasFeedbacks = new MutableLiveData<>();
    private final FeedbackRepository api;
    /**
     * Every setValue, even of an equal Integer, makes sourceResult call getFeedbackPagedList
     * again; its current value is also sent as the creator id in sendDescription.
     */
    public final MutableLiveData<Integer> refreshTrigger = new MutableLiveData<>();
    /**
     * Transformations results are mediators that only pull from their sources while active, so
     * this is computed only while pagedFeedbacks or pagingState is observed.
     */
    private final LiveData<PagingResult<Feedback>> sourceResult;
    private final LiveData<PagedList<Feedback>> pagedFeedbacks;
    private final LiveData<PagingRequestHelper.NetworkStatus> pagingState;

    public FeedbackViewModel() {
        // Labels are added in enum order so that picker position i maps to rates[i], and likewise
        // for adviceTypes.
        rates = FeedbackSet.Rate.values();
        for (FeedbackSet.Rate rate : rates) {
            rateLabelRes.add(rate.getStringRes());
        }
        adviceTypes = FeedbackSet.AdviceType.values();
        for (FeedbackSet.AdviceType rate : adviceTypes) {
            adviceLabelRes.add(rate.getStringRes());
        }
        api = PagingProvider.createFeedbackPagingSource();
        // The trigger's value is ignored; each emission yields a fresh PagingResult from the
        // repository.
        sourceResult = Transformations.map(refreshTrigger, new Function<Integer, PagingResult<Feedback>>() {
            @Override
            public PagingResult<Feedback> apply(Integer input) {
                return api.getFeedbackPagedList();
            }
        });
        // switchMap drops the previous result's data LiveData when a new PagingResult arrives, so
        // observers only see the latest list.
        pagedFeedbacks = Transformations.switchMap(sourceResult, new Function<PagingResult<Feedback>, LiveData<PagedList<Feedback>>>() {
            @Override
            public LiveData<PagedList<Feedback>> apply(PagingResult<Feedback> pagingResult) {
                return pagingResult.data;
            }
        });
        // Tracks the same PagingResult as pagedFeedbacks, so network state always belongs to the
        // list currently shown.
        pagingState = Transformations.switchMap(sourceResult, new Function<PagingResult<Feedback>, LiveData<PagingRequestHelper.NetworkStatus>>() {
            @Override
            public LiveData<PagingRequestHelper.NetworkStatus> apply(PagingResult<Feedback> pagingResult) {
                return pagingResult.networkState;
            }
        });

        // Gives the map a value to emit as soon as the list is first observed.
        refreshTrigger.setValue(INVALID_ID);// 设置一个初始值
        hasFeedbacks.setValue(false);
    }

    /**
     * Runs the current result's refreshCallback; does nothing while sourceResult has no value,
     * which is the case until the list is observed.
     */
    public void retryList() {
        if (sourceResult.getValue() != null) {
            sourceResult.getValue().refreshCallback.retry();
        }
    }

    /**
     * Prepares the form for a new submission with rate ONCE and advice type OTHER as defaults. The
     * version list is emptied so the next loadVersions fetches again, while productList is kept
     * and reused.
     */
    public void resetForm() {
        selectedFeedback.setValue(null);
        selectedProduct.setValue(null);
        selectedVersion.setValue(null);
        selectedRate.setValue(FeedbackSet.Rate.ONCE);
        selectedAdviceType.setValue(FeedbackSet.AdviceType.OTHER);
        versionList.setValue(null);
        versionNames.clear();
    }

    /**
     * LiveData notifies observers even when the value is unchanged, so this rebuilds the paged
     * list.
     */
    public void refresh() {
        refreshTrigger.setValue(refreshTrigger.getValue());
    }

    /**
     * Uses the current result's retryCallback, as opposed to retryList's refreshCallback; also a
     * no-op before the list is observed.
     */
    public void retryPage() {
        if (sourceResult.getValue() != null) {
            sourceResult.getValue().retryCallback.retry();
        }
    }

    /**
     * Out-of-range indexes leave the selection as it is, e.g. index 5 when there are five advice
     * types.
     */
    public void selectAdviceType(int index) {
        if (index >= 0 && adviceTypes.length > index) {
            selectedAdviceType.setValue(adviceTypes[index]);
        }
    }

    /**
     * Bad positions or an unloaded list are ignored. Picking the product already selected
     * (compared with equals) does nothing; a different one clears the version and reloads versions
     * with background true, so a failure there shows no error.
     */
    public void selectProduct(Context context, int position) {
        if (position < 0 || productList.getValue() == null || productList.getValue().size() <= 0 || position >= productList.getValue().size()) {
            return;
        }
        ProductEntity product = productList.getValue().get(position);
        if (product != null && !product.equals(selectedProduct.getValue())) {
            selectedProduct.setValue(product);
            selectedVersion.setValue(null);
            loadVersions(context, true);
        }
    }

    /**
     * For example, position 2 with two versions loaded is ignored; unlike selectProduct, an equal
     * version is still set again.
     */
    public void selectVersion(int position) {
        if (position < 0 || versionList.getValue() == null || versionList.getValue().size() <= 0 || position >= versionList.getValue().size()) {
            return;
        }
        ProductVersionEntity version = versionList.getValue().get(position);
        selectedVersion.setValue(version);
    }

    /**
     * Positions outside the rates array leave the current rate unchanged.
     */
    public void selectRate(int position) {
        if (position < 0 || rates.length <= position) {
            return;
        }
        selectedRate.setValue(rates[position]);
    }

    /**
     * Shows loading, then calls revokeFeedback with the id as a decimal string. On success the
     * list is reloaded by re-setting refreshTrigger; besides 10502, every failure code shows
     * request_error.
     */
    public void deleteFeedback(Context c, Feedback feedback) {
        loading.setValue(true);
        ApiCallback cb = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                // Skipped when nothing observes feedbackDetail, so a late reply leaves loading,
                // the list and the errors untouched.
                if (feedbackDetail.hasObservers()) {
                    loading.setValue(false);
                    refreshTrigger.setValue(refreshTrigger.getValue());
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (feedbackDetail.hasObservers()) {
                    loading.setValue(false);
                    if (CODE_DELETE_FEEDBACK_FAILED == code) { // 10502 操作意见反馈失败
                        errorMessage.setValue(ResourceUtils.getString(c, R.string.help_feedback_status_failed));
                    } else {
                        errorMessage.setValue(ResourceUtils.getString(c, R.string.request_error));
                    }
                }
            }
        };
        api.revokeFeedback(feedback.getId() + "", cb);
    }

    /**
     * Same flow as deleteFeedback, but it goes through activateFeedback and uses 10503 as its
     * specific failure code.
     */
    public void closeFeedback(Context c, Feedback feedback) {
        loading.setValue(true);
        ApiCallback cb = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                if (feedbackDetail.hasObservers()) {
                    loading.setValue(false);
                    refreshTrigger.setValue(refreshTrigger.getValue());
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (feedbackDetail.hasObservers()) {
                    loading.setValue(false);
                    if (CODE_CLOSE_FEEDBACK_FAILED == code) { // 10503 操作意见反馈失败
                        errorMessage.setValue(ResourceUtils.getString(c, R.string.help_feedback_status_failed));
                    } else {
                        errorMessage.setValue(ResourceUtils.getString(c, R.string.request_error));
                    }
                }
            }
        };
        api.activateFeedback(feedback.getId() + "", cb);
    }

    /**
     * Uploads the images, then sendDescription sends the text with the joined addresses through
     * addFeedbackExtra. Upload errors reach cb.onError with code -1, which shows request_error;
     * 10504 and every other code map to their own messages. The callback acts only while
     * commitObservable is observed.
     */
    public void submitFeedback(Context c, String text, List<String> imageUrls) {
        loading.setValue(true);
        ApiCallback cb = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                if (commitObservable.hasObservers()) {
                    loading.setValue(false);
                    // The success text goes out through errorMessage, the same channel used for
                    // failures.
                    errorMessage.setValue(ResourceUtils.getString(c, R.string.help_commit_success));
                    commitSuccess.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                if (commitObservable.hasObservers()) {
                    loading.setValue(false);
                    if (CODE_REQUEST_ERROR == code) {
                        errorMessage.setValue(ResourceUtils.getString(c, R.string.request_error));
                    } else if (CODE_REPLY_FEEDBACK_FAILED == code) { // 10504 操作意见反馈失败
                        errorMessage.setValue(ResourceUtils.getString(c, R.string.help_feedback_status_failed));
                    } else {
                        errorMessage.setValue(ResourceUtils.getString(c, R.string.help_commit_failed));
                    }
                }
            }
        };

        // Called on the main thread once every image is handled, with the comma-joined address
        // string.
        uploadImagesThenCommit(imageUrls, new Consumer<String>() {
            @Override
            public void accept(String imageUrls) throws Exception {
                sendDescription(text, cb, imageUrls);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                cb.onError(throwable, -1, "");
            }
        });
    }

    /**
     * Nothing is sent when no feedbackType is selected. For SOFTWARE and FIRMWARE, device and vol
     * are used; for other types, body and dialogueName. The chosen pair goes to
     * sendDetailedFeedback in its dialogueName and device slots, with ability in its body slot.
     */
    public void submitTypedFeedback(Context c, @Nullable Feedback data, String body, String dialogueName, String device, String vol, String ability, List<String> imageUrls) {
        loading.setValue(true);
        FeedbackSet.Type type = feedbackType.getValue();
        if (type == null) {
            return;
        }
        String code;
        String name;
        switch (type) {
            case SOFTWARE:
            case FIRMWARE:
                name = device;
                code = vol;
                break;
            default:
                name = body;
                code = dialogueName;
                break;
        }

        ApiCallback cb = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                if (feedbackType.hasObservers()) {
                    loading.setValue(false);
                    errorMessage.setValue(ResourceUtils.getString(c, R.string.help_commit_success));
                    commitSuccess.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                // Code 10501 has its own message; -1 from an upload failure and every other code
                // show help_commit_failed.
                e.printStackTrace();
                if (feedbackType.hasObservers()) {
                    loading.setValue(false);
                    if (CODE_FEEDBACK_OVER_LIMIT == code) {
                        errorMessage.setValue(ResourceUtils.getString(c, R.string.help_commit_failed_over_5));
                    } else {
                        errorMessage.setValue(ResourceUtils.getString(c, R.string.help_commit_failed));
                    }
                }
            }
        };

        uploadImagesThenCommit(imageUrls, new Consumer<String>() {
            @Override
            public void accept(String imageUrls) throws Exception {
                sendDetailedFeedback(data, ability, name, code, c, cb, imageUrls);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                cb.onError(throwable, -1, "");
            }
        });
    }

    /**
     * Each entry is parsed as a Uri. A local one is uploaded through SongDownloader under a name
     * made of the current millis, a random int and the extension of its content-resolver MIME
     * type, and the value upload returns replaces it; any other entry passes through unchanged.
     * map keeps input order, so toList returns addresses in that order, and any exception ends the
     * chain in the error consumer instead.
     */
    private void uploadImagesThenCommit(List<String> imageUrls, Consumer<String> success, Consumer<Throwable> error) {
        // 上传图片，并用逗号拼接结果地址
        io.reactivex.Observable.fromIterable(imageUrls).subscribeOn(Schedulers.io())
                .map(new io.reactivex.functions.Function<String, String>() {
                    @Override
                    public String apply(String t) throws Exception {
                        // 获得Uri
                        Uri uri = Uri.parse(t);
                        // The application context is used, so the MIME lookup does not depend on a
                        // caller's Context; the type is looked up for every entry, remote ones
                        // included.
                        Context c = AppContextHolder.getInstance().getContext();
                        ContentResolver cr = c.getContentResolver();
                        String type = cr.getType(uri);
                        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                        // 当图片为本地文件时, 须先上传
                        return !StringUtils.isLocalUri(t) ? t : SongDownloader.getInstance().upload("" + System.currentTimeMillis() + new Random().nextInt() + "." + extension, StringUtils.getFilePath(t));
                    }
                })
                .toList().map(new io.reactivex.functions.Function<List<String>, String>() {
            @Override
            public String apply(List<String> strings) throws Exception {
                // The trailing comma is kept: ["a", "b"] gives "a,b," and an empty list gives "".
                StringBuilder sb = new StringBuilder();
                for (String s : strings) {
                    sb.append(s).append(",");
                }
                return sb.toString();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /**
     * The id sent is refreshTrigger's current value converted by IntParser.unboxIntOrZero, which
     * is -1 unless something has set the trigger since construction; empty text is sent as a
     * single space.
     */
    private void sendDescription(String text, ApiCallback cb, String imageUrls) throws Exception {
        int createBy = IntParser.unboxIntOrZero(refreshTrigger.getValue());
        api.addFeedbackExtra("" + createBy, TextUtils.isEmpty(text) ? " " : text, imageUrls, cb);
    }

    /**
     * Any form selection that is unset is sent as an empty string, the app version comes from the
     * version_v string resource, and an empty device argument becomes a single space.
     */
    private void sendDetailedFeedback(Feedback data, String body, String dialogueName, String device, Context c, ApiCallback cb, String imageUrls) throws Exception {
        String advice_target = selectedAdviceType.getValue() == null ? "" : selectedAdviceType.getValue().getApiName();
        String firmwareVersion = selectedVersion.getValue() == null ? "" : selectedVersion.getValue().version;
        String frequency = selectedRate.getValue() == null ? "" : selectedRate.getValue().getApiName();
        String deviceModel = selectedProduct.getValue() == null ? "" : selectedProduct.getValue().title;
        String deviceType = feedbackType.getValue() == null ? "" : feedbackType.getValue().getApiName();
        String appVersion = ResourceUtils.getString(c, R.string.version_v);
        api.submitFeedback(data, body, dialogueName, TextUtils.isEmpty(device) ? " " : device, deviceModel, deviceType, imageUrls, firmwareVersion, frequency, advice_target, appVersion, cb);
    }

    public LiveData<PagedList<Feedback>> getPagedFeedbacks() {
        return pagedFeedbacks;
    }

    public LiveData<PagingRequestHelper.NetworkStatus> getPagingState() {
        return pagingState;
    }

    /**
     * Loads an existing feedback into the form. Product and version are matched by title and
     * version string against the lists already loaded; when no match exists, a placeholder with id
     * -1 is used, which loadProducts and loadVersions later replace with the real entry. Frequency
     * is turned into a string before Rate.from.
     */
    public void selectFeedback(Feedback feedback) {
        selectedFeedback.setValue(feedback);
        selectedProduct.setValue(findOrCreateProduct(feedback.getDeviceModel()));
        selectedVersion.setValue(findOrCreateVersion(feedback.getFirmwareVersion()));
        selectedRate.setValue(FeedbackSet.Rate.from(feedback.getFrequency() + ""));
        selectedAdviceType.setValue(FeedbackSet.AdviceType.from(feedback.getAdvice_target()));
    }

    /**
     * Returns null for a null or empty model. A linear search by title returns the loaded entry;
     * otherwise a placeholder with id -1 is built, and that id is what loadProducts and
     * loadVersions check.
     */
    private ProductEntity findOrCreateProduct(String deviceModel) {
        if (TextUtils.isEmpty(deviceModel)) {
            return null;
        }
        if (productList.getValue() != null && productList.getValue().size() > 0) {
            for (ProductEntity entity : productList.getValue()) {
                if (deviceModel.equals(entity.title)) {
                    return entity;
                }
            }
        }
        ProductEntity entity = new ProductEntity();
        entity.id = -1;
        entity.title = deviceModel;
        return entity;
    }

    /**
     * Same lookup as findOrCreateProduct, matching on the version string against versionList.
     */
    private ProductVersionEntity findOrCreateVersion(String firmwareVersion) {
        if (TextUtils.isEmpty(firmwareVersion)) {
            return null;
        }
        if (versionList.getValue() != null && versionList.getValue().size() > 0) {
            for (ProductVersionEntity entity : versionList.getValue()) {
                if (firmwareVersion.equals(entity.version)) {
                    return entity;
                }
            }
        }
        ProductVersionEntity entity = new ProductVersionEntity();
        entity.id = -1;
        entity.version = firmwareVersion;
        return entity;
    }

    /**
     * hasFeedbacks becomes true only when the server reports a count above zero; any error sets it
     * to false.
     */
    public void checkFeedbackCount() {
        ApiCallback cb = new ApiCallback<DataListEntity<Feedback>>() {
            @Override
            public void onSuccess(DataListEntity<Feedback> data) {
                hasFeedbacks.setValue(data.count > 0);
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                hasFeedbacks.setValue(false);
            }
        };
        api.getMyFeedbackList(cb);
    }

    /**
     * Old detail is cleared first so that a previous feedback is not shown while the state is
     * RUNNING.
     */
    public void loadFeedback(int feedbackId) {
        feedbackDetail.setValue(null);
        feedbackExtras.setValue(null);
        loadState.setValue(new PagingRequestHelper.NetworkStatus(PagingRequestHelper.Status.RUNNING));
        api.getFeedbackInfo(feedbackId, new ApiCallback<Feedback>() {
            @Override
            public void onSuccess(Feedback data) {
                // A null result is routed to onError, ending in FAILED with both fields null.
                // Extras are published only when non-empty; otherwise they stay null from the
                // reset.
                if (data != null) {
                    feedbackDetail.setValue(data);
                    List<Feedback.Extras> f = data.getExtras();
                    if (f != null && f.size() > 0) {
                        feedbackExtras.setValue(f);
                    }
                    loadState.setValue(new PagingRequestHelper.NetworkStatus(PagingRequestHelper.Status.SUCCESS));
                } else {
                    onError(new Throwable(""), -1, "");
                    return;
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                feedbackDetail.setValue(null);
                feedbackExtras.setValue(null);
                loadState.setValue(new PagingRequestHelper.NetworkStatus(PagingRequestHelper.Status.FAILED));
            }
        });
    }

    /**
     * Fetches when background is true or no list is loaded yet, so a foreground call with a list
     * present does nothing. The list and titles are cleared first, so observers see null while the
     * request runs.
     */
    public void loadProducts(Context c, boolean background) {
        if (background || productList.getValue() == null) {
            productList.setValue(null);
            productTitles.clear();
            Log.d("1234", "loadDeviceType: " + NetConfiguration.create().getHost());
            ApiCallback cb = new ApiCallback<DataListEntity<ProductEntity>>() {
                @Override
                public void onSuccess(DataListEntity<ProductEntity> data) {
                    // A null or empty response is treated as an error with code -1, which is
                    // silent in background mode.
                    if (data == null || data.list == null || data.list.size() <= 0) {
                        onError(null, -1, "");
                        return;
                    }
                    productList.setValue(null);
                    productTitles.clear();
                    productList.setValue(data.list);
                    for (ProductEntity t : data.list) {
                        productTitles.add(t.title);
                    }

                    // Swaps a placeholder product from selectFeedback for the loaded entry with
                    // the same title; if none matches, a new placeholder with id -1 stays.
                    if (selectedProduct.getValue() != null && -1 == selectedProduct.getValue().id) {
                        ProductEntity p = selectedProduct.getValue();
                        selectedProduct.setValue(findOrCreateProduct(p.title));
                    }
                    // Versions are fetched only once the product is real, e.g. placeholder "X" now
                    // matched to a loaded entry with id 7 while the version is still a
                    // placeholder. An unmatched title keeps id -1, which stops the
                    // loadVersions-to-loadProducts chain.
                    if (selectedVersion.getValue() != null && -1 == selectedVersion.getValue().id
                            && selectedProduct.getValue() != null && -1 != selectedProduct.getValue().id) {
                        loadVersions(c, background);
                    }
                }

                @Override
                public void onError(Throwable e, int code, String msg) {
                    if (!background) {
                        Log.d("1234", "onError: " + e + code + msg);
                        errorMessage.setValue(ResourceUtils.getString(c, R.string.request_error));
                    }
                }
            };
            api.getProductList(cb);
        }
    }

    /**
     * Same background rule as loadProducts. Without a selected product, help_choose_device_model
     * is shown unless in background mode. Versions are requested by the selected product's code.
     */
    public void loadVersions(Context c, boolean background) {
        if (background || versionList.getValue() == null) {// 内容为空时加载一次
            if (selectedProduct.getValue() == null) {
                if (!background) {
                    errorMessage.setValue(ResourceUtils.getString(c, R.string.help_choose_device_model));
                }
                return;
            }
            // A placeholder product has no usable code, so products are loaded instead; their
            // success handler calls back here once the title resolves to a real entry.
            if (-1 == selectedProduct.getValue().id) {
                loadProducts(c, background);
                return;
            }
            versionList.setValue(null);
            versionNames.clear();
            ApiCallback cb = new ApiCallback<DataListEntity<ProductVersionEntity>>() {
                @Override
                public void onSuccess(DataListEntity<ProductVersionEntity> data) {
                    // An empty list keeps the cleared state, and only foreground calls report
                    // help_firmware_version_empty.
                    if (data == null || data.list == null || data.list.size() <= 0) {
                        if (!background) {
                            errorMessage.setValue(ResourceUtils.getString(c, R.string.help_firmware_version_empty));
                        }
                        return;
                    }
                    versionList.setValue(null);
                    versionNames.clear();
                    versionList.setValue(data.list);
                    for (ProductVersionEntity t : data.list) {
                        versionNames.add(t.version);
                    }

                    // Resolves a placeholder version from selectFeedback against the new list, as
                    // loadProducts does for products.
                    if (selectedVersion.getValue() != null && -1 == selectedVersion.getValue().id) {
                        ProductVersionEntity p = selectedVersion.getValue();
                        selectedVersion.setValue(findOrCreateVersion(p.version));
                    }
                }

                @Override
                public void onError(Throwable e, int code, String msg) {
                    if (!background) {
                        errorMessage.setValue(ResourceUtils.getString(c, R.string.request_error));
                    }
                }
            };
            api.getProductVersions(selectedProduct.getValue().code, cb);
        }
    }
}
