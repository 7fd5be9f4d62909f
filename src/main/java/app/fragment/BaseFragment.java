/*
 * Fragment whose refresh hands its child fragment manager to ResourceHelper, skipping the call
 * while the fragment has no host.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.filter.ResourceHelper;

import common.ui.refresh.Refreshable;

public class BaseFragment extends Fragment implements Refreshable {

    @Override
    public void refresh() {
        if (getHost() == null) {
            return;
        }
        ResourceHelper.refreshFragmentManager(getChildFragmentManager());
    }

}
