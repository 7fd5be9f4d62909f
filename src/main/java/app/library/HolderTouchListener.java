/*
 * Forwards every touch on a view to SongListAdapter.dispatchTouch, together with the holder it was
 * created for.
 */
package app.library;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HolderTouchListener implements View.OnTouchListener {
    public final SongListAdapter owner;

    public final RecyclerView.ViewHolder holder;

    public HolderTouchListener(SongListAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        owner.dispatchTouch(this.holder, view, event);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }}
