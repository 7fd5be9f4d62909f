/*
 * Binds a login form that nests phone, email and password input layouts and routes four clicks to
 * an AccountLoginFragment. The constructor maps eleven views, attaches the three nested bindings,
 * creates four ClickHandlers with source ids 1 to 4 and invalidates everything. executeBindings
 * then wires the listeners and runs the nested bindings. Clicks land in onClick, which reads the
 * current user at click time, so setUser needs no listener rewiring. hasPendingBindings,
 * invalidateAll and setLifecycleOwner each fan out to the three nested bindings.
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

import app.account.ui.AccountLoginFragment;
import app.binding.callback.ClickHandler;

import com.dorratec.dj.R;

public class RegisterPasswordBinding extends FragmentLoginPasswordBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes three layouts that land in slots 5, 6 and 7 of the view
        // array, which the constructor casts to the nested binding types.
        sIncludes.setIncludes(0, new String[]{"input_phone_number", "input_email", "input_password"}, new int[]{5, 6, 7}, new int[]{R.layout.input_phone_number, R.layout.input_email, R.layout.input_password});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 are found by view id; the remaining slots are not in this map.
        sViewsWithIds.put(R.id.h_gl2, 8);
        sViewsWithIds.put(R.id.cb_agree, 9);
        sViewsWithIds.put(R.id.tv_agree, 10);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 1 email input, 2 password input, 4 phone input, 8 user, 16 everything; -1 holds
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public RegisterPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RegisterPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registrations: slots 0 to 2, which onFieldChange maps to
        // the email, password and phone bindings.
        super(bindingComponent, root, 3, (Button)bindings[3], (CheckBox)bindings[9], (Guideline)bindings[8], (InputEmailBinding)bindings[6], (InputPasswordBinding)bindings[7], (InputPhoneNumberBinding)bindings[5], (TextView)bindings[10], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[1]);
        this.loginButton.setTag(null);
        this.setContainedBinding(this.emailInput);
        this.setContainedBinding(this.passwordInput);
        this.setContainedBinding(this.phoneInput);
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        this.nextStepText.setTag(null);
        this.resetLoginTypeText.setTag(null);
        this.switchModeText.setTag(null);
        this.setRootTag(root);
        // Source ids 1 to 4 tell onClick which view was clicked; executeBindings decides which
        // view gets which handler.
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then each nested binding in turn, so a pending change
            // in any of them counts as pending here.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.phoneInput.hasPendingBindings()) {
            return true;
        }
        if (this.emailInput.hasPendingBindings()) {
            return true;
        }
        if (this.passwordInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 is the id setUser announces through notifyPropertyChanged; other ids return false.
        if (31 == variableId) {
            setUser((AccountLoginFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the only bit executeBindings tests itself; the nested bindings are
            // invalidated separately because their own flags drive their own rebinds.
            this.mDirtyFlags = 16L;
        }
        this.phoneInput.invalidateAll();
        this.emailInput.invalidateAll();
        this.passwordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slots follow registration order: 0 email, 1 password, 2 phone; each handler only marks a
        // bit, and only for field id 0.
        switch (localFieldId) {
            case 0:
                return this.onChangeEmailInput((InputEmailBinding) object, fieldId);
            case 1:
                return this.onChangePasswordInput((InputPasswordBinding) object, fieldId);
            case 2:
                return this.onChangePhoneNumberInput((InputPhoneNumberBinding) object, fieldId);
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
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePasswordInput(InputPasswordBinding binding, int fieldId) {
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
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Mapping from executeBindings: 1 is switchModeText and calls toggleLoginType, 2 is
        // nextStepText and calls advanceStep, 3 is loginButton and calls submitLogin, 4 is
        // resetLoginTypeText and calls resetLoginType. With no user set, a click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                AccountLoginFragment userState = this.user;
                boolean userStateJavaLangObjectNull = (userState != null);
                if (userStateJavaLangObjectNull) {
                    userState.toggleLoginType();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AccountLoginFragment userState = this.user;
                boolean userStateJavaLangObjectNull = (userState != null);
                if (userStateJavaLangObjectNull) {
                    userState.advanceStep();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AccountLoginFragment userState = this.user;
                boolean userStateJavaLangObjectNull = (userState != null);
                if (userStateJavaLangObjectNull) {
                    userState.submitLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AccountLoginFragment userState = this.user;
                boolean userStateJavaLangObjectNull = (userState != null);
                if (userStateJavaLangObjectNull) {
                    userState.resetLoginType();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are swapped to 0 under the lock so changes made during the rest of the method
            // mark new work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Listeners are set only on a full invalidate, such as the constructor's; bits 1, 2, 4 and
        // 8 alone skip this block, and the handlers still reach the latest user because they read
        // it at click time.
        if ((dirtyFlags & 16L) != 0L) {
            this.loginButton.setOnClickListener(this.mCallback3);
            this.nextStepText.setOnClickListener(this.mCallback2);
            this.resetLoginTypeText.setOnClickListener(this.mCallback4);
            this.switchModeText.setOnClickListener(this.mCallback1);
        }

        // Each nested binding runs in the same pass, so a rebind of this layout also refreshes the
        // three inputs.
        ViewDataBinding.executeBindingsOn(this.phoneInput);
        ViewDataBinding.executeBindingsOn(this.emailInput);
        ViewDataBinding.executeBindingsOn(this.passwordInput);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested bindings observe with the same lifecycle as this one.
        phoneInput.setLifecycleOwner(lifecycleOwner);
        emailInput.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setUser(@Nullable AccountLoginFragment user) {
        this.user = user;
        synchronized (this) {
            // Bit 8 keeps hasPendingBindings true until the next executeBindings, though no block
            // there tests bit 8 by itself.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
