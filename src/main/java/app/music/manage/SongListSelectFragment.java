/*
 * Shows the song lists from an activity-scoped view model in a list whose rows can be checked for
 * deletion and dragged up or down to reorder. The base list fragment calls the setup hooks:
 * onInitViewModel gets the view model and asks for a refresh, createAdapter wires the adapter's
 * click, check and drag listeners, and setupEmptyView attaches the ItemTouchHelper that the drag
 * listener needs. Each drag step rebuilds dragList with the first list pinned in front and sends
 * the moved row's neighbours to MusicRepository.sortSongList, and the drop hands dragList to the
 * adapter. confirmDeleteSelected gathers checked ids and, after a confirming dialog, passes them
 * to the view model.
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

import app.dialog2.AlertMessageDialog;
import app.fragment.click.DebouncedClickListener;
import app.library.BaseStateAdapter;
import app.databinding.ItemSongListSelectBinding;
import app.music.network.MusicRepository;
import app.player.BaseListFragment;
import app.viewmodel.MusicListViewModel2;

import common.adapter.BindingViewHolder;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;
import com.dorratec.dj.network.factor.DataRequestState;
import com.dorratec.dj.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class SongListSelectFragment extends BaseListFragment<SongListData> {
    /**
     * Taken from the activity's ViewModelProvider, so other fragments of the same activity share
     * this instance.
     */
    private MusicListViewModel2 viewModel;

    private SelectAdapter adapter5;

    /**
     * Rows match by id alone, and a matched row is redrawn only when equals reports a change.
     */
    private final DiffUtil.ItemCallback<SongListData> diffCallback = new DiffUtil.ItemCallback<SongListData>() {
        @Override
        public boolean areItemsTheSame(@NonNull SongListData oldItem, @NonNull SongListData newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull SongListData oldItem, @NonNull SongListData newItem) {
            return oldItem.equals(newItem);
        }
    };



    /**
     * Called by the dialog with the user's choice; a false result does nothing.
     */
    private void onDeleteConfirmed(int[] ids, boolean result) {
        if (result) {
            viewModel.loadSongListMusic(ids);
        }
    }

    @Override
    public void loadMore() {
        viewModel.retryPlaylistAdd();
    }

    @Override
    public void onNetConnected() {
        viewModel.retryMusicAdd();
    }

    @Override
    public void onNetDisconnected() {
        
    }

    /**
     * The ids go into a HashSet, so a list that appears twice counts once; with nothing checked
     * the dialog still opens and a confirm passes an empty array.
     */
    public void confirmDeleteSelected() {
        List<SongListData> list = adapter5.getCurrentList();
        HashSet<Integer> ids = new HashSet<>();
        for (SongListData data : list) {
            if (data.isChose()) {
                ids.add(data.getId());
            }
        }
        // The array is fixed here, so rows checked or unchecked while the dialog is open do not
        // change what a confirm sends.
        int[] array = ids.stream().mapToInt(Integer::valueOf).toArray();
        AlertMessageDialog dialog = new AlertMessageDialog();
        dialog.setMessage(requireActivity().getString(R.string.tip_confirm_delete_song_list));
        dialog.setCancelText(requireActivity().getString(R.string.cancel));
        dialog.setConfirmText(requireActivity().getString(R.string.confirm));
        dialog.setCancelable(false);
        dialog.setConfirmListener(result -> onDeleteConfirmed(array, result));
        dialog.show(getChildFragmentManager(), null);
    }

    /**
     * The full rebind is needed because bindItem copies the flag into each row's chose state;
     * without it, visible rows keep their old check state.
     */
    public void setSelectMode(boolean selectable) {
        adapter5.setSelectable(selectable);
        adapter5.notifyDataSetChanged();
    }
    
    /**
     * Created in setupEmptyView; dragListener calls it, so a drag before that hook runs would find
     * it null.
     */
    private ItemTouchHelper itemTouchHelper;
    
    @Override
    public BaseStateAdapter<SongListData> createAdapter() {
        adapter5 = new SelectAdapter(diffCallback, false, false);
        adapter5.setDragListener(dragListener);
        adapter5.setCheckListener(checkListener);
        adapter5.setClickListener(clickListener);
        adapter5.hideHeader();
        return adapter5;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public LiveData<List<SongListData>> getItems() {
        return viewModel.getSongLists();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return adapter.createLinearLayoutManager(getContext(), 1);
    }
    
    @Override
    public LiveData<DataRequestState> getRequestStateLiveData() {
        return viewModel.getRequestState();
    }

    /**
     * Attaches drag-and-drop to the list's RecyclerView, so binding must already be inflated when
     * the base class calls this.
     */
    @Override
    public void setupEmptyView() {
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public void onInitViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
        viewModel.refreshSongLists();
    }
    
    /**
     * The adapter has already set the flag before calling this, so this repeats it; position is
     * the one captured at bind time.
     */
    private final SelectAdapter.CheckListener checkListener = (position, checked, list) -> {
        list.setChose(checked);
    };

    /**
     * A row tap only marks that list chosen, never clears it; unchecking goes through the check
     * box.
     */
    private final SelectAdapter.ClickListener clickListener = (position, data) -> {
        data.setChose(true);
    };


    /**
     * Fired by an ACTION_DOWN on a row's image, so the drag begins at touch-down without a long
     * press.
     */
    private final SelectAdapter.DragListener dragListener = viewHolder -> {
        itemTouchHelper.startDrag(viewHolder);
    };


    private List<SongListData> dragList; // the order on screen while a row is dragged; the adapter takes it at the drop

    private final ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Vertical drags only; the swipe flags are zero, so onSwiped is never reached.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }
        
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            // Within one drag each step builds on the previous step's dragList, since the
            // adapter's list is not replaced until clearView.
            List<SongListData> listData = dragList != null ? dragList : adapter5.getCurrentList();
            List<SongListData> copyList = new ArrayList<>(listData);
            // The first list is taken out so that adapter positions index only the movable rows;
            // it is put back in front below, so it never changes place.
            copyList.remove(0);
            for (SongListData songListData : copyList) {
                LogUtil.error("listID=" + songListData.getId()+",name="+songListData.getTitle());
            }
            LogUtil.error("--------------------------");
            adapter5.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            // Example: with copyList [A, B, C] and C dragged from 2 to 1, the swap gives [A, C,
            // B], and dragList becomes [F, A, C, B] with F the pinned first list.
            Collections.swap(copyList, source.getAdapterPosition(), target.getAdapterPosition());
            dragList = new ArrayList<>(copyList);
            dragList.add(0, listData.get(0));
            for (SongListData songListData : copyList) {
                LogUtil.error("listID=" + songListData.getId()+",name="+songListData.getTitle());
            }
            // The moved row's neighbours are read from copyList at the source holder's position;
            // an id and sort of zero stand for no neighbour on that side.
            int position = source.getAdapterPosition();
            int currentId = copyList.get(position).getId();
            int nextId = 0;
            double nextSort = 0;
            int preId = 0;
            double preSort = 0;
            // At index 0 only the next row exists, at the last index only the previous one,
            // otherwise both; for [A, C, B] at position 1, preId is A's and nextId is B's.
            if (position == 0) {
                nextId = copyList.get(position+1).getId();
                nextSort = copyList.get(position+1).getSort();
            } else if (position == (copyList.size()-1)) {
                preId = copyList.get(position-1).getId();
                preSort = copyList.get(position-1).getSort();
            } else {
                preId = copyList.get(position-1).getId();
                preSort = copyList.get(position-1).getSort();
                nextId = copyList.get(position+1).getId();
                nextSort = copyList.get(position+1).getSort();
            }
            LogUtil.error("currentId=" + position+",name="+copyList.get(position).getTitle()
                         +",preID="+preId+",currentMusicId="+currentId+",nextID="+nextId);
            // Sent once per step, not once per drop, so a drag across three rows makes three
            // requests; the result is only logged.
            MusicRepository.getInstance().sortSongList(currentId, preId, preSort, nextId, nextSort, result -> {
                LogUtil.debug("歌单排序=" + result);
            });
            return true;
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Runs when the drag ends; the new order is submitted once and dragList cleared, so
            // the next drag starts from the adapter's list. A touch with no move leaves dragList
            // null and submits nothing.
            if (dragList != null) {
                adapter5.submitList(dragList);
                dragList = null;
            }
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }
    };

    /**
     * Rows for the song lists, reporting checks, clicks and drag starts through three listeners;
     * each may be null and is then skipped.
     */
    public static class SelectAdapter extends BaseStateAdapter<SongListData> {
        /**
         * Copied into each item's chose flag on every bind, so it takes effect only once rows are
         * rebound.
         */
        private boolean selectable;
        private CheckListener checkListener;
        private ClickListener clickListener;
        private DragListener dragListener;

        public SelectAdapter(@NonNull DiffUtil.ItemCallback<SongListData> diffCallback, boolean hasFooter, boolean hasHeader) {
            super(diffCallback, hasFooter, hasHeader);
        }

        public void setSelectable(boolean selectable) {
            this.selectable = selectable;
        }

        @Override
        public void onCurrentListChanged(@NonNull List<SongListData> previousList, @NonNull List<SongListData> currentList) {
            // the list's own row moves do not count the hidden first list, so they land one row off: rebind all rows
            notifyDataSetChanged();
        }

        private void onCheckChanged(SongListData data, int position, CompoundButton compoundButton, boolean checked) {
            data.setChose(checked);
            if (checkListener != null) {
                checkListener.onItemChecked(position, checked, data);
            }
        }

        /**
         * Starts a drag only on ACTION_DOWN and returns false, so the touch is not consumed.
         */
        private boolean onTouchDown(BindingViewHolder viewHolder, View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (dragListener != null) {
                    dragListener.onDragStart(viewHolder);
                }
            }
            return false;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void bindItem(BindingViewHolder viewHolder, int position) {
            // getItem may yield null; such a row is left unbound.
            SongListData data = getItem(position);
            if (data == null) {
                return;
            }
            // Each bind resets the item's chose flag to the current mode, so a rebind, such as the
            // one after every submitted list, replaces single checks with that mode.
            data.setChose(selectable);
            ItemSongListSelectBinding binding = (ItemSongListSelectBinding) viewHolder.binding;
            binding.setSongList(data);
            // The click and check handlers capture this position and item; onCurrentListChanged
            // rebinds all rows, which renews them after a reorder.
            binding.setPresenter(new DebouncedClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (clickListener!=null) {
                        clickListener.onItemClick(position, data);
                    }
                }
            });
            binding.setCheckedChangeListener((compoundButton, checked) -> {
                data.setChose(checked);
                if (checkListener != null) {
                    checkListener.onItemChecked(position, checked, data);
                }
            });
            // A new touch listener per bind ties the image to this holder, which is the holder the
            // drag receives.
            binding.imageView.setOnTouchListener(new PlayerTouchListener(this, viewHolder));
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_song_list_select;
        }

        public void setCheckListener(CheckListener checkListener) {
            this.checkListener = checkListener;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setDragListener(DragListener dragListener) {
            this.dragListener = dragListener;
        }

        /**
         * No header layout, as the adapter is built without a header and hideHeader is called.
         */
        @Override
        public int getHeaderLayoutId(int viewType) {
            return 0;
        }

        @Override
        public void bindHeader(BindingViewHolder viewHolder) {

        }

        public interface CheckListener {
            void onItemChecked(int position, boolean checked, SongListData data);
        }

        public interface ClickListener {
            void onItemClick(int position, SongListData data);
        }

        public interface DragListener {
             void onDragStart(RecyclerView.ViewHolder viewHolder);
        }

        /**
         * Returns false whatever the action, so the touched view still gets the rest of the
         * gesture.
         */
        public boolean onItemTouch(BindingViewHolder viewHolder, View view, MotionEvent event) {
            onTouchDown(viewHolder, view, event);
            return false;
        }
    }
}
