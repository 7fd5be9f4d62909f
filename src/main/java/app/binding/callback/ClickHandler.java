/*
 * Turns a view click into a ClickCallback call that also passes the position fixed at
 * construction, so one callback can serve many items.
 */
package app.binding.callback;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public ClickHandler(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onClick(position, v);
    }


    public interface ClickCallback {
        void onClick(int position, View v);
    }

}
