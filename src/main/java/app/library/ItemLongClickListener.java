/*
 * Passes a long press to LoadMoreAdapter.onItemLongClick with the item captured at creation, and
 * returns true to consume it.
 */
package app.library;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final LoadMoreAdapter owner;

    public final Object item;

    public ItemLongClickListener(LoadMoreAdapter owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        owner.onItemLongClick(this.item, view);
        return true;
    }}
