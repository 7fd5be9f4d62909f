/*
 * Declares the abstract data-binding class for the me_account_self_login_dialog layout, exposing
 * its single title TextView and static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to a deprecated overload
 * that takes the component explicitly. MeAccountSelfLoginDialogBindingImpl supplies the concrete
 * rebinding logic.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.account.R;

public abstract class MeAccountSelfLoginDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    public MeAccountSelfLoginDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    @Deprecated
    public static MeAccountSelfLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Passing the caller's root and attachToRoot through lets the inflated tree take layout
        // params from that parent. The cast expects the framework to return this binding type for
        // this layout id.
        return (MeAccountSelfLoginDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_account_self_login_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeAccountSelfLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeAccountSelfLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and attachToRoot
        // false. The caller must therefore add getRoot() to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeAccountSelfLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (MeAccountSelfLoginDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_account_self_login_dialog, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a tree already inflated from me_account_self_login_dialog, using the
     * default component.
     */
    public static MeAccountSelfLoginDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeAccountSelfLoginDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (MeAccountSelfLoginDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.me_account_self_login_dialog);
    }
}
