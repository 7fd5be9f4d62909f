/*
 * Implements the confirm dialog binding, wiring the dialog's buttons, clear icon and input field
 * to one click-proxy handler and recoloring the dialog between a light and a dark palette. The
 * setters for the handler and the dark-mode flag set dirty bits and request a rebind.
 * executeBindings resolves the colors and drawables for the chosen palette and applies them, and
 * on a full refresh it also attaches the listeners and the text watcher. Clicks and text changes
 * read the current handler when each event arrives, so replacing the handler needs no rebinding,
 * and a null handler turns every event into a no-op.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.ui.R;

public class ConfirmDialogBindingImpl extends ConfirmBinding implements app.ui.appbar.generated.callback.BindingClickListener.ClickCallback, app.ui.appbar.generated.callback.BindingTextWatcher.TextChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.forehead, 10);
        sViewsWithIds.put(R.id.fl_message_container, 11);
        sViewsWithIds.put(R.id.tv_num_input, 12);
    }

    @Nullable
    private final android.view.View.OnClickListener mPositiveClickListener;
    @Nullable
    private final android.view.View.OnClickListener mClearClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNegativeClickListener;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTextWatcher;
    /**
     * Bit 0x1 marks the handler, 0x2 the dark-mode flag and 0x4 a full refresh. The higher bits
     * that executeBindings sets go only into its local copy.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: indexes 0 to 8 are found through tags in the layout, and 9 to 12 through
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.view.View) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
        );
        this.dividerView.setTag(null);
        this.inputEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayout in slot 6 has no superclass field, but executeBindings needs it here to
        // set its divider drawable.
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.inputClearView.setTag(null);
        setRootTag(root);
        // listeners
        mPositiveClickListener = new app.ui.appbar.generated.callback.BindingClickListener(this, 4);
        mClearClickListener = new app.ui.appbar.generated.callback.BindingClickListener(this, 2);
        mNegativeClickListener = new app.ui.appbar.generated.callback.BindingClickListener(this, 3);
        mTextWatcher = new app.ui.appbar.generated.callback.BindingTextWatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with only the full-refresh bit. executeBindings tests 0x6
            // for colors and 0x4 for listeners, so this one bit both recolors the dialog and
            // attaches the listeners.
            mDirtyFlags = 0x4L;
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
        // The CLICK_PROXY id sets the handler through setHandler. Any other unknown id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (app.ui.appbar.AppBarConstants.CLICK_PROXY == variableId) {
            setHandler((app.ui.appbar.DialogBuilder.ClickProxy) variable);
        } else if (app.ui.appbar.AppBarConstants.DARK_MODE == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.ui.appbar.DialogBuilder.ClickProxy ClickProxy) {
        // No view update in executeBindings depends on bit 0x1, so a new handler takes effect only
        // through the callbacks, which read this field on every event.
        this.mHandler = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.ui.appbar.AppBarConstants.CLICK_PROXY);
        super.requestRebind();
    }

    @Override
    public void setDarkMode(@Nullable java.lang.Boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.ui.appbar.AppBarConstants.DARK_MODE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        app.ui.appbar.DialogBuilder.ClickProxy handler = this.mHandler;

        // A null handler drops the click. Otherwise the source id selects the handler method, and
        // an id with no case does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch (sourceId) {
                case (3): {
                    handler.onPositiveClick();
                    break;
                }
                case (4): {
                    handler.onNegativeClick();
                    break;
                }
                case (2): {
                    handler.onClearClick();
                    break;
                }
            }
        }
    }

    @Override
    public final void onTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        app.ui.appbar.DialogBuilder.ClickProxy handler = this.mHandler;

        // The watcher is installed as an after-text-changed callback, so this runs after each edit
        // of the input field; the Editable itself is not passed to the handler.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onInputChanged();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so bits set by later setters start a
            // new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // darkMode
        java.lang.Boolean darkMode = this.mDarkMode;
        // darkMode ? R.color.dialog_color_dark_divider : R.color.dialog_color_divider
        int colorDivider = 0;
        // darkMode ? @drawable/com_dialog_dark_bg : @drawable/com_dialog_bg
        android.graphics.drawable.Drawable darkModeDrawableComDialogDarkBgDrawableComDialogBg = null;
        // darkMode ? @color/zyui_bg_5 : @color/dialog_color_message
        int darkModeGetColorImplDialogColorMessageAndroidColorZyuiBg5 = 0;
        // darkMode ? @drawable/shape_divider_dark_confirm : @drawable/shape_divider_confirm
        android.graphics.drawable.Drawable darkModeDrawableShapeDividerDarkConfirmDrawableShapeDividerConfirm = null;
        // darkMode ? R.color.dialog_color_dark_negative : R.color.dialog_color_negative
        int darkModeGetColorImplDialogColorDarkNegativeDialogColorNegative = 0;
        // darkMode ? @color/zyui_bg_5 : @color/dialog_color_title
        int darkModeGetColorImplDialogColorTitleAndroidColorZyuiBg5 = 0;
        // darkMode ? R.color.dialog_color_dark_positive : R.color.dialog_color_positive
        int darkModeGetColorImplDialogColorDarkPositiveDialogColorPositive = 0;

        // 0x6 covers a dark-mode change (0x2) and a full refresh (0x4). safeUnbox turns a null
        // flag into false, so an unset mode picks the light palette.
        if ((dirtyFlags & 0x6L) != 0) {
                // read darkMode
                boolean darkModeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(darkMode);
            if((dirtyFlags & 0x6L) != 0) {
                if(darkModeJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read darkMode ? @drawable/com_dialog_dark_bg : @drawable/com_dialog_bg
                darkModeDrawableComDialogDarkBgDrawableComDialogBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), (darkModeJavaLangBooleanFalse) ? (R.drawable.com_dialog_dark_bg) : (R.drawable.com_dialog_bg));
                // read darkMode ? @color/zyui_bg_5 : @color/dialog_color_message
                darkModeGetColorImplDialogColorMessageAndroidColorZyuiBg5 = androidx.databinding.ViewDataBinding.getColorFromResource(messageText, (darkModeJavaLangBooleanFalse) ? (R.color.zyui_bg_5) : (R.color.dialog_color_message));
                // read darkMode ? @drawable/shape_divider_dark_confirm : @drawable/shape_divider_confirm
                darkModeDrawableShapeDividerDarkConfirmDrawableShapeDividerConfirm = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), (darkModeJavaLangBooleanFalse) ? (R.drawable.shape_divider_dark_confirm) : (R.drawable.shape_divider_confirm));
                // read darkMode ? R.color.dialog_color_dark_negative : R.color.dialog_color_negative
                darkModeGetColorImplDialogColorDarkNegativeDialogColorNegative = androidx.databinding.ViewDataBinding.getColorFromResource(negativeButton, (darkModeJavaLangBooleanFalse) ? (R.color.dialog_color_dark_negative) : (R.color.dialog_color_negative));
                // read darkMode ? R.color.dialog_color_dark_divider : R.color.dialog_color_divider
                colorDivider = androidx.databinding.ViewDataBinding.getColorFromResource(dividerView, (darkModeJavaLangBooleanFalse) ? (R.color.dialog_color_dark_divider) : (R.color.dialog_color_divider));
                // read darkMode ? @color/zyui_bg_5 : @color/dialog_color_title
                darkModeGetColorImplDialogColorTitleAndroidColorZyuiBg5 = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, (darkModeJavaLangBooleanFalse) ? (R.color.zyui_bg_5) : (R.color.dialog_color_title));
                // read darkMode ? R.color.dialog_color_dark_positive : R.color.dialog_color_positive
                darkModeGetColorImplDialogColorDarkPositiveDialogColorPositive = androidx.databinding.ViewDataBinding.getColorFromResource(positiveButton, (darkModeJavaLangBooleanFalse) ? (R.color.dialog_color_dark_positive) : (R.color.dialog_color_positive));
        }
        // Applies the palette values resolved above. Each color is looked up through the view it
        // is for, and the divider color is wrapped in a drawable to serve as that view's
        // background.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDivider));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, darkModeDrawableComDialogDarkBgDrawableComDialogBg);
            this.negativeButton.setTextColor(darkModeGetColorImplDialogColorDarkNegativeDialogColorNegative);
            this.positiveButton.setTextColor(darkModeGetColorImplDialogColorDarkPositiveDialogColorPositive);
            this.messageText.setTextColor(darkModeGetColorImplDialogColorMessageAndroidColorZyuiBg5);
            this.titleText.setTextColor(darkModeGetColorImplDialogColorTitleAndroidColorZyuiBg5);
            // LinearLayout.setDividerDrawable needs API 11, so older builds skip this call.
            if (getBuildSdkInt() >= 11) {
                this.mboundView6.setDividerDrawable(darkModeDrawableShapeDividerDarkConfirmDrawableShapeDividerConfirm);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-text-changed callback is passed; the before-change, on-change and
            // attribute-change slots are null. The listeners never change after construction,
            // which is why they are attached only on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, mTextWatcher, null);
            this.negativeButton.setOnClickListener(mNegativeClickListener);
            this.positiveButton.setOnClickListener(mPositiveClickListener);
            this.inputClearView.setOnClickListener(mClearClickListener);
        }
    }
}
