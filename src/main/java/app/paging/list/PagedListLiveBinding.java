/*
 * Groups a LiveData of a paging PagedList with its request-state LiveData and a retry callback, so
 * observers get pages, load state and a way to re-issue a failed load together.
 */
package app.paging.list;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.dorratec.dj.network.factor.DataRequestState;

public class PagedListLiveBinding<T> {

    public LiveData<PagedList<T>> pagedList;
    public LiveData<DataRequestState> state;
    public RetryAction retryAction;

    public PagedListLiveBinding(LiveData<PagedList<T>> pagedList,
            LiveData<DataRequestState> state, RetryAction retryAction) {
        this.pagedList = pagedList;
        this.state = state;
        this.retryAction = retryAction;
    }

    /**
     * No-argument hook that a holder of the binding invokes to retry; the binding only holds it.
     */
    public interface RetryAction {
        void run();
    }
}
