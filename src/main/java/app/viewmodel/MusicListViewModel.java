/*
 * Exposes a music list and its request state for one list id. loadPage stores the repository's
 * ListLiveBinding in requestTrigger and builds both outputs with switchMap, selecting the
 * binding's data and state LiveData. Both outputs therefore follow whatever binding the trigger
 * holds. loadMore and refresh run actions stored on the current binding.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.music.network.MusicRepository;
import app.paging.list.ListLiveBinding;

import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.factor.DataRequestState;

import java.util.List;

public class MusicListViewModel extends ViewModel {
    private final MutableLiveData<ListLiveBinding<MusicData>>        requestTrigger                      = new MutableLiveData<>();
    private       LiveData<List<MusicData>>                    musicList;
    private       LiveData<DataRequestState>                   requestState;

    /**
     * Static selector that reads the same data field as MusicListMapper.
     */
    public static LiveData selectMusicList(ListLiveBinding listLiveBinding) {
        return listLiveBinding.data;
    }

    public static LiveData selectRequestState(ListLiveBinding listLiveBinding) {
        return listLiveBinding.state;
    }

    /**
     * Both getters return null until loadPage has been called once.
     */
    public LiveData<DataRequestState> getRequestState() {
        return requestState;
    }

    public LiveData<List<MusicData>> getMusicList() {
        return musicList;
    }

    public void loadPage(int listId) {
        // The trigger is set before the switchMap calls, so the new outputs pick up this binding
        // as soon as they are observed.
        requestTrigger.setValue(MusicRepository.getInstance().getMusicByListId(listId));
        musicList = Transformations.switchMap(requestTrigger, MusicListMapper.INSTANCE);
        requestState = Transformations.switchMap(requestTrigger, MusicStateMapper.INSTANCE);
    }

    public void loadMore() {
        if (requestTrigger.getValue() != null && requestTrigger.getValue().refreshAction != null) {
            requestTrigger.getValue().refreshAction.run();
        }
    }

    public void refresh() {
        if (requestTrigger.getValue() != null) {
            requestTrigger.getValue().loadMoreAction.run();
        }
    }
}
