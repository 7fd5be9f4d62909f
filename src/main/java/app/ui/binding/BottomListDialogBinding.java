/*
 * Abstract data-binding holder for the bottom list dialog layout
 * R.layout.zyui_frag_bottom_list_dialog. It exposes the item container and the cancel text, plus
 * two bindable values: a BottomListDialog.ItemClickHandler and a nullable dark-mode Boolean. The
 * inflate and bind factories create the concrete subclass through ViewDataBinding with that layout
 * id. Callers then pass values through setHandler and setDarkMode, which the subclass implements.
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

public abstract class BottomListDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView cancelText;
    @Nullable
    public app.ui.dialog.BottomListDialog.ItemClickHandler getHandler() {
        return mHandler;
    }
    public abstract void setHandler(@Nullable app.ui.dialog.BottomListDialog.ItemClickHandler handler);
    @Nullable
    public java.lang.Boolean getDarkMode() {
        return mDarkMode;
    }
    public abstract void setDarkMode(@Nullable java.lang.Boolean darkMode);

    /**
     * Only stores the two views passed in; the handler and dark mode stay null until their setters
     * run.
     */
    public BottomListDialogBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.LinearLayout llContainer,
        android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = llContainer;
        this.cancelText = tvCancel;
    }

    @Deprecated
    @NonNull
    public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomListDialogBinding>inflateInternal(inflater, R.layout.zyui_frag_bottom_list_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached and gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BottomListDialogBinding>inflateInternal(inflater, R.layout.zyui_frag_bottom_list_dialog, null, false, component);
    }

    public static BottomListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomListDialogBinding)bind(component, view, R.layout.zyui_frag_bottom_list_dialog);
    }

    /**
     * Public and read by getHandler; writing it directly skips setHandler, so no property change
     * is announced.
     */
    @Bindable
    public app.ui.dialog.BottomListDialog.ItemClickHandler mHandler;

    /**
     * Null is allowed, and the subclass treats it as false when it unboxes the value.
     */
    @Bindable
    public java.lang.Boolean mDarkMode;
}
