/*
 * Binds a dialog layout made of an input field, a title and cancel/ok text views. It looks the
 * views up once through a resource-id-to-slot table and hands them to the parent's constructor. No
 * variables or observed fields are bound, so setVariable stores nothing and executeBindings only
 * clears the dirty flag. invalidateAll marks the binding dirty and asks for a rebind, and
 * hasPendingBindings reports true until that rebind clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class EditDialogBinding extends DialogEditInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so
        // eleven ids need an array of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_h_b_20, 1);
        sViewsWithIds.put(R.id.gl_h_p_30, 2);
        sViewsWithIds.put(R.id.gl_h_p_60, 3);
        sViewsWithIds.put(R.id.gl_v_b_30, 4);
        sViewsWithIds.put(R.id.gl_v_e_20, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rl_edit, 7);
        sViewsWithIds.put(R.id.et_dialog_content, 8);
        sViewsWithIds.put(R.id.ll_operate, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.tv_ok, 11);
    }

    public EditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by the slots above.
        // The private constructor then casts each slot to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed objects. This layout watches none, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorratec.dj.views.CustomEditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The root's tag is cleared and setRootTag links the root view to this binding.
        // invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports every variable id as accepted even though no value is kept.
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
