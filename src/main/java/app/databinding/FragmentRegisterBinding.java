/*
 * Gives typed access to the fragment_register layout and to two bindable variables, a
 * RegisterFragment2 and a CountdownViewModel. The layout has a next button, a check box, a
 * guideline and two text views, plus included input layouts held as email, phone and
 * verification-code bindings. Instances come from the static inflateView overloads or from
 * bindView, all resolving through the data binding library with R.layout.fragment_register. The
 * constructor fixes the view references. The two variables are left to abstract setters, and the
 * getters return the fields as they stand.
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

import app.account.ui.RegisterFragment2;
import app.viewmodel.CountdownViewModel;

public abstract class FragmentRegisterBinding
        extends ViewDataBinding {

    @NonNull
    public final Button nextButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final Guideline guideline;
    /**
     * Included-layout bindings; phoneInput has the same InputPhoneNumberBinding type used in
     * fragment_login_password, so both screens reach its editText, clearButton and regionText the
     * same way.
     */
    @NonNull
    public final InputEmailBinding emailInput;
    @NonNull
    public final InputPhoneNumberBinding phoneInput;
    @NonNull
    public final InputVerificationCodeBinding codeInput;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView switchModeText;
    /**
     * Neither variable is set by the constructor, so getUserState and getRegisterState return null
     * until they are assigned.
     */
    @Bindable
    public RegisterFragment2 mUserState;
    @Bindable
    public CountdownViewModel mRegisterState;

    public FragmentRegisterBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button nextButton, CheckBox checkBox, Guideline guideline,
                                   InputEmailBinding emailInput, InputPhoneNumberBinding phoneInput,
                                   InputVerificationCodeBinding codeInput, TextView agreementText,
                                   TextView switchModeText) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.checkBox = checkBox;
        this.guideline = guideline;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.agreementText = agreementText;
        this.switchModeText = switchModeText;
    }

    /**
     * Uses the default component from DataBindingUtil and inflates without a parent.
     */
    @NonNull
    public static FragmentRegisterBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false leaves the inflated root standalone, so its XML layout
     * parameters are not applied at inflation.
     */
    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflateView(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register,
                null, false, bindingComponent);
    }

    /**
     * Variant with a parent: root supplies layout parameters, and the views join it only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentRegisterBinding inflateView(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflateView(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view tree already inflated from fragment_register instead of inflating a new one,
     * using the default component.
     */
    public static FragmentRegisterBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterBinding bindView(@NonNull View root,
                                                   @Nullable Object bindingComponent) {
        return (FragmentRegisterBinding) bind(bindingComponent, root, R.layout.fragment_register);
    }

    /**
     * Abstract setter implemented by a subclass; getUserState only returns the field.
     */
    public abstract void setUserState(@Nullable RegisterFragment2 UserState);

    @Nullable
    public RegisterFragment2 getUserState() {
        return this.mUserState;
    }

    /**
     * Abstract setter implemented by a subclass; getRegisterState only returns the field.
     */
    public abstract void setRegisterState(@Nullable CountdownViewModel RegisterState);

    @Nullable
    public CountdownViewModel getRegisterState() {
        return this.mRegisterState;
    }
}
