/*
 * Wraps a PagedListAdapter so the list gets one extra slot before the data, shown with
 * base_load_empty_view, and a load-more footer after it. getItemCount adds both slots, and
 * getItemViewType assigns the two ends to the internal types and leaves inner rows to getItemType.
 * onBindViewHolder shifts inner positions down by one before calling bindItem.
 * registerAdapterDataObserver wraps every observer in an OffsetDataObserver with offset 1, so
 * paging updates land on the shifted rows. Click and long-click listeners are stored once and
 * attached to data rows on each bind.
 */
package app.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseLoadMoreViewBinding;
import common.adapter.BindingViewHolder;

import com.dorratec.dj.R;

/**
 * 分页列表适配器
 */
public abstract class BasePagedAdapter<T> extends PagedListAdapter<T, BindingViewHolder> {

    /**
     * Subclass types from getItemType must not reuse 1 or 2, and the item listeners are attached
     * only to rows of type 0.
     */
    private static final int TYPE_DATA = 0;
    private static final int TYPE_LOAD_MORE = 1;
    private static final int TYPE_EMPTY = 2;

    private ItemListener<T> clickListener;
    private ItemListener<T> longClickListener;

    private String noMoreText;
    /**
     * Handed to the footer's loadMoreView on every bind of the last row; setLoadState replaces it.
     */
    private int loadState = 100;

    public BasePagedAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public int getItemCount() {
        // Example: 5 loaded items give 7 rows: row 0 is the leading slot, rows 1 to 5 are data at
        // dataPosition 0 to 4, and row 6 is the footer.
        return super.getItemCount() + 2;
    }

    public int getDataCount() {
        return getItemCount() - 2;
    }

    public GridLayoutManager createGridLayoutManager(Context context, @RecyclerView.Orientation int orientation,
                                                     int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);;
        layoutManager.setOrientation(orientation);
        // Both extra slots stretch across all spans and every other row takes one cell, so with
        // spanCount 3 the footer fills a whole line under the grid.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (TYPE_LOAD_MORE == getItemViewType(position) || TYPE_EMPTY == getItemViewType(position)) {
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });
        return layoutManager;
    }

    public LinearLayoutManager createLinearLayoutManager(Context context, @RecyclerView.Orientation int orientation) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(orientation);
        return layoutManager;
    }

    /**
     * Position 0 is tested first, so with no data there are 2 rows: row 0 is the leading slot and
     * row 1 is the footer.
     */
    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_EMPTY;
        } else if (position == this.getItemCount() - 1) {
            return TYPE_LOAD_MORE;
        } else {
            return getItemType(position);
        }
    }

    /**
     * 在子类中如果有多个ViewHolder则通过该回调指定非零类型标识，并确保不能和内部占用的类型标识相同
     *
     * @param position 列表位置
     * @return 显示的类型
     */
    public int getItemType(int position) {
        return TYPE_DATA;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (TYPE_EMPTY == getItemViewType(position)) {
            return;
        } else if (TYPE_LOAD_MORE == getItemViewType(position)) {
            BaseLoadMoreViewBinding binding = (BaseLoadMoreViewBinding) holder.binding;
            binding.loadMoreView.setState(loadState);
            binding.loadMoreView.setTipNoMoreText(noMoreText);
        } else {
            // position需要减1
            int dataPosition = position - 1;
            // bindItem receives the index into the paged data, not the adapter position.
            bindItem(holder, dataPosition);
            // 只有数据类型才处理监听器
            if (getItemViewType(position) == TYPE_DATA) {
                // 如果数据项为空，那么不处理监听器
                if (getItem(dataPosition) == null) {
                    // PagedList yields null for a placeholder that is not loaded yet, so such rows
                    // get no listeners.
                    return;
                }
                // 如果有全局点击监听器则直接处理
                if (null != clickListener) {
                    // The lambda captures both positions from this bind; each bind sets a new
                    // listener on the root view, replacing the one from an earlier bind.
                    holder.binding.getRoot().setOnClickListener(v -> dispatchClick(dataPosition, position, v));
                }
                // 如果有全局长按监听则直接处理
                if (null != longClickListener) {
                    holder.binding.getRoot().setOnLongClickListener(new LongClickListener(this, dataPosition, position));
                }
            }
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (TYPE_EMPTY == viewType) {
            return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.base_load_empty_view, parent, false));
        } else if (TYPE_LOAD_MORE == viewType) {
            BaseLoadMoreViewBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.base_load_more_view, parent, false);
            return new BindingViewHolder(binding);
        } else {
            return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    getLayoutId(viewType), parent, false));
        }
    }


    /**
     * 绑定显示
     *
     * @param holder   ViewHolder
     * @param position 数据位置
     */
    public abstract void bindItem(BindingViewHolder holder, int position);

    /**
     * 布局文件id
     *
     * @param viewType 显示的类型
     * @return 布局文件id
     */
    public abstract int getLayoutId(int viewType);

    /**
     * 设置加载更多提示显示状态
     *
     * @param loadState 加载状态
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyItemChanged(getItemCount() - 2);
    }

    /**
     * 设置全局Item点击监听
     *
     * @param listener 点击接口
     */
    public void setClickListener(ItemListener<T> listener) {
        clickListener = listener;
    }

    /**
     * 设置全局Item长按监听
     *
     * @param listener 长按接口
     */
    public void setLongClickListener(ItemListener<T> listener) {
        longClickListener = listener;
    }

    /**
     * 派发Item点击事件
     *
     * @param dataPosition 数据位置
     * @param position     item位置
     * @param v            view
     */
    private void dispatchClick(int dataPosition, int position, View v) {
        // The bounds check keeps getItem inside the current data; a position outside it triggers a
        // full redraw, and the listener is not called.
        if (dataPosition >= 0 && dataPosition < getDataCount()) {
            clickListener.onItemAction(v, position, getItem(dataPosition));
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * 派发Item长按事件
     *
     * @param dataPosition 数据位置
     * @param position     item位置
     * @param v            view
     */
    private boolean dispatchLongClick(int dataPosition, int position, View v) {
        if (dataPosition >= 0 && dataPosition < getDataCount()) {
            longClickListener.onItemAction(v, position, getItem(dataPosition));
        } else {
            notifyDataSetChanged();
        }
        // Reports the long press as handled even when nothing was dispatched.
        return true;
    }

    /**
     * 设置无更多提示语
     *
     * @param text 提示文字
     */
    public void setNoMoreText(String text) {
        noMoreText = text;
    }

    /**
     * Item点击接口
     */
    public interface ItemListener<T> {
        /**
         * Item行为
         *
         * @param v        view
         * @param position item位置
         * @param data     item数据
         */
        void onItemAction(View v, int position, @Nullable T data);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // PagedListAdapter reports changes in data indices, and the offset of 1 moves them past
        // the leading slot; for example, an insert at data index 0 reaches RecyclerView as
        // position 1.
        super.registerAdapterDataObserver(new OffsetDataObserver(observer, 1));
    }

    /**
     * Item长按回调，派发给全局长按监听
     *
     * @param dataPosition 数据位置
     * @param position     item位置
     * @param view         所在布局
     */
    public boolean onItemLongClick(int dataPosition, int position, View view) {
        // Returns true whatever dispatchLongClick did, so the long press is consumed.
        dispatchLongClick(dataPosition, position, view);
        return true;
    }
}
