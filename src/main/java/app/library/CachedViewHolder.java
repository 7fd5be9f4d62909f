/*
 * Caches views by id for each holder, so findCachedView runs findViewById once per found id and
 * returns the view as the caller's type.
 */
package app.library;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CachedViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> viewCache = new SparseArray<>();


    public CachedViewHolder(View itemView) {
        super(itemView);
    }

    public <K extends View> K findCachedView(int viewId) {
        View v = viewCache.get(viewId);
        // A missing view is cached as null, so that id is searched again on every call.
        if (v == null) {
            v = itemView.findViewById(viewId);
            viewCache.put(viewId, v);
        }
        return (K) v;
    }
}
