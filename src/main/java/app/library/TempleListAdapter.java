/*
 * Lists TempleList entries followed by one extra footer row, using item_temple_list for entries
 * and item_temple_list_bottom for the footer. Tapping an entry marks only that entry selected,
 * reports the tap to the listener and redraws the whole list. setData replaces both the list and
 * the selected index in one step.
 */
package app.library;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TempleListItemBinding;
import app.fragment.click.DebouncedClickListener;
import common.adapter.BindingViewHolder;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.sights.TempleList;

import java.util.List;

public class TempleListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * Passed back to the listener on every tap; only the constructor and setData change it, and a
     * tap does not.
     */
    private int selectedIndex;
    private List<TempleList> templeList;
    private final OnItemClickListener listener;

    public TempleListAdapter(int selectedIndex, List<TempleList> templeList, OnItemClickListener listener) {
        this.selectedIndex = selectedIndex;
        this.templeList = templeList;
        this.listener = listener;
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setData(int selectedIndex, List<TempleList> templeList) {
        this.selectedIndex = selectedIndex;
        this.templeList = templeList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is always the footer, so an empty list still yields one row.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read for every count.
        return this.templeList.size() + 1;
    }


    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_temple_list_bottom, parent, false));
        } else {
            TempleListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_temple_list, parent, false);
            return new BindingViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            TempleListItemBinding binding = (TempleListItemBinding) holder.binding;
            // Item rows come before the footer, so the adapter position is also the list index.
            TempleList temple = templeList.get(position);
            // Each bind sets a new presenter that captures this row's position and entry.
            binding.setPresenter(new DebouncedClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onViewClick(View view) {
                    // Clears the flag on every other entry so at most one stays selected; for
                    // example, tapping row 2 of 4 leaves only index 2 selected.
                    for (int i = 0; i < templeList.size(); i++) {
                        templeList.get(i).setSelected(i == position);
                    }
                    if (null != listener) {
                        listener.onItemClick(selectedIndex, position, temple);
                    }
                    // Redraws every row, because the selected flag may have changed on more than
                    // one entry.
                    notifyDataSetChanged();
                }
            });
            binding.setTemple(temple);
        }
    }

    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param selectedIndex 选择
         * @param position      下标
         * @param temple        点击的item信息
         */
        void onItemClick(int selectedIndex, int position, TempleList temple);
    }
}
