/*
 * Shows the mine fragment's clear-guide dialog on every click, whichever view was clicked.
 */
package app.player;

import android.view.View;

public final class SkipClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public SkipClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showClearGuideDialog();
    }
}
