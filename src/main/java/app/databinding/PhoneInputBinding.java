/*
 * Binds a phone number input row whose layout has no variables or observed expressions, so it only
 * resolves its views and keeps the dirty-flag bookkeeping the data binding base class expects. The
 * constructor takes the region text, number field, clear icon and bottom line from the view array
 * and calls invalidateAll; executeBindings then just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

/**
 * 手机号输入
 */
public class PhoneInputBinding extends InputPhoneNumberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_region_number, 1);
        sViewsWithIds.put(R.id.et_phone_number, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.bottom_line, 4);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * A single dirty bit, 1, stands for everything; -1 holds only until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PhoneInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable registrations, because nothing here is watched; bindings[0] is the root
        // layout kept below.
        super(bindingComponent, root, 0, (View) bindings[4], (EditText) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as accepted while storing nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localizedFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flag makes hasPendingBindings return false
            // afterward.
            this.mDirtyFlags = 0L;
        }
    }
}
