/*
 * Shows song lists in four row layouts chosen by each entry's own type: a manage row, a plain row,
 * a selectable row with a check box and an add row. Each row's bindings route taps to one of four
 * settable listeners. The click, long-press and check listeners are checked for null before use.
 * Selectable rows also receive the construction mode, and a touch-down on their image is reported
 * to the touch listener.
 */
package app.library;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSongListAddBinding;
import app.databinding.ItemSongListMyBinding;
import app.databinding.ItemSongListSelectBinding;
import app.databinding.SongListManageItemBinding;
import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

import java.util.List;

public class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes come from SongListData.getType and pick both the layout in onCreateViewHolder and
     * the binding branch in onBindViewHolder.
     */
    private final static int TYPE_MY_MANAGE = -1;
    private final static int TYPE_MY = 0;
    private final static int TYPE_SELECT = 1;
    private final static int TYPE_ADD = 2;

    /**
     * Fixed at construction and given to every selectable row as its selected index.
     */
    private final int songListMode;
    private List<SongListData> songs;

    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    private OnItemCheckListener checkListener;
    private OnItemTouchListener touchListener;

    public SongListAdapter(int songListMode, List<SongListData> songs) {
        this.songListMode = songListMode;
        this.songs = songs;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SongListData data);
    }

    /**
     * This listener receives taps on the manage row's left and more controls, not long presses.
     */
    public interface OnItemLongClickListener {

        void onLeftAction();

        void onMoreAction();
    }

    public interface OnItemCheckListener {
        void onItemCheck(int position, boolean isChecked, SongListData data);
    }

    public interface OnItemTouchListener {

        void onItemTouch(RecyclerView.ViewHolder holder);
    }

    /**
     * Reports only ACTION_DOWN to the touch listener and returns false, so the event is not
     * consumed. The touch listener must be set before a selectable row is touched, because it is
     * called without a null check.
     */
    private boolean handleTouch(RecyclerView.ViewHolder holder, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchListener.onItemTouch(holder);
        }
        return false;
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setCheckListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }

    public void setTouchListener(OnItemTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Replaces the list reference and redraws all rows; view types are recomputed from the new
     * entries.
     */
    public void setSongs(List<SongListData> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry's type is used directly as the view type, so an entry whose type is outside
        // -1 to 2 gets the default layout in onCreateViewHolder.
        return songs.get(position).getType();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder from onCreateViewHolder is a SongListViewHolder, so this cast holds for all
        // view types.
        SongListViewHolder viewHolder = (SongListViewHolder) holder;
        SongListData item = songs.get(position);
        // The branch tests the item's type again. Because it matches the view type the holder was
        // created for, each binding cast here matches its layout. An unknown type binds nothing.
        if (item.getType() == TYPE_MY_MANAGE) {
            SongListManageItemBinding binding = (SongListManageItemBinding) viewHolder.getBinding();
            binding.setSongList(item);
            // On the manage row, the right control is the one that reports the list to the click
            // listener.
            binding.setRightAction(new DebouncedClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, item);
                    }
                }
            });
            binding.setLeftAction(new DebouncedClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (longClickListener != null) {
                        longClickListener.onLeftAction();
                    }
                }
            });
            binding.setMoreAction(new DebouncedClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (longClickListener != null) {
                        longClickListener.onMoreAction();
                    }
                }
            });
        } else if (item.getType() == TYPE_MY) {
            ItemSongListMyBinding binding = (ItemSongListMyBinding) viewHolder.getBinding();
            binding.setSongListData(item);
            // The plain row only forwards taps; it has no long-press or check handling.
            binding.setViewModel(new DebouncedClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, item);
                    }
                }
            });
        } else if (item.getType() == TYPE_SELECT) {
            ItemSongListSelectBinding binding = (ItemSongListSelectBinding) viewHolder.getBinding();
            binding.setSongList(item);
            binding.setSelectedIndex(this.songListMode);
            binding.setPresenter(new DebouncedClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, item);
                    }
                }
            });
            // The check change is written into the entry first, so the entry's chose flag is
            // updated even when no check listener is set.
            binding.setCheckedChangeListener((compoundButton, isChecked) -> {
                item.setChose(isChecked);
                if (checkListener != null) {
                    checkListener.onItemCheck(position, isChecked, item);
                }
            });
            // A new touch handler is attached on each bind and replaces the one from this holder's
            // earlier binding.
            binding.imageView.setOnTouchListener(new HolderTouchListener(this, holder));
        } else if (item.getType() == TYPE_ADD) {
            ItemSongListAddBinding binding = (ItemSongListAddBinding) viewHolder.getBinding();
            binding.setSongListData(item);
            binding.setClickHandler(new DebouncedClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, item);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same four type codes as onBindViewHolder; any other value gets the plain row
        // layout, so creation does not fail for an unexpected type.
        if (viewType == TYPE_MY_MANAGE) {
            SongListManageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_song_list_my_manage, parent, false);
            return new SongListViewHolder(binding);
        } else if (viewType == TYPE_MY) {
            ItemSongListMyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_song_list_my, parent, false);
            return new SongListViewHolder(binding);
        } else if (viewType == TYPE_SELECT) {
            ItemSongListSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_song_list_select, parent, false);
            return new SongListViewHolder(binding);
        } else if (viewType == TYPE_ADD) {
            ItemSongListAddBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_song_list_add, parent, false);
            return new SongListViewHolder(binding);
        }
        ItemSongListMyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_song_list_my, parent, false);
        return new SongListViewHolder(binding);
    }

    // Forwards a touch on the item image; the event is never consumed.
    public boolean dispatchTouch(RecyclerView.ViewHolder holder, View view, MotionEvent event) {
        handleTouch(holder, view, event);
        return false;
    }

    /**
     * Stores the binding as the general type; callers cast it to the concrete binding that matches
     * the view type.
     */
    public static class SongListViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public SongListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
