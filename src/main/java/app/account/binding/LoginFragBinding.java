/*
 * Declares the data-binding class for the me_account_login_frag layout. It exposes ten views of
 * that layout as final fields and holds two bindable variables, a LoginFragmentHandler and an
 * AccountViewModel, whose setters a concrete subclass implements. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, so callers receive a typed binding.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.nav.AccountViewModel;

import com.dorratec.account.R;
import com.dorratec.account.me.account.LoginFragment;
import com.dorratec.account.me.account.widget.MeNameView;
import com.dorratec.account.me.account.widget.MePassView;

public abstract class LoginFragBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final CheckBox rememberCheckBox;

    @NonNull
    public final ImageView clearNameButton;

    @NonNull
    public final ImageView showPassButton;

    /**
     * Returned as is by getListener; the abstract setListener is left to a subclass.
     */
    @Bindable
    public LoginFragment.LoginFragmentHandler mListener;
    @Bindable
    public AccountViewModel mViewModel;
    @NonNull
    public final MeNameView nameView;

    public LoginFragBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheckBox,
            CheckBox rememberCheckBox, ImageView clearNameButton, ImageView showPassButton, MeNameView nameView,
            MePassView passView, TextView registerText, TextView forgetPassText, TextView loginText, TextView protocolText) {
        // _localFieldCount comes from the subclass, which is the class that registers observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once; because the fields are final, a different view tree needs a
        // new binding object.
        this.agreeCheckBox = agreeCheckBox;
        this.rememberCheckBox = rememberCheckBox;
        this.clearNameButton = clearNameButton;
        this.showPassButton = showPassButton;
        this.nameView = nameView;
        this.passView = passView;
        this.registerText = registerText;
        this.forgetPassText = forgetPassText;
        this.loginText = loginText;
        this.protocolText = protocolText;
    }

    public abstract void setListener(@Nullable LoginFragment.LoginFragmentHandler listener);

    @Nullable
    public LoginFragment.LoginFragmentHandler getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the app-wide default binding component, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The same layout id appears in the other inflate and in bind; all three must name the
        // same layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.me_account_login_frag, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static LoginFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false means the inflated root is not added to any
        // ViewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.me_account_login_frag, null, false, component);
    }

    public static LoginFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is already inflated; the cast assumes the view comes
        // from me_account_login_frag.
        return (LoginFragBinding)bind(component, view, R.layout.me_account_login_frag);
    }
    /**
     * Declared after the static methods; Java still lets the constructor above assign these final
     * fields, whatever their position in the class.
     */
    @NonNull
    public final MePassView passView;
    @NonNull
    public final TextView registerText;

    @NonNull
    public final TextView forgetPassText;

    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView protocolText;
}
