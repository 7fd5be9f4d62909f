/*
 * Loads list data for the Paging library by page number. loadInitial requests page 1 and loadAfter
 * requests each later key, both through the subclass's fetchPage call enqueued with an
 * ApiCallback. Each load first posts LOADING. It then posts NO_DATA, COMPLETE or SUCCESS from the
 * page size, or a failure state on error, into one LiveData that observers and retry share. The
 * latest params and callback of each load are kept so retry can reissue that request.
 */
package app.paging.list;

import static com.dorratec.dj.network.factor.DataRequestState.COMPLETE;
import static com.dorratec.dj.network.factor.DataRequestState.FAIL_NET;
import static com.dorratec.dj.network.factor.DataRequestState.FAIL_OTHER;
import static com.dorratec.dj.network.factor.DataRequestState.NO_DATA;
import static com.dorratec.dj.network.factor.DataRequestState.SUCCESS;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import account.callback.ApiCallback;
import com.dorratec.dj.network.factor.DataEntity;
import com.dorratec.dj.network.factor.DataRequestState;
import com.dorratec.dj.util.LogUtil;
import retrofit2.Call;

import java.util.Collections;

/**
 * A {@link PageKeyedDataSource} that loads pages by page number, starting at page 1, and
 * publishes the request state through a LiveData.
 */
public abstract class PageKeyedListSource<T> extends PageKeyedDataSource<Integer, T> {

    /**
     * This is both the requested page size and the end threshold: any page shorter than this marks
     * the list COMPLETE.
     */
    private final int pageSize;
    /**
     * Used only by the initial load. It is reset to 1 there and incremented once to give the key
     * of the following page.
     */
    private int nextPage;

    /**
     * These stay null until a loadAfter has run, and retry uses that to choose which load to
     * repeat.
     */
    private PageKeyedDataSource.LoadParams<Integer> afterParams;
    private LoadCallback<Integer, T> afterCallback;
    private PageKeyedDataSource.LoadInitialParams<Integer> initialParams;
    private LoadInitialCallback<Integer, T> initialCallback;

    private final MutableLiveData<DataRequestState> stateLive = new MutableLiveData<>();

    public PageKeyedListSource(int pageSize) {
        this.pageSize = pageSize;
    }

    private void postState(DataRequestState fail) {
        // postValue can be called from any thread, but observers get the value later on the main
        // thread. A getValue right after may still return the previous state.
        stateLive.postValue(fail);
    }

    public MutableLiveData<DataRequestState> getStateLive() {
        return stateLive;
    }

    public void retry() {
        // COMPLETE is only logged here and does not stop the retry. loadAfter itself returns early
        // in that state.
        if (COMPLETE == stateLive.getValue()) {
            LogUtil.error("load finished !");
        }

        // NO_DATA means the server returned nothing, so there is no request worth repeating.
        if (NO_DATA == stateLive.getValue()) {
            LogUtil.error("no data !");
            return;
        }

        LogUtil.debug("loadRetry");

        //如果初始数据都还没加载出来呢
        if (afterParams != null && afterCallback != null) {
            // Repeats the most recent page request with its original key and callback, so the
            // Paging library receives the result it is still waiting for.
            loadAfter(afterParams, afterCallback);
        } else {
            loadInitial(initialParams, initialCallback);
        }
    }

    /** Builds the request for the given page number and page size. */
    public abstract Call<DataEntity<T>> fetchPage(int page, int pageSize);

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
            @NonNull PageKeyedDataSource.LoadCallback<Integer, T> callback) {
        // ignored, since we only ever append to our initial load
    }

    /**
     * Loads the page with the given key; does nothing once all data has been loaded.
     */
    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
            @NonNull PageKeyedDataSource.LoadCallback<Integer, T> callback) {
        // After a short page has set COMPLETE, further loads are dropped without calling the
        // callback.
        if (stateLive.getValue() == COMPLETE) {
            return;
        }

        // Saved before the request goes out, so a failed load can be retried with the same key.
        afterParams = params;
        afterCallback = callback;

        LogUtil.debug("loadAfter");

        postState(DataRequestState.LOADING);
        fetchPage(params.key, pageSize).enqueue(new ApiCallback<DataEntity<T>>() {
            @Override
            public void onSuccess(DataEntity<T> response) {
                // A null response posts no new state and never calls the callback, so the state
                // stays LOADING.
                if (response != null) {

                    // Worked case with pageSize 20: null or 0 items gives NO_DATA, 7 items gives
                    // COMPLETE, and 20 items gives SUCCESS.
                    if (response.data == null) {
                        updateState(PageKeyedListSource.this, NO_DATA);
                    } else if (response.data.size() == 0) {
                        updateState(PageKeyedListSource.this, NO_DATA);
                    } else if (response.data.size() < pageSize) {
                        updateState(PageKeyedListSource.this, COMPLETE);
                    } else {
                        updateState(PageKeyedListSource.this, SUCCESS);
                    }

                    // The next key is the current key plus one; for example, page 3 yields key 4.
                    // Null data is handed on as an empty list.
                    callback.onResult(response.data != null ? response.data : Collections.<T>emptyList(), params.key + 1);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                LogUtil.error("onError:" + msg);

                // Only code -1 maps to FAIL_NET, and every other code maps to FAIL_OTHER. The
                // callback is not invoked, which leaves the saved params for retry.
                if (code == -1/*网络中断异常*/) {
                    updateState(PageKeyedListSource.this, FAIL_NET);
                } else {
                    updateState(PageKeyedListSource.this, FAIL_OTHER);
                }
            }
        });
    }

    /**
     * Loads the first page and hands the next page number to the callback.
     */
    @Override
    public void loadInitial(
            @org.jetbrains.annotations.NotNull PageKeyedDataSource.LoadInitialParams<Integer> params,
            @org.jetbrains.annotations.NotNull PageKeyedDataSource.LoadInitialCallback<Integer, T> callback) {
        initialParams = params;
        initialCallback = callback;

        LogUtil.debug("loadInitial");

        postState(DataRequestState.LOADING);
        // Resetting here makes a repeated initial load start again at page 1, not at the last
        // counter value.
        nextPage = 1;
        fetchPage(nextPage, pageSize).enqueue(new ApiCallback<DataEntity<T>>() {
            @Override
            public void onSuccess(DataEntity<T> response) {
                if (response != null) {
                    if (response.data == null) {
                        updateState(PageKeyedListSource.this, NO_DATA);
                    } else if (response.data.size() == 0) {
                        updateState(PageKeyedListSource.this, NO_DATA);
                    } else if (response.data.size() < pageSize) {
                        updateState(PageKeyedListSource.this, COMPLETE);
                    } else {
                        updateState(PageKeyedListSource.this, SUCCESS);
                    }

                    // The previous key is null because nothing comes before page 1. nextPage()
                    // turns 1 into 2 for the first loadAfter.
                    callback.onResult(response.data != null ? response.data : Collections.<T>emptyList(), null, nextPage());
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                LogUtil.error("onError:" + msg);

                if (code == -1/*网络中断异常*/) {
                    updateState(PageKeyedListSource.this, FAIL_NET);
                } else {
                    updateState(PageKeyedListSource.this, FAIL_OTHER);
                }
            }
        });
    }

    private int nextPage() {
        // The pre-increment returns the updated value and also stores it in the field.
        return ++nextPage;
    }

    private static <T> void updateState(PageKeyedListSource<T> source, DataRequestState newState) {
        source.postState(newState);
    }
}
