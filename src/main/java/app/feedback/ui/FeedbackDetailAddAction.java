/*
 * Handles a pick in a bottom list dialog on the feedback detail screen by navigating from the
 * fragment's view to the feedback edit-add destination, whatever position was chosen.
 */
package app.feedback.ui;

import app.navigation.NavigationUtils;
import app.ui.dialog.BottomListDialog;

import com.dorratec.dj.R;
import com.dorratec.dj.me.feedback.FeedbackDetailFragment;

public final class FeedbackDetailAddAction implements BottomListDialog.SelectListener {

    public final FeedbackDetailFragment fragment;

    public FeedbackDetailAddAction(FeedbackDetailFragment feedbackDetailFragment) {
        this.fragment = feedbackDetailFragment;
    }

    @Override
    public final void onSelect(int position) {
        // requireView throws IllegalStateException if the fragment currently has no view, for
        // example after its view was destroyed.
        NavigationUtils.navigateTo(this.fragment.requireView(), R.id.feedbackEditAddFragment);
    }
}
