/*
 * Bundles what a paged screen observes and triggers: the LiveData of paged items, the LiveData of
 * network status, and two Retry callbacks stored as retryCallback and refreshCallback, all in
 * public mutable fields.
 */
package app.data.local;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.dorratec.dj.PagingRequestHelper;

public class PagingResult<T> {
    public LiveData<PagedList<T>> data;
    public LiveData<PagingRequestHelper.NetworkStatus> networkState;
    public Retry retryCallback;
    public Retry refreshCallback;

    public PagingResult(LiveData<PagedList<T>> data,
                        LiveData<PagingRequestHelper.NetworkStatus> networkState,
                        Retry retryCallback,
                        Retry refreshCallback) {
        this.data = data;
        this.networkState = networkState;
        this.retryCallback = retryCallback;
        this.refreshCallback = refreshCallback;
    }

    /**
     * Has a single method, so a lambda can be passed where a Retry is expected.
     */
    public interface Retry {
        void retry();
    }
}
