/*
 * Binds a feedback form layout and routes clicks on its submit text to a submit handler. The
 * constructor maps five views into the parent binding and the root field. setFeedbackHandler,
 * called directly or through setVariable with id 9, stores the handler, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the object's lock
 * and, when bit 0x1 or 0x2 is set, installs or clears the submit listener. A single
 * FeedbackClickListener is reused across rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.me.feedback.FeedbackEditAddFragment;
import com.dorratec.dj.views.ActivityTitleBar;
import com.dorratec.dj.views.AddImageRecyclerView;
import com.dorratec.dj.views.ScrollEditText;

public class FeedbackEditAddBinding extends MeFeedbackEditAddFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind that has a non-null handler, then pointed at the current handler
     * through withFragment on later binds.
     */
    private FeedbackClickListener clickHandler;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full invalidation; starting at -1 sets
     * every bit before the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    static {
        // Values are slots in the array returned by mapBindings; slots 0 and 1, the root and the
        // submit text, are filled apart from this table, giving 5 slots.
        sViewsWithIds.put(R.id.atb, 2);
        sViewsWithIds.put(R.id.et_des, 3);
        sViewsWithIds.put(R.id.rv_images, 4);
    }
    public FeedbackEditAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackEditAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ActivityTitleBar) bindings[2]
                , (ScrollEditText) bindings[3]
                , (AddImageRecyclerView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 0x2 outright instead of OR-ing it, which is enough because
            // executeBindings treats 0x2 the same as a handler change under mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding does not hold that
        // variable.
        if (9 == variableId) {
            setFeedbackHandler((FeedbackEditAddFragment.SubmitClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedbackHandler(@Nullable FeedbackEditAddFragment.SubmitClickHandler FeedbackHandler) {
        this.mFeedbackHandler = FeedbackHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits while holding the lock means a setter that runs during binding
            // sets fresh bits for the next pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        FeedbackEditAddFragment.SubmitClickHandler feedbackHandler = this.mFeedbackHandler;
        FeedbackEditAddBinding.FeedbackClickListener feedbackHandlerCom = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the handler is null, feedbackHandlerCom stays null and the
                // setOnClickListener call below removes the submit click.
                if (feedbackHandler != null) {
                    // read feedbackHandler::onSubmitClick
                    feedbackHandlerCom = (((clickHandler == null) ? (clickHandler = new FeedbackEditAddBinding.FeedbackClickListener()) : clickHandler).withFragment(feedbackHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitText.setOnClickListener(feedbackHandlerCom);
        }
    }

    public static class FeedbackClickListener implements View.OnClickListener {
        private FeedbackEditAddFragment.SubmitClickHandler fragment;

        public FeedbackClickListener withFragment(FeedbackEditAddFragment.SubmitClickHandler fragment) {
            this.fragment = fragment;
            // Returning null for a null handler lets the result go straight to setOnClickListener,
            // where it clears the listener.
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onSubmitClick(arg0);
        }
    }
}
