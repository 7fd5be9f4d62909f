/*
 * Forwards any click to MineFragment.openAppInfo, ignoring which view was clicked.
 */
package app.player;

import android.view.View;

public final class HostBackClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public HostBackClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openAppInfo();
    }
}
