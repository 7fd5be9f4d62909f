/*
 * Adds a footer row, a LoadMoreView, after the data items while load-more is on, so the row count
 * is the data size plus one and the last position is the footer type. Subclasses create and bind
 * content rows; rows of the plain item type also get the click and long-click listeners at bind
 * time. setLoadState pushes the footer state by rebinding the last row, and the grid helper makes
 * that row span the full width.
 */
package app.library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppContextHolder;

import com.dorratec.dj.views.LoadMoreView;

/**
 * 加载更多
 */
public abstract class LoadMoreAdapter<T> extends AsyncListAdapter<T> {
    private static final int TYPE_ITEM   = 0;
    /**
     * Any view type equal to 1 is built and bound as a footer, so getItemType overrides must
     * return other values.
     */
    private static final int TYPE_FOOTER = 1;
    private       int                   loadState       = 100;
    private       ItemClickListener<T>  clickListener   = null;
    private       ItemLongClickListener2<T> longClickListener = null;
    private       boolean               loadMoreEnabled = true;
    private       String                noMoreText      = null;

    @Override
    public final View createItemView(int viewType, Context context, ViewGroup parent) {
        if (viewType == TYPE_FOOTER) {
            LoadMoreView loadMoreView = new LoadMoreView(context);
            // The text is applied only when a footer view is created; footers already made keep
            // their old text.
            loadMoreView.setTipNoMoreText(noMoreText);
            loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return loadMoreView;
        }
        return createContentView(viewType, context, parent);
    }

    public GridLayoutManager createGridLayoutManager(int gridOrientation, final int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppContextHolder.getInstance().getApplication(), spanCount);
        gridLayoutManager.setOrientation(gridOrientation);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With spanCount 3, the footer fills all three cells of its row and each item
                // takes one.
                if (getItemViewType(position) == TYPE_FOOTER)
                    return spanCount;
                else
                    return 1;
            }
        });
        return gridLayoutManager;
    }

    public LinearLayoutManager createLinearLayoutManager(int linearOrientation) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContextHolder.getInstance().getApplication());
        linearLayoutManager.setOrientation(linearOrientation);
        return linearLayoutManager;
    }

    private void handleClick(T item, View v) {
        clickListener.onItemClick(v, item);
    }

    private boolean handleLongClick(T item, View v) {
        longClickListener.onItemLongClick(v, item);
        return true;
    }

    public boolean onItemLongClick(T item, View v) {
        longClickListener.onItemLongClick(v, item);
        return true;
    }

    public abstract View createContentView(int viewType, Context context, ViewGroup parent);

    public abstract void bindItemView(CachedViewHolder holder, int position);

    public int getItemType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public final int getItemViewType(int position) {
        // With 5 items the count is 6 and position 5 is the footer; with a null list the count is
        // 1 and position 0 is the footer.
        if (loadMoreEnabled && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return getItemType(position);
    }

    @Override
    public int getItemCount() {
        return loadMoreEnabled ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public final void onBindViewHolder(CachedViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_FOOTER) {
            LoadMoreView loadMoreView = (LoadMoreView) holder.itemView;
            loadMoreView.setState(loadState);
        } else {
            bindItemView(holder, position);
            // Only rows of the plain item type get listeners; other subclass types are bound
            // without them.
            if (getItemType(position) == TYPE_ITEM) {
                T item = getItem(position);
                // The item is read once at bind time, so the click reports the item this row
                // showed when it was bound.
                if (null != item && null != clickListener)
                    holder.itemView.setOnClickListener((v) -> handleClick(item, v));
                if (null != item && null != longClickListener)
                    holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item));
            }
        }
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinding the last row makes onBindViewHolder pass the new state to the footer; that row
        // is the footer only while load-more is on.
        notifyItemChanged(getItemCount() - 1);
    }

    public void setClickListener(ItemClickListener<T> listener) {
        this.clickListener = listener;
    }

    public void setLongClickListener(ItemLongClickListener2<T> listener) {
        this.longClickListener = listener;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // Only stores the flag; no change notification is sent.
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void setNoMoreText(String noMoreText) {
        this.noMoreText = noMoreText;
    }
}
