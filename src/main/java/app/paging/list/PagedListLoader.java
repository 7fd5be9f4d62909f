/*
 * Loads a list page by page through a Retrofit call supplied by fetchPage and exposes it as
 * LiveData, together with a DataRequestState for the UI. refresh restarts from page 1 and replaces
 * the list, and loadMore requests the current pageNumber and appends to the existing list. retry
 * chooses between them by whether page 1 has ever produced a response. After each non-null
 * response pageNumber advances, and a page shorter than pageSize marks the list completed, so
 * later loadMore calls only post COMPLETE.
 */
package app.paging.list;

import static com.dorratec.dj.network.factor.DataRequestState.COMPLETE;
import static com.dorratec.dj.network.factor.DataRequestState.FAIL_NET;
import static com.dorratec.dj.network.factor.DataRequestState.FAIL_OTHER;
import static com.dorratec.dj.network.factor.DataRequestState.NO_DATA;
import static com.dorratec.dj.network.factor.DataRequestState.SUCCESS;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.callback.ApiCallback;
import com.dorratec.dj.network.factor.DataEntity;
import com.dorratec.dj.network.factor.DataRequestState;
import com.dorratec.dj.util.LogUtil;
import retrofit2.Call;

import java.util.List;

public abstract class PagedListLoader<T> {

    private final MutableLiveData<DataRequestState> stateLive = new MutableLiveData<>();
    private final MutableLiveData<List<T>> dataLive = new MutableLiveData<>();

    private final int pageSize;
    /**
     * Page to request next: refresh sets it to 1, and each non-null response increments it once;
     * errors leave it unchanged, so a retry requests the same page again.
     */
    private int pageNumber;
    /**
     * Set when a page returns fewer than pageSize items; only refresh clears it.
     */
    private boolean completed;

    public PagedListLoader(int pageSize) {
        this.pageSize = pageSize;
    }

    public LiveData<List<T>> getListLive() {
        return dataLive;
    }

    public MutableLiveData<DataRequestState> getState() {
        return stateLive;
    }

    /**
     * postValue delivers the state later on the main thread, while the list is set immediately
     * with setValue, so observers can see a new list before its matching state.
     */
    private void postState(DataRequestState fail) {
        stateLive.postValue(fail);
    }

    public void refresh() {
        pageNumber = 1;
        completed = false;

        postState(DataRequestState.LOADING);
        LogUtil.debug("loadInitial: mPage=" + pageNumber);

        fetchPage(pageNumber, pageSize).enqueue(new ApiCallback<DataEntity<T>>() {
            @Override
            public void onSuccess(DataEntity<T> response) {
                if (response != null) {
                    if (response.data == null) {
                        updateState(PagedListLoader.this, NO_DATA);
                    } else if (response.data.size() == 0) {
                        updateState(PagedListLoader.this, NO_DATA);
                    } else if (response.data.size() < pageSize) {
                        completed = true;
                        updateState(PagedListLoader.this, COMPLETE);
                        LogUtil.debug("onCompleted: listSize=" + response.data.size());
                    } else {
                        updateState(PagedListLoader.this, SUCCESS);
                        LogUtil.debug("onSuccess: listSize=" + response.data.size());
                    }

                    // Replaces the whole list, with null when the response carried no data.
                    getDataLive().setValue(response.data);

                    nextPage();
                } else {
                    LogUtil.error("response == null");
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                LogUtil.error("onError:" + msg);
                if (code == -1/*网络中断异常*/) {
                    updateState(PagedListLoader.this, FAIL_NET);
                } else {
                    updateState(PagedListLoader.this, FAIL_OTHER);
                }
            }
        });
    }

    public void loadMore() {
        if (completed) {
            LogUtil.error(" completed");
            postState(COMPLETE);
            return;
        }

        postState(DataRequestState.LOADING);
        LogUtil.debug("loadMore: mPage=" + pageNumber);

        fetchPage(pageNumber, pageSize).enqueue(new ApiCallback<DataEntity<T>>() {
            @Override
            public void onSuccess(DataEntity<T> response) {
                if (response != null) {
                    if (response.data == null) {
                        updateState(PagedListLoader.this, NO_DATA);
                    } else if (response.data.size() == 0) {
                        updateState(PagedListLoader.this, NO_DATA);
                    } else if (response.data.size() < pageSize) {
                        completed = true;
                        updateState(PagedListLoader.this, COMPLETE);
                    } else {
                        updateState(PagedListLoader.this, SUCCESS);
                    }

                    List<T> dataList;
                    // The existing list object is extended in place and set again so observers are
                    // notified; if no list exists yet, the page becomes the list.
                    if (getDataLive().getValue() != null) {
                        dataList = getDataLive().getValue();
                        if (response.data != null) {
                            dataList.addAll(response.data);
                        }
                        getDataLive().setValue(dataList);
                    } else {
                        getDataLive().setValue(response.data);
                    }

                    nextPage();
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                LogUtil.error("onError:" + msg);
                if (code == -1) {
                    updateState(PagedListLoader.this, FAIL_NET);
                } else {
                    updateState(PagedListLoader.this, FAIL_OTHER);
                }
            }
        });
    }

    public void retry() {
        // This check only logs and does not return; loadMore then posts COMPLETE by itself.
        if (COMPLETE == stateLive.getValue() || completed) {
            LogUtil.error("load finished !");
        }

        if (NO_DATA == stateLive.getValue()) {
            LogUtil.error("no data !");
            return;
        }

        LogUtil.debug("loadRetry");

        // If pageNumber is still 1, the first page never produced a response, so the whole list is
        // reloaded.
        if (pageNumber == 1) {
            refresh();
        } else {
            loadMore();
        }
    }

    /** Builds the request for the given page number and page size. */
    public abstract Call<DataEntity<T>> fetchPage(int page, int pageSize);

    private MutableLiveData<List<T>> getDataLive() {
        return dataLive;
    }

    /**
     * Post-increment; callers ignore the old value it returns.
     */
    private int nextPage() {
        return pageNumber++;
    }

    private static <T> void updateState(PagedListLoader<T> loader, DataRequestState newState) {
        loader.postState(newState);
    }
}
