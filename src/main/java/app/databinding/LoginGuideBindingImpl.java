/*
 * Binds the login prompt dialog layout: a ConstraintLayout root holding four guidelines, a text
 * view, a login button and a close image, all found by id. There are no variables and no observed
 * fields, so the dirty flag only marks a pass as due, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginGuideBindingImpl extends GotoLoginDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 through 7 and the root is slot 0, which is why eight slots are
        // passed to mapBindings.
        sViewsWithIds.put(com.dorratec.dj.R.id.gl_h_p_23, 1);
        sViewsWithIds.put(com.dorratec.dj.R.id.gl_h_p_54, 2);
        sViewsWithIds.put(com.dorratec.dj.R.id.gl_h_p_70, 3);
        sViewsWithIds.put(com.dorratec.dj.R.id.textView8, 4);
        sViewsWithIds.put(com.dorratec.dj.R.id.bt_go_login, 5);
        sViewsWithIds.put(com.dorratec.dj.R.id.gl_h_p_90, 6);
        sViewsWithIds.put(com.dorratec.dj.R.id.iv_close, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: the button from
        // slot 5 first, then guidelines 1, 2, 3 and 6, the image 7 and the text 4. The four
        // guidelines share a type, so a swap between them would compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read; the view stays reachable through rootLayout.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Marks a pass as due and asks for it to run.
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
        // Every variable id is reported as set, though none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so a field change is never handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; with no expressions, no view is written.
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
