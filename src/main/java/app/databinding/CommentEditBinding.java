/*
 * Concrete DialogInputBinding for a dialog layout whose root is a LinearLayout and which binds no
 * variables. A static table maps five view ids to fixed slots in the array filled by mapBindings.
 * The private constructor casts those slots into the superclass's view fields. The dirty-flag
 * field drives the rebind cycle: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

@SuppressWarnings("unchecked")
public class CommentEditBinding extends DialogInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so these ids take slots 1 to 5, which is why mapBindings is
        // asked for 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_empty, 1);
        sViewsWithIds.put(R.id.ll_edit, 2);
        sViewsWithIds.put(R.id.comment_et, 3);
        sViewsWithIds.put(R.id.comment_bt_send, 4);
        sViewsWithIds.put(R.id.remain_text_cnt, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, so hasPendingBindings is already true before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public CommentEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot that sViewsWithIds gave the id; for example,
        // comment_bt_send took slot 4 and is passed first as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.dorratec.dj.views.ScrollEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0] ;
        // Clears the root's lookup tag; setRootTag then records this binding on the root instead.
        this.mboundView0.setTag(null);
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
}
