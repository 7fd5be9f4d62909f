/*
 * Binds a layout holding an EditText, a CheckBox, an ImageView and a plain View, with no variables
 * or observed fields. The constructor only resolves those views and the root, and every rebind
 * just clears the single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.dj.R;

public class PasswordInputBinding extends InputPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 come from this map and slot 0 is the root layout, so mapBindings is asked
        // for 5 slots.
        sViewsWithIds.put(R.id.et_password, 1);
        sViewsWithIds.put(R.id.iv_clear, 2);
        sViewsWithIds.put(R.id.cb_show_hide, 3);
        sViewsWithIds.put(R.id.bottom_line, 4);
    }

    private long mDirtyFlags = -1L;

    public PasswordInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private PasswordInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange has nothing
        // to route.
        super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true from here until executeBindings resets the flags to
            // 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
