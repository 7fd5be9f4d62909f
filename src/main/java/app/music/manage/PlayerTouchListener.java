/*
 * Forwards each touch on a row's view to the owning select adapter's onItemTouch, together with
 * that row's view holder, so one adapter method handles touches from all rows.
 */
package app.music.manage;

import android.view.MotionEvent;
import android.view.View;

import common.adapter.BindingViewHolder;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final SongListSelectFragment.SelectAdapter owner;
    public final BindingViewHolder item;

    public PlayerTouchListener(SongListSelectFragment.SelectAdapter owner, BindingViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        owner.onItemTouch(item, view, event);
        // Returning false leaves the event unconsumed, so the view's normal click and scroll
        // handling still run.
        return false;
    }
}
