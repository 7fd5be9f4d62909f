/*
 * Binds the error-and-retry layout's views for NetStatusViewBinding. A static map gives seven
 * child ids their slots in an eight-slot array built by the public constructor. The private
 * constructor passes the root RelativeLayout from slot 0 and the other seven views to the
 * superclass. A bit field tracks pending work: invalidateAll sets one bit and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether any bit remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class ErrorRetryViewBindingImpl extends NetStatusViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must line up with the casts in the private constructor. For example,
        // pb_loading maps to 7 and is passed as the ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tip_error, 1);
        sViewsWithIds.put(R.id.ll_error_retry, 2);
        sViewsWithIds.put(R.id.iv_tip_error, 3);
        sViewsWithIds.put(R.id.tv_tip_error, 4);
        sViewsWithIds.put(R.id.rl_refresh, 5);
        sViewsWithIds.put(R.id.tv_refresh, 6);
        sViewsWithIds.put(R.id.pb_loading, 7);
    }

    public ErrorRetryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ErrorRetryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the superclass's statusLayout view before the root is tagged with this
        // binding.
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-set initial value with one bit. hasPendingBindings then stays
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
