/*
 * Binds a bottom-list dialog layout whose title text view acts as a cancel button. A single click
 * listener is attached once, and each click looks up the current selected-item handler and calls
 * its onCancelClick. Setters store variables and set bits in dirtyFlags. executeBindings later
 * takes a snapshot of those bits and clears them, and only the full-rebind bit 0x4 leads to any
 * view work. The selected-state variable is stored without scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickHandler;

import com.dorratec.dj.R;

public class ManageLayoutBinding extends FragmentBottomListDialogLargeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 of the bindings array are filled from this id table. The size passed to
        // mapBindings is 4, so slots 0 and 1 are the root and the title view.
        sViewsWithIds.put(R.id.tv_manage, 2);
        sViewsWithIds.put(R.id.ll_container, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout3;
    @Nullable
    private final android.view.View.OnClickListener selectedItem3;
    private long dirtyFlags = -1L;

    public ManageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private ManageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields this binding registers, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has located these views.
        this.rootLayout3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        selectedItem3 = new app.binding.callback.ClickHandler(this, 1);
        // invalidateAll replaces the all-ones start value with the single bit 0x4, so the first
        // executeBindings attaches the click listener to titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so bits set earlier are replaced by the
            // full-rebind bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setSelectedItem((app.ui.dialog.BottomListDialog.ItemClickHandler) variable);
        } else if (38 == variableId) {
            setSelectedState((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedItem(@Nullable app.ui.dialog.BottomListDialog.ItemClickHandler selectedItem) {
        this.mSelectedItem = selectedItem;
        synchronized (this) {
            // Bit 0x2 marks the handler change, but executeBindings tests only 0x4, so no view is
            // updated. The new handler is read at click time in onClick.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSelectedState(@Nullable java.lang.Boolean selectedState) {
        // Stores the value without touching dirtyFlags or requesting a rebind.
        this.mSelectedState = selectedState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // selectedItem
        app.ui.dialog.BottomListDialog.ItemClickHandler selectedItem = this.mSelectedItem;
        // selectedItem != null
        boolean selectedItemJavaLangObjectNull = false;

        selectedItemJavaLangObjectNull = (selectedItem) != (null);
        if (selectedItemJavaLangObjectNull) {

            // sourceId is not checked, so every click routed here cancels. With no handler set,
            // the click is ignored.
            selectedItem.onCancelClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter running during binding sets fresh
            // bits and causes another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(selectedItem3);
        }
    }

}
