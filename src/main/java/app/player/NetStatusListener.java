/*
 * Routes a NetStatusView refresh request to a list fragment, calling onNetConnected when the
 * reported state is connected and onNetDisconnected otherwise.
 */
package app.player;

import com.dorratec.dj.views.NetStatusView;

public final class NetStatusListener implements NetStatusView.RefreshListener {
    public final BaseListFragment fragment;

    public NetStatusListener(BaseListFragment baseListFragment) {
        this.fragment = baseListFragment;
    }

    @Override
    public final void onRefresh(boolean connected) {
        BaseListFragment baseListFragment = this.fragment;
        if (connected) {
            baseListFragment.onNetConnected();
        } else {
            baseListFragment.onNetDisconnected();
        }
    }
}
