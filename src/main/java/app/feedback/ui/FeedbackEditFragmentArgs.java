/*
 * Holds the single optional Feedback argument of the feedback edit screen and converts it to and
 * from a Bundle. fromBundle reads what a navigation action wrote, and toBundle writes it back. The
 * builder lets callers assemble a new instance or copy an existing one, and every path keeps the
 * value in a private map. Because fromBundle always stores the key, even as null, an instance read
 * from a bundle and one built without setFeedback are not equal.
 */
package app.feedback.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dorratec.dj.model.Feedback;

import java.io.Serializable;
import java.util.HashMap;

public class FeedbackEditFragmentArgs implements NavArgs {
    private final HashMap values;

    private FeedbackEditFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the given map, so later changes to the builder do not alter an instance it already
     * built.
     */
    private FeedbackEditFragmentArgs(HashMap hashMap) {
        this.values = new HashMap();
        this.values.putAll(hashMap);
    }

    @NonNull
    public static FeedbackEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FeedbackEditFragmentArgs __result = new FeedbackEditFragmentArgs();
        // The class loader is set before reading so the bundle can unparcel the Feedback object.
        bundle.setClassLoader(FeedbackEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("feedback")) {
            // Only checks that the Feedback type can travel in a Bundle. The value itself is read
            // below with the untyped get.
            if (!Parcelable.class.isAssignableFrom(Feedback.class)) {
                if (!Serializable.class.isAssignableFrom(Feedback.class)) {
                    throw new UnsupportedOperationException(Feedback.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            __result.values.put("feedback", (Feedback) bundle.get("feedback"));
        } else {
            // A missing key is stored as an explicit null, so getFeedback returns null and the key
            // still counts as present.
            __result.values.put("feedback", null);
        }
        return __result;
    }

    @Nullable
    public Feedback getFeedback() {
        return (Feedback) this.values.get("feedback");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("feedback")) {
            Feedback feedback = (Feedback) this.values.get("feedback");
            // A null value, or any value when Feedback is Parcelable, goes through putParcelable.
            // Only a non-null value of a type that is Serializable but not Parcelable uses
            // putSerializable.
            if (!Parcelable.class.isAssignableFrom(Feedback.class) && feedback != null) {
                if (!Serializable.class.isAssignableFrom(Feedback.class)) {
                    throw new UnsupportedOperationException(Feedback.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                __result.putSerializable("feedback", (Serializable) Serializable.class.cast(feedback));
            } else {
                __result.putParcelable("feedback", (Parcelable) Parcelable.class.cast(feedback));
            }
        } else {
            // Reached only for instances built without setFeedback, since fromBundle always stores
            // the key.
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
        FeedbackEditFragmentArgs that = (FeedbackEditFragmentArgs) object;
        if (this.values.containsKey("feedback") != that.values.containsKey("feedback")) {
            return false;
        }
        if (getFeedback() != null ? !getFeedback().equals(that.getFeedback()) : that.getFeedback() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null feedback hashes to 31 * 1 + 0 = 31.
        return (1 * 31) + (getFeedback() != null ? getFeedback().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FeedbackEditFragmentArgs{feedback=");
        sb.append(getFeedback());
        sb.append("}");
        return sb.toString();
    }

    public static class FeedbackEditFragmentArgsBuilder {
        private final HashMap values;

        public FeedbackEditFragmentArgsBuilder(FeedbackEditFragmentArgs feedbackEditFragmentArgs) {
            this.values = new HashMap();
            // Starts from a copy of an existing instance's map, so editing the builder leaves that
            // instance unchanged.
            this.values.putAll(feedbackEditFragmentArgs.values);
        }

        public FeedbackEditFragmentArgsBuilder() {
            this.values = new HashMap();
        }

        @NonNull
        public FeedbackEditFragmentArgs build() {
            return new FeedbackEditFragmentArgs(this.values);
        }

        @Nullable
        public Feedback getFeedback() {
            return (Feedback) this.values.get("feedback");
        }

        @NonNull
        public FeedbackEditFragmentArgsBuilder setFeedback(@Nullable Feedback feedback) {
            this.values.put("feedback", feedback);
            return this;
        }
    }
}
