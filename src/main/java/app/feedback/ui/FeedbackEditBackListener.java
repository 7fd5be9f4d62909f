/*
 * Returns from the feedback edit screen to the previous destination in the navigation graph
 * whenever any title bar button is clicked, ignoring the action code.
 */
package app.feedback.ui;

import app.navigation.NavigationUtils;

import com.dorratec.dj.me.feedback.FeedbackEditFragment;
import com.dorratec.dj.views.ActivityTitleBar;

import java.util.Objects;

public final class FeedbackEditBackListener implements ActivityTitleBar.OnButtonClickListener {

    public final FeedbackEditFragment fragment;

    public FeedbackEditBackListener(FeedbackEditFragment feedbackEditFragment) {
        this.fragment = feedbackEditFragment;
    }

    @Override
    public final void onButtonClick(int action) {
        FeedbackEditFragment feedbackEditFragment = this.fragment;
        // Throws NullPointerException at click time if the listener was created with no fragment.
        Objects.requireNonNull(feedbackEditFragment);
        NavigationUtils.navigateUp(feedbackEditFragment);
    }
}
