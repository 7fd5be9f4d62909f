/*
 * Wraps a click listener and forwards each click to it, doing nothing when the wrapped listener is
 * null.
 */
package app.viewmodel;

import android.view.View;

public final class NullSafeClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;

    public NullSafeClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
