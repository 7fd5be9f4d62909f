/*
 * Gives typed access to the fragment_login_password layout and to a bindable AccountLoginFragment
 * variable named user. The layout has a login button, a check box, a guideline and four text
 * views. It also includes three input layouts, held as InputEmailBinding, InputPasswordBinding and
 * InputPhoneNumberBinding objects. Instances come from the static inflateView overloads or from
 * bindView, each resolving through the data binding library with R.layout.fragment_login_password.
 * View references are set once by the constructor. The user variable is left to the abstract
 * setUser, and getUser returns the field as it stands.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

import app.account.ui.AccountLoginFragment;

public abstract class FragmentLoginPasswordBinding
        extends ViewDataBinding {

    @NonNull
    public final Button loginButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final Guideline guideline;
    /**
     * Bindings of included layouts; their own views are reached through them, for example
     * phoneInput.editText from InputPhoneNumberBinding.
     */
    @NonNull
    public final InputEmailBinding emailInput;
    @NonNull
    public final InputPasswordBinding passwordInput;
    @NonNull
    public final InputPhoneNumberBinding phoneInput;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView nextStepText;
    @NonNull
    public final TextView resetLoginTypeText;
    @NonNull
    public final TextView switchModeText;
    /**
     * Variable typed as the fragment class itself; the constructor does not set it, so getUser
     * returns null until it is assigned.
     */
    @Bindable
    public AccountLoginFragment user;

    public FragmentLoginPasswordBinding(Object bindingComponent, View root, int localFieldCount,
                                        Button loginButton, CheckBox checkBox, Guideline guideline,
                                        InputEmailBinding emailInput, InputPasswordBinding passwordInput,
                                        InputPhoneNumberBinding phoneInput, TextView agreementText, TextView nextStepText,
                                        TextView resetLoginTypeText, TextView switchModeText) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.checkBox = checkBox;
        this.guideline = guideline;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.agreementText = agreementText;
        this.nextStepText = nextStepText;
        this.resetLoginTypeText = resetLoginTypeText;
        this.switchModeText = switchModeText;
    }

    /**
     * Uses the default component from DataBindingUtil and inflates without a parent.
     */
    @NonNull
    public static FragmentLoginPasswordBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false leaves the inflated root standalone, so its XML layout
     * parameters are not applied at inflation.
     */
    @Deprecated
    @NonNull
    public static FragmentLoginPasswordBinding inflateView(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater,
                R.layout.fragment_login_password, null, false, bindingComponent);
    }

    /**
     * Variant with a parent: root supplies layout parameters, and the views are added to it only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentLoginPasswordBinding inflateView(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginPasswordBinding inflateView(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater,
                R.layout.fragment_login_password, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view tree already inflated from fragment_login_password instead of inflating a new
     * one, using the default component.
     */
    public static FragmentLoginPasswordBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginPasswordBinding bindView(@NonNull View root,
                                                        @Nullable Object bindingComponent) {
        return (FragmentLoginPasswordBinding) bind(bindingComponent, root,
                R.layout.fragment_login_password);
    }

    /**
     * Abstract setter implemented by a subclass; the getter below only returns the stored field.
     */
    public abstract void setUser(@Nullable AccountLoginFragment User);

    @Nullable
    public AccountLoginFragment getUser() {
        return this.user;
    }
}
