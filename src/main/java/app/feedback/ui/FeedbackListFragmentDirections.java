/*
 * Provides the single navigation action from the feedback list screen to the feedback detail
 * screen. The action carries no arguments, and the private constructor keeps the class a static
 * holder.
 */
package app.feedback.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.dj.R;

public class FeedbackListFragmentDirections {
    private FeedbackListFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToDetail() {
        return new ActionOnlyNavDirections(R.id.action_feedbackListFragment_to_feedbackDetailFragment);
    }
}
