/*
 * A generic RecyclerView adapter that keeps its items in one list and offers chainable add,
 * insert, merge and remove methods that return the adapter. Subclasses supply each item view in
 * one of two ways: build it in createItemView, or return null there and have onCreateViewHolder
 * inflate the layout named by getItemLayoutId. SparseViewHolder caches child views by id, so
 * repeated lookups while binding skip findViewById. The mutators only change the list; telling
 * RecyclerView about changes is left to the caller.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.SparseViewHolder> {

    /**
     * Every accessor uses this list, and getItems hands it out directly, so edits made outside the
     * adapter change what it shows.
     */
    private List<T> items = new ArrayList<>();

    public BaseListAdapter() {
    }

    public BaseListAdapter(List<T> list) {
        this();
        addAll(list);

    }

    public BaseListAdapter(T... ts) {
        this();
        addItems(ts);
    }

    /**
     * A null or empty list is ignored.
     */
    public BaseListAdapter<T> addAll(List<T> list) {
        if (null != list && list.size() > 0) {
            items.addAll(list);
        }
        return this;
    }

    public BaseListAdapter<T> addItems(T... ts) {
        if (null != ts && ts.length > 0) {
            for (T t : ts) {
                items.add(t);
            }
        }
        return this;
    }

    /**
     * Matching relies on equals and hashCode of T: an equal element is replaced in place and a new
     * one is appended. For example, items [a,b] merged with [b2,c], where b2 equals b, give
     * [a,b2,c].
     */
    public BaseListAdapter<T> mergeItems(List<T> list) {
        if (null != list && list.size() > 0) {
            Set set = new HashSet();
            set.addAll(items);
            for (T t : list) {
                if (set.add(t)) {
                    items.add(t);
                } else {
                    // indexOf finds the first equal element, which may be one appended earlier in
                    // this same loop.
                    items.set(items.indexOf(t), t);
                }
            }
        }
        return this;
    }

    public BaseListAdapter<T> add(T t) {
        if (null != t) {
            items.add(t);
        }
        return this;
    }

    /**
     * A null item or a negative position is ignored. A position at or past the end appends, so
     * with 3 items, insert(x, 5) puts x at index 3.
     */
    public BaseListAdapter<T> insert(T t, int position) {
        if (null != t && position >= 0 && position < items.size()) {
            items.add(position, t);
        } else if (null != t && position >= 0 && position >= items.size()) {
            items.add(t);
        }
        return this;
    }

    public abstract int getItemLayoutId(int viewType);

    /**
     * Returning null makes onCreateViewHolder inflate getItemLayoutId instead.
     */
    public abstract View createItemView(int viewType, Context context);

    public List<T> getItems() {
        return items;
    }

    /**
     * An out-of-range position gives null rather than throwing.
     */
    public T getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int indexOf(T t) {
        if (null != t) {
            return items.indexOf(t);
        }
        return -1;
    }

    @Override
    public SparseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = createItemView(viewType, parent.getContext());
        if (null == itemView) {
            // With attachToRoot false, the view gets the parent's layout params while RecyclerView
            // attaches it itself.
            itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        }
        return new SparseViewHolder(itemView);
    }

    public BaseListAdapter<T> removeItems(List<T> list) {
        if (null != list) {
            // This drops every element equal to any element in list.
            items.removeAll(list);
        }
        return this;
    }

    public T removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.remove(position);
        }
        return null;
    }

    public BaseListAdapter<T> clear() {
        items.clear();
        return this;
    }

    public final static class SparseViewHolder extends RecyclerView.ViewHolder {

        private SparseArray<View> views = new SparseArray<>();

        public SparseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast is unchecked, so a wrong K fails with ClassCastException at the caller.
         */
        public <K extends View> K getView(int id) {
            View view = views.get(id);
            if (null == view) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (K) view;
        }

    }
}
