/*
 * Binds a dialog layout with a guideline and two RecyclerViews and no variables or observed
 * expressions, so it only resolves its views and keeps the dirty-flag bookkeeping. The constructor
 * fills the view array and calls invalidateAll; executeBindings just clears the single flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.R;

public class SightListBinding extends DialogSightSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the views passed to the superclass; slot 0 is the root, cast in the
        // private constructor.
        sViewsWithIds.put(R.id.gl_h_b_60, 1);
        sViewsWithIds.put(R.id.rv_sight, 2);
        sViewsWithIds.put(R.id.rv_temple_list, 3);
    }

    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public SightListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the view array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SightListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline)bindings[1], (RecyclerView)bindings[2], (RecyclerView)bindings[3]);
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything, as the layout has no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // Clearing the flag is the whole pass; afterward hasPendingBindings returns false
            // until invalidateAll is called again.
            this.mDirtyFlags = 0L;
        }
    }
}
