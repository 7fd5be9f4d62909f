/*
 * Retries loading the feedback list when the error view is clicked. It first switches the
 * fragment's status view to its loading state and then calls refresh, so the user sees progress
 * instead of the error while the reload runs.
 */
package app.feedback.ui;

import android.view.View;

public final class PagingErrorClickListener implements View.OnClickListener {

    public final BaseFeedbackListFragment fragment;

    public PagingErrorClickListener(BaseFeedbackListFragment feedbackListFragment) {
        this.fragment = feedbackListFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFeedbackListFragment feedbackListFragment = this.fragment;
        feedbackListFragment.binding2.statusView.showLoading();
        feedbackListFragment.refresh();
    }
}
