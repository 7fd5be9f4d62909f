/*
 * Abstract data-binding holder for the confirm dialog layout R.layout.zyui_frag_confirm. It keeps
 * final references to the dialog's title, message, text input, buttons and layout helpers. It also
 * holds two bindable values, a DialogBuilder.ClickProxy handler and a nullable dark-mode Boolean.
 * The static factories build the concrete subclass through ViewDataBinding with that layout id,
 * and that subclass implements setHandler and setDarkMode.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.ui.R;

public abstract class ConfirmBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageContainer;
    @NonNull
    public final android.view.View foreheadView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.Button negativeButton;
    @NonNull
    public final android.widget.Button positiveButton;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView numInputText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View inputClearView;
    /**
     * Returns the field as last stored, which may be null before setHandler runs.
     */
    @Nullable
    public app.ui.appbar.DialogBuilder.ClickProxy getHandler() {
        return mHandler;
    }
    public abstract void setHandler(@Nullable app.ui.appbar.DialogBuilder.ClickProxy handler);
    @Nullable
    public java.lang.Boolean getDarkMode() {
        return mDarkMode;
    }
    public abstract void setDarkMode(@Nullable java.lang.Boolean darkMode);

    /**
     * Parameters of the same type, such as the two Buttons or the three TextViews, are matched
     * only by position. They are stored one-to-one under different names, such as etInput into
     * inputEdit and guideline2 into guideline, so swapping two still compiles but wires the wrong
     * view.
     */
    public ConfirmBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.view.View divider,
        android.widget.EditText etInput,
        androidx.constraintlayout.widget.ConstraintLayout flMessageContainer,
        android.view.View forehead,
        androidx.constraintlayout.widget.Guideline guideline2,
        android.widget.Button negative,
        android.widget.Button positive,
        android.widget.TextView tvMessage,
        android.widget.TextView tvNumInput,
        android.widget.TextView tvTitle,
        android.view.View viewInputClear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = divider;
        this.inputEdit = etInput;
        this.messageContainer = flMessageContainer;
        this.foreheadView = forehead;
        this.guideline = guideline2;
        this.negativeButton = negative;
        this.positiveButton = positive;
        this.messageText = tvMessage;
        this.numInputText = tvNumInput;
        this.titleText = tvTitle;
        this.inputClearView = viewInputClear;
    }

    @Deprecated
    @NonNull
    public static ConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and binds it in one step; when attachToRoot is true the new view is
        // added to root.
        return ViewDataBinding.<ConfirmBinding>inflateInternal(inflater, R.layout.zyui_frag_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static ConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree stays detached.
        return ViewDataBinding.<ConfirmBinding>inflateInternal(inflater, R.layout.zyui_frag_confirm, null, false, component);
    }

    public static ConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, and the cast assumes that view was inflated from
        // R.layout.zyui_frag_confirm.
        return (ConfirmBinding)bind(component, view, R.layout.zyui_frag_confirm);
    }

    /**
     * Public and read by getHandler; writing it directly bypasses setHandler.
     */
    @Bindable
    public app.ui.appbar.DialogBuilder.ClickProxy mHandler;

    /**
     * A nullable Boolean, so a caller can leave dark mode unset.
     */
    @Bindable
    public java.lang.Boolean mDarkMode;
}
