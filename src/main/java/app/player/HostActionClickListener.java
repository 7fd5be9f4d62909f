/*
 * Forwards any click to MineFragment.openRecoverApp, ignoring which view was clicked.
 */
package app.player;

import android.view.View;

public final class HostActionClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public HostActionClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openRecoverApp();
    }
}
