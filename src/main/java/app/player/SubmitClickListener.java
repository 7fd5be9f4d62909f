/*
 * Forwards any click to MineFragment.openFeedback, ignoring which view was clicked.
 */
package app.player;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public SubmitClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openFeedback();
    }
}
