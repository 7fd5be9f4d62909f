/*
 * Binds a loading dialog layout whose only mapped view is a progress bar inside a RelativeLayout
 * root. It accepts a message variable but never marks it dirty or writes it to a view.
 * executeBindings therefore only clears the pending flags, and no object fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class DialogLoadingBinding2 extends DialogLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has no binding expression and takes slot 1; the root layout sits in
        // slot 0.
        sViewsWithIds.put(R.id.pb_loading, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout loadingLayout;
    private long mDirtyFlags = -1L;

    public DialogLoadingBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogLoadingBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 registers no observable fields, which matches onFieldChange always returning
        // false.
        super(component, root, 0
                , (android.widget.ProgressBar) bindings[1]
        );
        this.loadingLayout = (android.widget.RelativeLayout) bindings[0];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class ever sets, and it sets it only here.
            mDirtyFlags = 0x2L;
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
        // Accepts only variable id 80, cast to String; any other id returns false.
        if (80 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable String message) {
        // Stores the message without setting a dirty bit or requesting a rebind.
        this.mMessage = message;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
