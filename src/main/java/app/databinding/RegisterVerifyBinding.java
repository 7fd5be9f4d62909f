/*
 * Binds a registration form that nests phone, email and verification-code input layouts, hands a
 * CountdownViewModel to the code input and sends one click to a RegisterFragment2. The constructor
 * maps nine views, attaches the nested bindings, creates a single ClickHandler and invalidates
 * everything. setUserState and setRegisterState store their values, mark dirty bits and ask for a
 * rebind. executeBindings then pushes the view model down, wires the click listener and runs the
 * nested bindings. mDirtyFlags is shared state kept under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.account.ui.RegisterFragment2;
import app.viewmodel.CountdownViewModel;
import app.binding.callback.ClickHandler;

import com.dorratec.dj.R;

public class RegisterVerifyBinding extends FragmentRegisterBinding implements ClickHandler.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root includes three layouts into slots 2, 3 and 4, which the constructor casts to
        // the phone, email and code bindings.
        sIncludes.setIncludes(0, new String[]{"input_phone_number", "input_email", "input_verification_code"}, new int[]{2, 3, 4}, new int[]{R.layout.input_phone_number, R.layout.input_email, R.layout.input_verification_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next_step, 5);
        sViewsWithIds.put(R.id.h_gl2, 6);
        sViewsWithIds.put(R.id.cb_agree, 7);
        sViewsWithIds.put(R.id.tv_agree, 8);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * Dirty bits: 1 code input, 2 phone input, 4 email input, 8 user state, 16 register state, 32
     * everything.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Only one ClickHandler exists, so viewId is not checked; the user state is read at click
     * time, and a null one makes the click do nothing.
     */
    @Override
    public final void onClick(int viewId, View view) {
        // localize variables for thread safety
        RegisterFragment2 userState = this.mUserState;
        boolean userStateJavaLangObjectNull = (userState != null);
        if (userStateJavaLangObjectNull) {
            userState.switchMode();
        }
    }

    public RegisterVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RegisterVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable registrations, the slots onFieldChange maps: 0 code, 1 phone, 2 email.
        super(bindingComponent, root, 3, (Button) bindings[5], (CheckBox) bindings[7], (Guideline) bindings[6], (InputEmailBinding) bindings[3], (InputPhoneNumberBinding) bindings[2], (InputVerificationCodeBinding) bindings[4], (TextView) bindings[8], (TextView) bindings[1]);
        this.setContainedBinding(this.emailInput);
        this.setContainedBinding(this.phoneInput);
        this.setContainedBinding(this.codeInput);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.switchModeText.setTag(null);
        this.setRootTag(root);
        // Source id 1 is the only one; executeBindings puts this listener on switchModeText.
        this.mCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in any nested binding counts as pending here too, checked after the own
        // flags.
        if (this.phoneInput.hasPendingBindings()) {
            return true;
        }
        if (this.emailInput.hasPendingBindings()) {
            return true;
        }
        if (this.codeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 31 and 106 match what the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (31 == variableId) {
            setUserState((RegisterFragment2) variable);
        } else if (106 == variableId) {
            setRegisterState((CountdownViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 lies inside both masks executeBindings tests, 48 and 32, so the first pass sets
            // the view model and the listener.
            this.mDirtyFlags = 32L;
        }
        this.phoneInput.invalidateAll();
        this.emailInput.invalidateAll();
        this.codeInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVerificationCodeInput((InputVerificationCodeBinding) object, fieldId);
            case 1:
                return this.onChangePhoneNumberInput((InputPhoneNumberBinding) object, fieldId);
            case 2:
                return this.onChangeEmailInput((InputEmailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVerificationCodeInput(InputVerificationCodeBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * 手机号输入框变化
     *
     * @param binding InputPhoneNumberBinding
     * @param fieldId int
     * @return boolean
     */
    private boolean onChangePhoneNumberInput(InputPhoneNumberBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * 邮箱输入框变化
     *
     * @param binding InputEmailBinding
     * @param fieldId int
     * @return boolean
     */
    private boolean onChangeEmailInput(InputEmailBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CountdownViewModel registerState = this.mRegisterState;

        // Mask 48 is bits 16|32. Example: after setRegisterState the flags are 16, so 16&48 is 16
        // and the view model is pushed, while 16&32 is 0 and the listener is left alone. A null
        // registerState is passed down as null.
        if ((dirtyFlags & 48L) != 0) {
            this.codeInput.setViewModel(registerState);
        }
        if ((dirtyFlags & 32L) != 0) {
            this.switchModeText.setOnClickListener(this.mCallback);
        }
        // Nested bindings run last, after codeInput has been given its view model in this pass.
        ViewDataBinding.executeBindingsOn(this.phoneInput);
        ViewDataBinding.executeBindingsOn(this.emailInput);
        ViewDataBinding.executeBindingsOn(this.codeInput);
    }

    @Override
    public void setUserState(@Nullable RegisterFragment2 userState) {
        this.mUserState = userState;
        synchronized (this) {
            // Bit 8 keeps hasPendingBindings true until the next pass, though no block in
            // executeBindings tests it; onClick reads the new value directly.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setRegisterState(@Nullable CountdownViewModel registerState) {
        this.mRegisterState = registerState;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
        emailInput.setLifecycleOwner(lifecycleOwner);
        codeInput.setLifecycleOwner(lifecycleOwner);
    }
}
