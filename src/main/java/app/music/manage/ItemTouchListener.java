/*
 * Forwards each touch on a list row's view to the owning adapter's onTouch, together with that
 * row's view holder, so one adapter method handles touches from many rows.
 */
package app.music.manage;

import android.view.MotionEvent;
import android.view.View;

import common.adapter.BindingViewHolder;

public final class ItemTouchListener implements View.OnTouchListener {
    public final SongListDetailFragment2.MusicSelectAdapter owner;
    public final BindingViewHolder item;

    public ItemTouchListener(SongListDetailFragment2.MusicSelectAdapter owner, BindingViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        owner.onTouch(item, view, event);
        // Returning false leaves the event unconsumed, so the view's own click and scroll handling
        // still receive it.
        return false;
    }
}
