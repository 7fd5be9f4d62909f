/*
 * Holds a nullable item list for a RecyclerView and replaces it through setItems, which diffs the
 * old and new lists with DiffUtil on an AsyncTask and applies the result on the main thread.
 * Subclasses provide the row views and the identity and content checks that the diff callback
 * calls. The updateVersion counter is bumped by every setItems call and checked when a diff
 * finishes, so only the newest call takes effect. Changes from or to a null list skip the diff.
 */
package app.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 异步更新列表
 */
public abstract class AsyncListAdapter<T> extends RecyclerView.Adapter<CachedViewHolder> {
    @Nullable
    public List<T> items;
    /**
     * Counts setItems calls; each background diff keeps the value it started with and is dropped
     * if this has moved on.
     */
    private int updateVersion = 0;

    public abstract View createItemView(int viewType, Context context, ViewGroup parent);

    public abstract boolean areItemsSame(T oldItem, T newItem);

    public abstract boolean areContentsSame(T oldItem, T newItem);

    public int size() {
        return null == items ? 0 : items.size();
    }

    public void dispatchDiff(DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(this);
    }

    @Override
    public CachedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CachedViewHolder(createItemView(viewType, parent.getContext(), parent));
    }

    public T getItem(int position) {
        // Returns null for a null or empty list; when items are present, the position goes
        // straight to List.get with no range check.
        return (null == items || items.isEmpty()) ? null : items.get(position);
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @MainThread
    @SuppressLint("StaticFieldLeak")
    public void setItems(List<T> items) {
        // Bumped before the early returns too, so a direct replace also cancels pending diffs:
        // setItems(A) starts diff 1, setItems(null) makes the counter 2, and diff 1 is ignored
        // when it ends.
        final int version = ++updateVersion;
        List<T> oldItems = this.items;
        if (null == oldItems) {
            if (null == items) {
                return;
            }
            this.items = items;
            notifyDataSetChanged();
            return;
        }
        if (null == items) {
            int size = oldItems.size();
            this.items = null;
            // Uses the size read from the old list before the field was cleared.
            notifyItemRangeRemoved(0, size);
            return;
        }
        final List<T> newItems = items;
        new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
            @Override
            protected DiffUtil.DiffResult doInBackground(Void... voids) {
                // this.items still points at the old list while this runs, so the counts seen by
                // the RecyclerView stay consistent until the diff is dispatched.
                return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return oldItems.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return newItems.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldPos, int newPos) {
                        T o = oldItems.get(oldPos);
                        T n = newItems.get(newPos);
                        return AsyncListAdapter.this.areItemsSame(o, n);
                    }

                    @Override
                    public boolean areContentsTheSame(int oldPos, int newPos) {
                        T o = oldItems.get(oldPos);
                        T n = newItems.get(newPos);
                        return AsyncListAdapter.this.areContentsSame(o, n);
                    }
                });
            }

            @Override
            protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                // 只应用最新一次更新的结果
                if (version != updateVersion) {
                    return;
                }
                // Swapped in before dispatching, so the adapter already reports the new size when
                // the insert and remove notifications arrive.
                AsyncListAdapter.this.items = newItems;
                dispatchDiff(diffResult);
            }
        }.execute();
    }
}
