/*
 * Opens the message center on the mine fragment on every click, whichever view was clicked.
 */
package app.player;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public ResetClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openMessageCenter();
    }
}
