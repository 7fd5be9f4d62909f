/*
 * Touch callback for list items that gets the view, position, item data and raw MotionEvent.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

public interface ItemTouchListener<T> {
    boolean onItemTouch(View view, int position, T data, MotionEvent event);
}
