/*
 * Implements the bottom-list row binding by recording which inputs changed in a bit mask and
 * applying them to the title view on the next rebind. Setters store a value, set its bit, notify
 * observers and request a rebind. executeBindings then takes and clears the mask in one step and
 * updates only the parts whose inputs changed. One click listener on the title forwards taps to
 * the current click handler, together with the position as it stands at the moment of the click.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomListItemBindingImpl extends BottomListItemBinding implements app.ui.appbar.generated.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    /**
     * Bit 0x1 is the item, 0x2 the position, 0x4 the click handler and 0x10 a full refresh. Every
     * access takes the instance lock, so a bit set during a rebind is not lost when
     * executeBindings clears the mask.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 is the root
        // ConstraintLayout and slot 1 the title TextView, so no id table or includes are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BottomListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new app.ui.appbar.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with only the full-refresh bit. executeBindings treats
            // that bit as covering both the item and the listener. The position and handler are
            // read only at click time, so dropping their bits loses nothing.
            mDirtyFlags = 0x10L;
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
        // Routes a value by variable id to its typed setter. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException from the cast.
        if (app.ui.appbar.AppBarConstants.ITEM_INFO == variableId) {
            setItemInfo((app.ui.appbar.ItemInfo) variable);
        } else if (app.ui.appbar.AppBarConstants.POSITION == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (app.ui.appbar.AppBarConstants.CLICK_PROXY == variableId) {
            setClickProxy((app.ui.dialog.BottomListDialog.ItemClickHandler) variable);
        } else if (app.ui.appbar.AppBarConstants.DARK_MODE == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable app.ui.appbar.ItemInfo ItemInfo) {
        this.itemInfo = ItemInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.ui.appbar.AppBarConstants.ITEM_INFO);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.ui.appbar.AppBarConstants.POSITION);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable app.ui.dialog.BottomListDialog.ItemClickHandler ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.ui.appbar.AppBarConstants.CLICK_PROXY);
        super.requestRebind();
    }

    @Override
    public void setDarkMode(@Nullable java.lang.Boolean DarkMode) {
        this.darkMode = DarkMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // position
        java.lang.Integer position1 = position;
        // clickProxy
        app.ui.dialog.BottomListDialog.ItemClickHandler clickProxy1 = clickProxy;

        // Both fields are read once, so this click sees one consistent handler and position. With
        // no handler the tap is ignored, and a null position is passed on as null.
        clickProxyJavaLangObjectNull = (clickProxy1) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy1.onItemClick(position1);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the copy and the clear happen under the lock, a setter that runs after this
            // point sets a fresh bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemInfo != null
        boolean itemInfoJavaLangObjectNull = false;
        // itemInfo.getTextColor()
        int itemInfoTextColor = 0;
        // itemInfo != null ? itemInfo.getText() : null
        java.lang.String itemInfoText = null;
        // itemInfo
        app.ui.appbar.ItemInfo itemInfo = this.itemInfo;

        itemInfoJavaLangObjectNull = (itemInfo) != (null);

        // Mask 0x11 is true after setItemInfo (0x1) or a full refresh (0x10). With a null item the
        // text becomes null and the color stays 0, which is a fully transparent ARGB value.
        if ((dirtyFlags & 0x11L) != 0) {
                if(itemInfoJavaLangObjectNull) {
                        itemInfoTextColor = itemInfo.getTextColor();
                        itemInfoText = itemInfo.getText();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                this.tvTitle.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemInfoText);
            this.tvTitle.setTextColor(itemInfoTextColor);
        }
    }
}
