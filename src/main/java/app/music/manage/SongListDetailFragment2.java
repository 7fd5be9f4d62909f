/*
 * Shows the songs of one song list, or local music when no list is passed, with a tick box and a
 * drag handle on each row. onInitViewModel reads the optional song list from the arguments and
 * loads that list's songs or local music into the shared view model, whose list feeds the adapter.
 * Ticks are stored on each MusicData. showDeleteConfirm gathers the ticked ids and deletes them
 * after the user confirms. Pressing a row's check icon starts an ItemTouchHelper drag. Each move
 * swaps two entries and resubmits the list, and for a song list it sends the moved song's
 * neighbours to the repository.
 */
package app.music.manage;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMusicSelectBinding;
import app.dialog2.AlertMessageDialog;
import app.library.BaseStateAdapter;
import app.music.network.MusicRepository;
import app.player.BaseListFragment;
import app.viewmodel.MusicListViewModel2;

import common.adapter.BindingViewHolder;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.playlist.SongListData;
import com.dorratec.dj.network.factor.DataRequestState;
import com.dorratec.dj.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class SongListDetailFragment2 extends BaseListFragment<MusicData> {
    private MusicListViewModel2 viewModel;
    private SongListData songList;

    public SongListDetailFragment2() {
    }

    /**
     * Stores the song list in the arguments bundle, so a rebuilt fragment still reads it in
     * onInitViewModel.
     */
    public SongListDetailFragment2(SongListData songList) {
        setArguments(new MusicManageFragmentArgs.Builder().setSongList(songList).build().toBundle());
    }

    /**
     * Binds a song row with a tick listener and a touch listener on its check icon; both report
     * through listeners the fragment sets after construction.
     */
    public static class MusicSelectAdapter extends BaseStateAdapter<MusicData> {
        public MusicSelectAdapter(@NonNull DiffUtil.ItemCallback<MusicData> itemCallback, boolean hasStatusBar, boolean hasStateFooter) {
            super(itemCallback, hasStatusBar, hasStateFooter);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void bindItem(BindingViewHolder holder, int position) {
            MusicData item = getItem(position);
            if (item == null) return;
            ItemMusicSelectBinding binding = (ItemMusicSelectBinding) holder.binding;
            binding.setMusic(item);
            // Writes the tick into the item before notifying, so later scans of getCurrentList see
            // it even when no listener is set.
            binding.setCheckedListener((buttonView, isChecked) -> {
                item.setChose(isChecked);
                if (checkedListener != null) {
                    checkedListener.onChecked(position, isChecked, item);
                }
            });

            // A new ItemTouchListener on each bind ties touches on the icon to this holder.
            binding.checkIcon.setOnTouchListener(new ItemTouchListener(this, holder));
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_music_select;
        }

        @Override
        public int getHeaderLayoutId(int viewType) {
            return 0;
        }

        @Override
        public void bindHeader(BindingViewHolder holder) {

        }

        private MusicSelectAdapter.CheckedListener checkedListener;
        private DragStartListener dragStartListener;

        public interface CheckedListener {
            void onChecked(int position, boolean isChecked, MusicData music);
        }

        public interface DragStartListener {
            void onDragStart(RecyclerView.ViewHolder viewHolder);
        }

        private void onCheckChanged(MusicData item, int index, CompoundButton buttonView, boolean isChecked) {
            item.setChose(isChecked);
            if (checkedListener != null) {
                checkedListener.onChecked(index, isChecked, item);
            }
        }

        public void setCheckedListener(MusicSelectAdapter.CheckedListener checkedListener) {
            this.checkedListener = checkedListener;
        }

        public void setDragStartListener(DragStartListener dragStartListener) {
            this.dragStartListener = dragStartListener;
        }

        // Pressing the handle starts dragging the row
        private boolean onTouchDown(BindingViewHolder holder, View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (dragStartListener != null) {
                    dragStartListener.onDragStart(holder);
                }
            }
            // Returns false so the touch is not consumed and the icon still gets its normal
            // handling.
            return false;
        }

        public boolean onTouch(BindingViewHolder holder, View view, MotionEvent event) {
            onTouchDown(holder, view, event);
            return false;
        }
    }

    /**
     * Acts only when the dialog reports a confirm. With a song list, the ids are removed from that
     * list; otherwise they go to deleteSongs.
     */
    private void deleteMusic(int[] ids, boolean sure) {
        if (sure) {
            if (songList != null) {
                viewModel.deleteMusicAndNotify(songList.getId(), ids, true);
            } else {
                viewModel.deleteSongs(ids);
            }
        }
    }


    /**
     * Adapts View.OnTouchListener to the adapter's onTouch and carries the holder the listener was
     * bound with.
     */
    public static class ItemTouchListener implements View.OnTouchListener {
        private final MusicSelectAdapter adapter;
        private final BindingViewHolder holder;

        public ItemTouchListener(MusicSelectAdapter adapter, BindingViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return adapter.onTouch(holder, v, event);
        }
    }


    @Override
    public void onNetConnected() {
        viewModel.retryMusicAdd();
    }

    @Override
    public void onNetDisconnected() {

    }

    @Override
    public void loadMore() {
        viewModel.retryPlaylistAdd();
    }

    public void showDeleteConfirm() {
        List<MusicData> currentList = adapter.getCurrentList();
        // Ids go through a HashSet, so a song listed twice is deleted once. The resulting array
        // order is unspecified. With nothing ticked the dialog still opens, and a confirm passes
        // an empty array.
        HashSet<Integer> ids = new HashSet<>();
        for (MusicData musicData : currentList) {
            if (musicData.isChose()) {
                ids.add(musicData.getId());
            }
        }
        int[] musics = ids.stream().mapToInt(Integer::valueOf).toArray();
        AlertMessageDialog dialog = new AlertMessageDialog();
        dialog.setMessage(requireContext().getString(R.string.tip_confirm_delete_music));
        dialog.setCancelText(requireContext().getString(R.string.cancel));
        dialog.setConfirmText(requireContext().getString(R.string.confirm));
        dialog.setCancelable(false);
        // The listener receives whether the user confirmed, and deleteMusic ignores false.
        dialog.setConfirmListener(sure -> deleteMusic(musics, sure));
        dialog.show(getChildFragmentManager(), null);
    }

    public void setAllChecked(boolean allChecked) {
        // Changes the items in place and then redraws every row, because no new list is submitted
        // for DiffUtil to compare.
        for (MusicData musicData : adapter.getCurrentList()) {
            musicData.setChose(allChecked);
        }
        adapter.notifyDataSetChanged();
    }


    private ItemTouchHelper itemTouchHelper;
    private MusicSelectAdapter adapter;
    private final MusicSelectAdapter.CheckedListener selectListener = (index, isChecked, music) -> {
        music.setChose(isChecked);
    };
    /**
     * Relies on itemTouchHelper, which setupEmptyView creates.
     */
    private final MusicSelectAdapter.DragStartListener dragListener = new MusicSelectAdapter.DragStartListener() {
        @Override
        public void onDragStart(RecyclerView.ViewHolder viewHolder) {
            itemTouchHelper.startDrag(viewHolder);
        }
    };

    private final ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Allows vertical drags only; the swipe flags are 0, so onSwiped is never called.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            List<MusicData> currentList = adapter.getCurrentList();
            // Copies the list because the adapter's current list is read-only, and submitList
            // needs a separate list instance to diff against the old one.
            ArrayList<MusicData> musicData = new ArrayList<>(currentList);
            for (MusicData song : musicData) {
                LogUtil.error("musicID=" + song.getId());
            }
            LogUtil.error("--------------------------");
            // Swaps the dragged row with the target row; for example, a drag down by one row swaps
            // positions 2 and 3.
            Collections.swap(musicData, viewHolder.getAdapterPosition(), target.getAdapterPosition());
            adapter.submitList(musicData); // the adapter moves the row when its list has the new order
            for (MusicData song : musicData) {
                LogUtil.error("musicID=" + song.getId());
            }
            // The target's position is the slot where the moved song now sits in musicData.
            int currentPosition = target.getAdapterPosition();
            int preID = 0;
            int nextID = 0;
            int currentId = musicData.get(currentPosition).getId();
            double preSort = 0;
            double nextSort = 0;
            // The new position is sent as the neighbours' ids and sort values
            if (currentPosition == 0) {
                // At the top, only the next neighbour is filled and the pre values stay 0; at the
                // bottom, only the previous one is filled. For example, moving C to index 0 of
                // [C,A,B] sends nextID = A's id and preID = 0.
                nextID = musicData.get(currentPosition + 1).getId();
                nextSort = musicData.get(currentPosition + 1).getSort();
            } else if (currentPosition == musicData.size() - 1) {
                preID = musicData.get(currentPosition - 1).getId();
                preSort = musicData.get(currentPosition - 1).getSort();
            } else {
                preID = musicData.get(currentPosition - 1).getId();
                preSort = musicData.get(currentPosition - 1).getSort();
                nextID = musicData.get(currentPosition + 1).getId();
                nextSort = musicData.get(currentPosition + 1).getSort();
            }
            LogUtil.error("currentId=" + currentPosition + ",preID=" + preID + ",currentMusicId=" + currentId + ",nextID=" + nextID);
            if (songList != null) {
                // Only a song list's order is saved remotely; without one, the reorder stays in
                // the adapter. The callback only logs the result.
                MusicRepository.getInstance().sortSongs(songList.getId(), currentId, preID, preSort, nextID, nextSort, aBoolean -> LogUtil.debug("歌单内歌曲排序=" + aBoolean));
            }
            // Returning true tells ItemTouchHelper the move was applied.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

    };
    /**
     * Same identity rule as the add screen: ids pick the row, and equals decides whether it
     * redraws.
     */
    private final DiffUtil.ItemCallback<MusicData> diffCallback = new DiffUtil.ItemCallback<MusicData>() {
        @Override
        public boolean areItemsTheSame(@NonNull MusicData oldItem, @NonNull MusicData newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull MusicData oldItem, @NonNull MusicData newItem) {
            return oldItem.equals(newItem);
        }
    };

    @Override
    public BaseStateAdapter<MusicData> createAdapter() {
        // Builds the adapter with no status bar and no footer.
        adapter = new MusicSelectAdapter(diffCallback, false, false);
        adapter.setDragStartListener(dragListener);
        adapter.setCheckedListener(selectListener);
        return adapter;
    }

    @Override
    public LiveData<List<MusicData>> getItems() {
        return viewModel.getMusicList();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return adapter.createLinearLayoutManager(getContext(), RecyclerView.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public LiveData<DataRequestState> getRequestStateLiveData() {
        return viewModel.getRequestState();
    }

    @Override
    public void setupEmptyView() {
        // Attaches the drag helper to binding.recyclerView here, so this hook sets up dragging and
        // sets no empty state.
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public void onInitViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
        // songList may be null, and that null switches this call and later calls between song-list
        // mode and local mode.
        songList = MusicManageFragmentArgs.fromBundle(requireArguments()).getSongList();
        if (songList != null) {
            viewModel.loadMusicByCategory(songList.getId());
        } else {
            viewModel.loadLocalMusic();
        }
    }
}
