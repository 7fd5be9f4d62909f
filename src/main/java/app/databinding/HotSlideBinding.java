/*
 * Concrete binding for a layout whose root RelativeLayout holds one HotSlideView, found by the id
 * hsv_hot. It keeps a dirty-flag word under a lock: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it. It accepts one variable, selectedIndex, through
 * setVariable or its typed setter. executeBindings writes nothing to the views and only resets the
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class HotSlideBinding extends PopuHotSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the view with id hsv_hot into bindings[1]; slot 0 is the root, which is
        // why the constructor asks for an array of 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hsv_hot, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HotSlideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HotSlideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, in line with onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
            , (com.dorratec.dj.views.HotSlideView) bindings[1]
            );
        // Clearing the tag removes the marker that mapBindings used to find the root, leaving the
        // tag free for other code.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer of mDirtyFlags (all bits set) runs before the constructor body,
                // so the constructor's call replaces it with 0x2, and hasPendingBindings stays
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
        // 32: variable id of selectedIndex
        if (32 == variableId) {
            // Null is accepted; a non-Integer value makes this cast throw ClassCastException.
            setSelectedIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer selectedIndex) {
        // Only stores the value: no dirty bit is set and no rebind is requested here.
        this.selectedIndex = selectedIndex;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
