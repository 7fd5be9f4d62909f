/*
 * Concrete binding for the bottom list dialog that themes the container and the cancel text from
 * the dark-mode flag and routes cancel clicks to the handler. The constructor maps three views,
 * clears their tags, creates the single click callback and calls invalidateAll. Each setter
 * records which value changed as a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits under the lock and reapplies colours and drawables when dark mode or a full
 * invalidate is pending. It attaches the click listener only on a full invalidate, while clicks
 * read mHandler at click time, so a new handler works without a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.appbar.BR;
import app.ui.appbar.generated.callback.BindingClickListener;

import com.dorratec.ui.R;

public class BottomListDialogBindingImpl extends BottomListDialogBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all three slots come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public BottomListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener to onClick, and because it is the only callback,
        // onClick does not check the id.
        mCallback5 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    // Called when the cancel text is clicked; forwards to the handler if one is set.
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Copied to a local so the null check and the call use the same reference.
        app.ui.dialog.BottomListDialog.ItemClickHandler handler = mHandler;
        if (handler != null) {
            handler.onCancelClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit. It replaces the all-ones initial value, so a
                // fresh binding starts at exactly 0x4.
                mDirtyFlags = 0x4L;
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
        // Each branch casts the raw value, so a variable of the wrong type fails with
        // ClassCastException; an unknown id returns false.
        if (BR.handler == variableId) {
            setHandler((app.ui.dialog.BottomListDialog.ItemClickHandler) variable);
        }
        else if (BR.darkMode == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.ui.dialog.BottomListDialog.ItemClickHandler ClickProxy) {
        this.mHandler = ClickProxy;
        synchronized(this) {
            // Bit 0x1 marks a handler change, and executeBindings applies nothing for it alone
            // because the listener reads mHandler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable java.lang.Boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            // Bit 0x2 marks a dark-mode change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.darkMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean darkMode = mDarkMode;
        boolean darkModeBoolean = false;
        android.graphics.drawable.Drawable containerDivider = null;
        android.graphics.drawable.Drawable containerBackground = null;
        int cancelTextColor = 0;
        android.graphics.drawable.Drawable cancelTextBackground = null;

        // Mask 0x6 covers a dark-mode change or a full invalidate, and safeUnbox turns null into
        // false, so an unset mode uses the light resources. Example: true picks zyui_colour_9,
        // shape_dark_divider and com_bottom_dialog_list_dark_bg for both views; false picks
        // zyui_colour_6, shape_divider and com_bottom_dialog_list_bg.
        if ((dirtyFlags & 0x6L) != 0) {

                    darkModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(darkMode);


                if (darkModeBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }


                        cancelTextColor = getColorFromResource(cancelText, darkModeBoolean ? R.color.zyui_colour_9 : R.color.zyui_colour_6);
                        containerDivider = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), darkModeBoolean ? R.drawable.shape_dark_divider : R.drawable.shape_divider);
                        cancelTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(cancelText.getContext(), darkModeBoolean ? R.drawable.com_bottom_dialog_list_dark_bg : R.drawable.com_bottom_dialog_list_bg);
                containerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), darkModeBoolean ? R.drawable.com_bottom_dialog_list_dark_bg : R.drawable.com_bottom_dialog_list_bg);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cancelText, cancelTextBackground);
            this.cancelText.setTextColor(cancelTextColor);
            // LinearLayout.setDividerDrawable exists from API 11, so on older builds the divider
            // is skipped.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.container.setDividerDrawable(containerDivider);
            }
        }
        // Only a full invalidate attaches the listener, as the constructor's call does; a
        // dark-mode change alone leaves it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelText.setOnClickListener(mCallback5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
