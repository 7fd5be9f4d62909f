/*
 * Bundles a list LiveData, its request-state LiveData and two caller-supplied actions, so a list
 * screen can observe data and trigger refresh or load-more through one object.
 */
package app.paging.list;

import androidx.lifecycle.LiveData;

import com.dorratec.dj.network.factor.DataRequestState;

import java.util.List;

public class ListLiveBinding<T> {

    public LiveData<List<T>> data;
    public LiveData<DataRequestState> state;
    public ReloadAction refreshAction;
    public ReloadAction loadMoreAction;

    public ListLiveBinding(LiveData<List<T>> data, LiveData<DataRequestState> state,
            ReloadAction refreshAction, ReloadAction loadMoreAction) {
        this.data = data;
        this.state = state;
        this.refreshAction = refreshAction;
        this.loadMoreAction = loadMoreAction;
    }

    /**
     * No-argument callback that the binding only stores; whoever holds the binding calls run to
     * act.
     */
    public interface ReloadAction {
        void run();
    }
}
