/*
 * Builds the navigation actions that leave the main feedback screen. The actions to the detail and
 * list screens carry no arguments. The action to the edit screen carries an optional Feedback
 * under the key "feedback", the same key FeedbackEditFragmentArgs.fromBundle reads. That action
 * stores its value in a map and builds a Bundle only when getArguments is called.
 */
package app.feedback.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.dj.R;
import com.dorratec.dj.model.Feedback;

import java.io.Serializable;
import java.util.HashMap;

public class FeedbackFragmentDirections {
    private FeedbackFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToDetail() {
        return new ActionOnlyNavDirections(R.id.action_feedbackFragment_to_feedbackDetailFragment);
    }

    @NonNull
    public static FeedbackFragmentToEditAction actionToEdit() {
        return new FeedbackFragmentToEditAction();
    }

    @NonNull
    public static NavDirections actionToList() {
        return new ActionOnlyNavDirections(R.id.action_feedbackFragment_to_feedbackListFragment);
    }

    public static class FeedbackFragmentToEditAction implements NavDirections {
        /**
         * Whether the key is present records if setFeedback was called, even with null.
         */
        private final HashMap arguments;

        @Nullable
        public Feedback getFeedback() {
            return (Feedback) this.arguments.get("feedback");
        }

        private FeedbackFragmentToEditAction() {
            this.arguments = new HashMap();
        }

        @NonNull
        public FeedbackFragmentToEditAction setFeedback(@Nullable Feedback feedback) {
            this.arguments.put("feedback", feedback);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_feedbackFragment_to_feedbackEditFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("feedback")) {
                Feedback feedback = (Feedback) this.arguments.get("feedback");
                // Null always goes through putParcelable. A non-null value uses Parcelable when
                // Feedback implements it, otherwise Serializable, and throws if Feedback
                // implements neither.
                if (Parcelable.class.isAssignableFrom(Feedback.class) || feedback == null) {
                    __result.putParcelable("feedback", (Parcelable) Parcelable.class.cast(feedback));
                } else if (Serializable.class.isAssignableFrom(Feedback.class)) {
                    __result.putSerializable("feedback", (Serializable) Serializable.class.cast(feedback));
                } else {
                    throw new UnsupportedOperationException(Feedback.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Without setFeedback the key is still written as null, so fromBundle on the
                // receiving side stores null rather than leaving the key out.
                __result.putSerializable("feedback", null);
            }
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            FeedbackFragmentToEditAction that = (FeedbackFragmentToEditAction) object;
            // An action set to null and one never set compare unequal, yet they share a hash code.
            if (this.arguments.containsKey("feedback") != that.arguments.containsKey("feedback")) {
                return false;
            }
            if (getFeedback() != null ? !getFeedback().equals(that.getFeedback()) : that.getFeedback() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With a null feedback the hash is 31 * (31 + 0) + actionId, that is 961 plus the
            // action id.
            return (((1 * 31) + (getFeedback() != null ? getFeedback().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ActionFeedbackFragmentToFeedbackEditFragment(actionId=");
            sb.append(getActionId());
            sb.append("){feedback=");
            sb.append(getFeedback());
            sb.append("}");
            return sb.toString();
        }
    }
}
