/*
 * Declares the abstract binding for the me_account_login_quick_frag layout. It exposes twelve
 * views passed in by its subclass and two bindable variables, an AccountViewModel and a
 * LoginQuickFragment.LoginQuickFragmentHandler. The setters are abstract, so storing a variable
 * and scheduling the rebind fall to the subclass, while the getters read the public fields
 * directly. The static inflate and bind overloads supply DataBindingUtil's default component where
 * none is given, then call inflateInternal or bind with the same layout id.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.account.R;
import com.dorratec.account.me.account.LoginQuickFragment;
import com.dorratec.account.me.account.widget.InputCodeView;
import com.dorratec.account.me.account.widget.MeNameView;
import app.account.nav.AccountViewModel;

public abstract class QuickLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button loginButton;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final InputCodeView codeInputView;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final MeNameView nameView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final TextView protocolView;

    @NonNull
    public final TextView sendCodeView;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final TextView countryView;

    /**
     * getViewModel returns whatever the subclass's setViewModel last stored here.
     */
    @Bindable
    public AccountViewModel viewModel;

    @Bindable
    public LoginQuickFragment.LoginQuickFragmentHandler handler;

    /**
     * Each view is stored in its final field in parameter order; _localFieldCount tells
     * ViewDataBinding how many observable local fields the subclass tracks.
     */
    public QuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button loginButton, CheckBox agreeCheckBox, TextView titleView, InputCodeView codeInputView,
                                ImageView eyeIcon, ImageView clearIcon, MeNameView nameView, TextView tipView, TextView protocolView,
                                TextView sendCodeView, TextView errorView, TextView countryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.agreeCheckBox = agreeCheckBox;
        this.titleView = titleView;
        this.codeInputView = codeInputView;
        this.eyeIcon = eyeIcon;
        this.clearIcon = clearIcon;
        this.nameView = nameView;
        this.tipView = tipView;
        this.protocolView = protocolView;
        this.sendCodeView = sendCodeView;
        this.errorView = errorView;
        this.countryView = countryView;
    }

    /**
     * Implementations are expected to store the value in viewModel, since getViewModel only
     * returns that field.
     */
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The same rule applies to handler and getHandler.
     */
    public abstract void setHandler(@Nullable LoginQuickFragment.LoginQuickFragmentHandler handler);

    @Nullable
    public LoginQuickFragment.LoginQuickFragmentHandler getHandler() {
        return handler;
    }

    /**
     * Same as passing the default component to the two-argument overload, which inflates with no
     * parent and no attach.
     */
    @NonNull
    public static QuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickLoginBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuickLoginBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // attachToParent follows the usual LayoutInflater rule: when true and parent is non-null,
        // the root is added to parent.
        return (QuickLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_account_login_quick_frag, parent, attachToParent, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static QuickLoginBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object _bindingComponent) {
        return (QuickLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_account_login_quick_frag,
                null, false, _bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static QuickLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuickLoginBinding bind(@NonNull View view,
                                         @Nullable Object _bindingComponent) {
        // The base bind returns the binding for view under this layout id; the cast expects view
        // to come from this layout.
        return (QuickLoginBinding) bind(_bindingComponent, view, R.layout.me_account_login_quick_frag);
    }
}
