/*
 * Binds a feedback-add layout made of an ActivityTitleBar, a RecyclerView and a root LinearLayout,
 * and holds one click-handler variable. The static table puts the two id-only views in slots 1 and
 * 2, and the constructor fills a three-slot array through mapBindings before handing the views to
 * the base class. No view reads the handler, so executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.me.feedback.FeedbackDetailAddFragment;

public class FeedbackAddBindingImpl extends MeFeedbackDetailAddFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the tagged root, so the id views start at 1 and mapBindings is asked
        // for three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atb, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public FeedbackAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorratec.dj.views.ActivityTitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout.
        if (9 == variableId) {
            setFeedbackType((FeedbackDetailAddFragment.AddClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackType(@Nullable FeedbackDetailAddFragment.AddClickHandler FeedbackType) {
        // Only stores the handler; no dirty bit is set and no rebind is requested.
        this.feedbackType = FeedbackType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
