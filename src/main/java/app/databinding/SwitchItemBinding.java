/*
 * Binds a settings row. mapBindings locates a title TextView, a subtitle TextView and a Switch by
 * id and hands them to the ItemSettingSwitchBinding superclass, while this class keeps the root
 * ConstraintLayout. Nothing is observed and no variable is stored, so the lone dirty bit only
 * records that the first pass is pending. executeBindings clears that bit without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class SwitchItemBinding extends ItemSettingSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the array index the private constructor casts from; index 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.dj.R.id.tv_title, 1);
        sViewsWithIds.put(com.dorratec.dj.R.id.tv_subtitle, 2);
        sViewsWithIds.put(com.dorratec.dj.R.id.sw, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public SwitchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root plus three id-mapped views, all filled before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects are registered, so onFieldChange, which returns false, never has a
        // change to act on.
        super(bindingComponent, root, 0
            , (Switch) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 overwrites the all-ones initial value; pending stays true until
                // executeBindings resets it to 0.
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
        // Reports success for any id while storing nothing.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
