/*
 * Forwards every touch on a view to the barrage list fragment's onListTouch, then returns false so
 * the touch is not consumed and the view still handles it.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

public final class BarrageTouchListener implements View.OnTouchListener {
    public final BarrageListFragment fragment;

    public BarrageTouchListener(BarrageListFragment barrageListFragment) {
        this.fragment = barrageListFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.onListTouch(view, motionEvent);
        return false;
    }
}
