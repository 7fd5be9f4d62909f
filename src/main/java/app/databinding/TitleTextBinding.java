/*
 * Binds one row of a bottom list: the title shows the item's text and color, and a single click
 * listener reports the row's position to the list presenter. Item changes (bit 0x1) and full
 * rebinds (0x8) update the text and color. Position (0x2) and presenter (0x4) are only stored,
 * because onClick reads both at click time. The listener is attached only under the full-rebind
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickHandler;

public class TitleTextBinding extends ItemBottomListBinding implements
        ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table and a size of 2 given to mapBindings, only slot 0 (the root) and slot 1
     * (the title) are filled.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener listPresenter4;
    private long dirtyFlags = -1L;

    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots are registered. Changes inside an existing item therefore show only
        // after setItem or invalidateAll.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        listPresenter4 = new app.binding.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both the 0x9 text mask and the 0x8 listener mask, so a full rebind sets
            // the text, the color and the listener.
            dirtyFlags = 0x8L;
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
        if (41 == variableId) {
            setItem((app.ui.appbar.ItemInfo) variable);
        } else if (79 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (10 == variableId) {
            setListPresenter((app.ui.dialog.BottomListDialog.ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.ui.appbar.ItemInfo item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // No mask in executeBindings tests 0x2; it only keeps hasPendingBindings true until
            // the next pass. Example: after setPosition(3), a click calls onItemClick(3).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setListPresenter(@Nullable app.ui.dialog.BottomListDialog.ItemClickHandler listPresenter) {
        this.mListPresenter = listPresenter;
        synchronized (this) {
            // As with position, 0x4 triggers no view work, because the presenter is read in
            // onClick.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // listPresenter
        app.ui.dialog.BottomListDialog.ItemClickHandler listPresenter = this.mListPresenter;
        // listPresenter != null
        boolean listPresenterJavaLangObjectNull = false;
        // position
        java.lang.Integer position = this.mPosition;

        listPresenterJavaLangObjectNull = (listPresenter) != (null);
        // sourceId is not checked. Without a presenter the click is dropped, and a null position
        // is passed on as null.
        if (listPresenterJavaLangObjectNull) {




            listPresenter.onItemClick(position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item.str
        java.lang.String itemStr = null;
        // item.textColor
        int itemTextColor = 0;
        // item
        app.ui.appbar.ItemInfo item = this.mItem;

        if ((dirtyFlags & 0x9L) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves the text null and the color 0, which as an ARGB int is fully
                // transparent.
                if (item != null) {
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.str
                    itemStr = item.getText();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once. It reads the presenter and the position when clicked, so later setter
            // calls need no reattachment.
            this.titleView.setOnClickListener(listPresenter4);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemStr);
            this.titleView.setTextColor(itemTextColor);
        }
    }

}
