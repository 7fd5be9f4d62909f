/*
 * Builds the navigation actions that leave the feedback detail screen. Two of them carry no
 * arguments, and the third can carry one Feedback object under the key "feedback". That action
 * keeps its value in a map until getArguments turns it into a Bundle. Because of this it remembers
 * whether setFeedback was called at all, even with null, and that fact affects equality.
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

public class FeedbackDetailFragmentDirections {
    private FeedbackDetailFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToDetailAdd() {
        return new ActionOnlyNavDirections(R.id.action_feedbackDetailFragment_to_feedbackDetailAddFragment);
    }

    @NonNull
    public static NavDirections actionToEditAdd() {
        return new ActionOnlyNavDirections(R.id.action_feedbackDetailFragment_to_feedbackEditAddFragment);
    }

    @NonNull
    public static FeedbackDetailToEditAction actionToDetailToEdit() {
        return new FeedbackDetailToEditAction();
    }

    public static class FeedbackDetailToEditAction implements NavDirections {
        /**
         * Holds the optional "feedback" value. Whether the key is present records if setFeedback
         * was ever called, even with null.
         */
        private final HashMap arguments;

        @Nullable
        public Feedback getFeedback() {
            return (Feedback) this.arguments.get("feedback");
        }

        private FeedbackDetailToEditAction() {
            this.arguments = new HashMap();
        }

        @NonNull
        public FeedbackDetailToEditAction setFeedback(@Nullable Feedback feedback) {
            this.arguments.put("feedback", feedback);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.detail_to_edit;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("feedback")) {
                Feedback feedback = (Feedback) this.arguments.get("feedback");
                // A null value always takes the Parcelable path. A non-null value uses Parcelable
                // when Feedback implements it, otherwise Serializable, and throws if Feedback
                // implements neither.
                if (Parcelable.class.isAssignableFrom(Feedback.class) || feedback == null) {
                    __result.putParcelable("feedback", (Parcelable) Parcelable.class.cast(feedback));
                } else if (Serializable.class.isAssignableFrom(Feedback.class)) {
                    __result.putSerializable("feedback", (Serializable) Serializable.class.cast(feedback));
                } else {
                    throw new UnsupportedOperationException(Feedback.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When setFeedback was never called, the key is still written with a null value,
                // so the receiving side always finds the key.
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
            FeedbackDetailToEditAction that = (FeedbackDetailToEditAction) object;
            // An action whose feedback was set to null is not equal to one where it was never set,
            // although both have the same hash code.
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
            StringBuilder sb = new StringBuilder("DetailToEdit(actionId=");
            sb.append(getActionId());
            sb.append("){feedback=");
            sb.append(getFeedback());
            sb.append("}");
            return sb.toString();
        }
    }
}
