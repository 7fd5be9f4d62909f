/*
 * Opens account management on the mine fragment on every click, whichever view was clicked.
 */
package app.player;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public ToggleClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openAccountManage();
    }
}
