/*
 * Binds a bottom-list dialog row whose title text acts as a cancel button. The constructor finds
 * the root, the title at slot 1 and the container registered at slot 2, then creates one
 * ClickHandler. invalidateAll sets bit 0x4, so the first executeBindings puts that handler on the
 * title. A click calls onCancelClick on whichever item handler is set at that moment, and does
 * nothing while none is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

import app.binding.callback.ClickHandler;
import app.ui.dialog.BottomListDialog.ItemClickHandler;

public class CommentItemBindingImpl extends BottomListDialogBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_container, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x2 records a new item handler and bit 0x4 requests listener attachment; -1L keeps all
     * bits set until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 through its layout tag, and the container at
        // 2 through the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 attaches the listener. Bit 0x2 from setListItemModel is cleared without
        // effect, since the handler is read when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 38 sets the selected flag and id 10 sets the item handler; any other id returns
        // false.
        if (38 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (10 == variableId) {
            setListItemModel((ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Stored without a dirty bit or rebind, so a change here alone does not refresh the views.
        this.mSelected = Selected;
    }

    @Override
    public void setListItemModel(@Nullable ItemClickHandler ListItemModel) {
        this.mListItemModel = ListItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The source id is ignored because this binding creates a single click handler.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // setup null check flag
        final boolean modelNonNull = (mListItemModel) != null;
        if (modelNonNull) {

            (mListItemModel).onCancelClick();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
