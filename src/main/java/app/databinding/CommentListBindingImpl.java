/*
 * Binds a screen whose only child reference is the frame at slot 1 under a ConstraintLayout root.
 * The single settable variable is a LinearLayoutManager, which is stored without dirtying the
 * binding. So executeBindings has no view work and only clears the flags set by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class CommentListBindingImpl extends RecommendMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_comment_container, 1);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Begins at -1L, so the binding reports pending work until the first executeBindings, after
     * the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the frame registered under its id at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 82 is the only accepted variable; the value must be a LinearLayoutManager or the cast
        // throws.
        if (82 == variableId) {
            setRecyclerLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecyclerLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager RecyclerLayoutManager) {
        // Kept only on the field; no rebind is scheduled and executeBindings does not read it.
        this.mRecyclerLayoutManager = RecyclerLayoutManager;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
