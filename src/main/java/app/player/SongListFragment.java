/*
 * Shows a vertical list of SongListData entries from an activity-scoped MusicListViewModel2 and
 * reports taps on an entry to the SongItemListener given at construction. onInitViewModel obtains
 * the view model and refreshes its song lists. Afterwards the other overrides read the list and
 * request state from it, and call into it on reconnect and on loadMore. Taps flow from the row
 * binding's click handler to the adapter's SongAdapterClickListener, then through
 * itemClickListener, which drops the view and passes position and entry on to the outer listener.
 */
package app.player;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import common.adapter.BindingViewHolder;
import app.databinding.ItemSongListAddBinding;
import app.fragment.click.DebouncedClickListener;
import app.library.BaseStateAdapter;
import app.viewmodel.MusicListViewModel2;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;
import com.dorratec.dj.network.factor.DataRequestState;

import java.util.List;

public class SongListFragment  extends BaseListFragment<SongListData>  {
    private MusicListViewModel2 viewModel;
    /**
     * Entries are identified by id. Equal ids whose contents differ by equals make DiffUtil rebind
     * that row in place rather than remove and insert it.
     */
    private final DiffUtil.ItemCallback<SongListData> diffCallback =
            new DiffUtil.ItemCallback<SongListData>() {
                @Override
                public boolean areItemsTheSame(@NonNull SongListData oldItem, @NonNull SongListData newItem) {
                    return oldItem.getId() == newItem.getId();
                }
                // 判断内容是否相同
                @Override
                public boolean areContentsTheSame(@NonNull SongListData oldItem, @NonNull SongListData newItem) {
                    return oldItem.equals(newItem);
                }
            };
    private SongItemListener listener;
    private void notifyItemClick(View view, int index, SongListData song) {
        if (this.listener != null) {
            this.listener.onItemClick(index, song);
        }
    }
    public SongListFragment(SongItemListener songItemListener) {
        this.listener = songItemListener;
    }

    @Override
    public void onNetConnected() {
        // Reconnecting calls retryMusicAdd on the view model. Disconnect does nothing.
        this.viewModel.retryMusicAdd();
    }

    @Override
    public void onNetDisconnected() {
    }

    @Override
    public BaseStateAdapter<SongListData> createAdapter() {
        // The adapter receives itemClickListener rather than the outer listener, so its
        // three-argument callback is adapted to SongItemListener in this fragment.
        return new SongListAdapter(this.diffCallback, this.itemClickListener);
    }
    /**
     * Adapts the adapter's callback by dropping the clicked view. It reads this.listener at click
     * time, so a null listener simply ignores taps.
     */
    private final SongListAdapter.SongAdapterClickListener itemClickListener =
            (view, index, song) -> {
                if (this.listener != null) {
                    this.listener.onItemClick(index, song);
                }
            };//一首歌点击相应

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void setupEmptyView() {
    }

    @Override
    public LiveData<List<SongListData>> getItems() {
        return this.viewModel.getSongLists();
    }

    @Override
    public void loadMore() {
        // Paging is delegated to the view model's retryPlaylistAdd.
        this.viewModel.retryPlaylistAdd();
    }

    @Override
    public LiveData<DataRequestState> getRequestStateLiveData() {
        return this.viewModel.getRequestState();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return this.adapter.createLinearLayoutManager(getContext(), RecyclerView.VERTICAL);
    }

    @Override
    public void onInitViewModel() {
        // Activity scoping shares one MusicListViewModel2 across the activity's fragments.
        // viewModel is null until this runs, so every override that uses it depends on this call
        // coming first.
        this.viewModel = (MusicListViewModel2) new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
        this.viewModel.refreshSongLists();
    }

    public static class SongListAdapter extends BaseStateAdapter<SongListData> {


        private final SongAdapterClickListener clickListener;

        public SongListAdapter(@NonNull DiffUtil.ItemCallback<SongListData> difCallback,
                               SongAdapterClickListener songAdapterClickListener) {
            super(difCallback, false, false);
            this.clickListener = songAdapterClickListener;
        }

        @Override
        public void bindHeader(BindingViewHolder bindingViewHolder) {

        }

        @Override
        public void bindItem(BindingViewHolder bindingViewHolder, int position) {
            //加载歌单信息
            SongListData songListData = (SongListData) getItem(position);
            ItemSongListAddBinding mBinding = (ItemSongListAddBinding) bindingViewHolder.binding;
            mBinding.setSongListData(songListData);
            // The handler captures the position and entry from this bind, so the callback reports
            // the row as it was when bound. A null clickListener ignores the tap.
            mBinding.setClickHandler(new DebouncedClickListener(){
                @Override
                public void onViewClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(view, position, songListData);
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_song_list_add;
        }

        @Override
        public int getHeaderLayoutId(int viewType) {
            // Returns 0 since no header layout is used, matching the empty bindHeader.
            return 0;
        }
        public interface SongAdapterClickListener {
            /**
             * 条目点击回调
             */
            void onItemClick(View view, int position, SongListData songListData);
        }
    }
    /**
     * Callback for users of the fragment, which receives the bound position and the tapped entry
     * without the view.
     */
    public interface SongItemListener {
        void onItemClick(int position, SongListData songListData);
    }
}
