/*
 * Binds a small dialog layout that has no variables: three views are mapped, and one pending flag
 * only records whether the first bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class DialogCloseBinding extends ViewGuideDjBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container at slot 0 is the root, so only these two child views are found by id.
        sViewsWithIds.put(R.id.tv_go, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    private long pendingFlags = -1L;

    public DialogCloseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root container, the text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes nothing.
        super(bindingComponent, root, 0
               ,   (ImageView) bindings[2]
               ,   (LinearLayout) bindings[0]
               ,   (TextView) bindings[1]
            );
        // Only the root container carries a tag, and it is cleared here.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit means a full rebind is pending.
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, yet nothing is stored.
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
            // There are no expressions, so clearing the flag is all this pass does.
            pendingFlags = 0;
        }
    }
}
