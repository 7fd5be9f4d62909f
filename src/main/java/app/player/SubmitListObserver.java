/*
 * Passes each list emitted by an observed LiveData straight to the fragment's adapter through
 * submitList; a value that is not a List throws ClassCastException.
 */
package app.player;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SubmitListObserver implements Observer {
    public final BaseListFragment fragment;

    public SubmitListObserver(BaseListFragment baseListFragment) {
        this.fragment = baseListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.adapter.submitList((List) obj);
    }
}
