/*
 * Shows a vertical list of MusicData entries loaded for one given music item, paging through an
 * activity-scoped MusicListViewModel. onInitViewModel obtains the view model and starts loading by
 * the given item's id. The other overrides read the list and request state from that view model,
 * and forward paging and reconnect refreshes to it. The nested adapter binds each row to a
 * data-binding layout and forwards item, more and play taps to the MusicItemListener passed in at
 * construction.
 */
package app.player;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import common.adapter.BindingViewHolder;
import app.databinding.MainRecommendItemBinding2;
import app.library.BaseStateAdapter;
import app.viewmodel.MusicListViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.factor.DataRequestState;

import java.util.List;

public class MusicListFragment extends BaseListFragment<MusicData> {
    private MusicListViewModel viewModel;
    /**
     * Identity is the id, so a reloaded list whose items keep their ids but differ in fields is
     * handled as changed rows rather than removals and insertions. The content comparison relies
     * on MusicData.equals.
     */
    private final DiffUtil.ItemCallback<MusicData> diffCallback =
            new DiffUtil.ItemCallback<MusicData>() {
                @Override
                public boolean areItemsTheSame(@NonNull MusicData oldItem, @NonNull MusicData newItem) {
                    return oldItem.getId() == newItem.getId();
                }
                // 判断内容是否相同
                @Override
                public boolean areContentsTheSame(@NonNull MusicData oldItem, @NonNull MusicData newItem) {
                    return oldItem.equals(newItem);
                }
            };//DiffUtil.ItemCallback用于判断新旧item是否发生改变，判断完成后只会刷新改变的数据
    /**
     * The item whose id seeds the first page load in onInitViewModel, so it must be non-null by
     * then.
     */
    private final MusicData music;
	public MusicListFragment(MusicData musicData, MusicListAdapter.MusicItemListener musicItemListener) {
        this.music = musicData;
        this.listener = musicItemListener;
    }

    @Override
    public void onNetConnected() {
        // Reconnecting refreshes the list through the view model. Disconnect is left empty, so
        // only reconnection triggers a reload.
        this.viewModel.refresh();
    }

    @Override
    public void onNetDisconnected() {
    }

    @Override
    public BaseStateAdapter<MusicData> createAdapter() {
        // The adapter gets the shared diff callback and the listener passed to the constructor.
        // That listener may be null, since each click handler checks for it.
        return new MusicListAdapter(this.diffCallback, this.listener);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() { return null; }

    @Override
    public void setupEmptyView() {
        // Passes the no-similar image, the no-recommendation tip and the network-error text to
        // setEmptyState. The strings are read through requireActivity, so this must run while the
        // fragment is attached.
        setEmptyState(R.drawable.image_nosimilar, requireActivity().getString(R.string.tip_no_recommend), requireActivity().getString(R.string.net_error));
    }
    @Override
    public LiveData<List<MusicData>> getItems() {
        return this.viewModel.getMusicList();
    }

    @Override
    public void loadMore() {
        this.viewModel.loadMore();
    }
    private final MusicListAdapter.MusicItemListener listener;
    @Override
    public LiveData<DataRequestState> getRequestStateLiveData() {
        return this.viewModel.getRequestState();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The 1 is the vertical orientation constant used by RecyclerView and LinearLayoutManager.
        return this.adapter.createLinearLayoutManager(getContext(), 1);
    }

    @Override
    public void onInitViewModel() {
        // Scoping to the activity gives every fragment of that activity one shared
        // MusicListViewModel and its list. viewModel stays null until here, so getItems, loadMore,
        // getRequestStateLiveData and onNetConnected need this call to have run first.
        this.viewModel = (MusicListViewModel) new ViewModelProvider(requireActivity()).get(MusicListViewModel.class);
        // Starts loading the page belonging to the seed item's id.
        this.viewModel.loadPage(this.music.getId());
    }

    public static class MusicListAdapter extends BaseStateAdapter<MusicData> {


        private final MusicItemListener listener;

        public MusicListAdapter(@NonNull DiffUtil.ItemCallback<MusicData> difCallback, MusicItemListener musicItemListener) {
            super(difCallback, false, true);
            this.listener = musicItemListener;
        }


        @Override
        public void bindHeader(BindingViewHolder bindingViewHolder) {
        }
        public interface MusicItemListener {
            void onItemClick(MusicData musicData);
            void onMoreClick(MusicData musicData);
            void onPlayClick(MusicData musicData);
        }

        @Override
        public void bindItem(BindingViewHolder bindingViewHolder, int position) {
            //加载音乐信息
            MusicData musicData = getItem(position);
            MainRecommendItemBinding2 mBinding = (MainRecommendItemBinding2) bindingViewHolder.binding;
            // Each bind creates fresh click lambdas that capture this row's item, so a recycled
            // holder never reports the item it showed before. The null checks let the fragment be
            // built without a listener.
            mBinding.setMusic(musicData);
            mBinding.setOnItemClick(v -> {
                if (listener != null) {
                    listener.onItemClick(musicData);
                }
            });
            mBinding.setOnMoreClick(v -> {
                if (listener != null) {
                    listener.onMoreClick(musicData);
                }
            });
            mBinding.setOnPlayClick(v -> {
                if (listener != null) {
                    listener.onPlayClick(musicData);
                }
            });
        }

        @Override
        public int getHeaderLayoutId(int viewType) { return 0; }

        @Override
        public int getItemLayoutId(int ViewType) {
	        return R.layout.item_main_recommend_list;
        }


    }

}
