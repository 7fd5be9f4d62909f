/*
 * Binds a layout whose root holds three included input layouts, a submit button and a hint text
 * view, and turns clicks on the button and the text into calls on a bound AccountVerifyFragment.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, applies only the work they select, then
 * pushes pending bindings into each included binding. Changes reported by the included bindings
 * arrive through onFieldChange and only mark this binding as pending. Invalidation, pending checks
 * and lifecycle owners are forwarded to all three included bindings so they update together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.dj.R;

public class PhoneLoginBinding2 extends FragmentResetPasswordBinding implements app.binding.callback.ClickHandler.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, whose included layouts fill slots 3 to 5, while
        // the text view and button take slots 1 and 2 from their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"input_phone_number", "input_email", "input_verification_code"},
            new int[] {3, 4, 5},
            new int[] {R.layout.input_phone_number, R.layout.input_email, R.layout.input_verification_code});
        // No view is looked up by id, so only tagged views and the includes above get slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * full-rebind bit 0x20.
     */
    private long mDirtyFlags = -1L;
    public PhoneLoginBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhoneLoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per included binding, matching local
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (app.databinding.InputEmailBinding) bindings[4]
            , (app.databinding.InputPhoneNumberBinding) bindings[3]
            , (app.databinding.InputVerificationCodeBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings has already read the binding tags, so they are cleared here.
        this.submitButton.setTag(null);
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.codeRow);
        setContainedBinding(this.passwordRow);
        setContainedBinding(this.confirmRow);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values onClick later receives; executeBindings puts 2
        // on the button and 1 on the hint text.
        mCallback2 = new app.binding.callback.ClickHandler(this, 2);
        mCallback1 = new app.binding.callback.ClickHandler(this, 1);
        // Ensures the first executeBindings attaches both click listeners and hands resetState to
        // confirmRow.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 alone is enough because every mask in
                // executeBindings includes it, e.g. 0x30 & 0x20 is non-zero.
                mDirtyFlags = 0x20L;
        }
        passwordRow.invalidateAll();
        codeRow.invalidateAll();
        confirmRow.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each included binding, so pending work anywhere in
            // the tree counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passwordRow.hasPendingBindings()) {
            return true;
        }
        if (codeRow.hasPendingBindings()) {
            return true;
        }
        if (confirmRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setResetRequest((app.account.ui.AccountVerifyFragment) variable);
        }
        else if (106 == variableId) {
            setResetState((app.viewmodel.CountdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetRequest(@Nullable app.account.ui.AccountVerifyFragment ResetRequest) {
        this.mResetRequest = ResetRequest;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setResetState(@Nullable app.viewmodel.CountdownViewModel ResetState) {
        this.mResetState = ResetState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passwordRow.setLifecycleOwner(lifecycleOwner);
        codeRow.setLifecycleOwner(lifecycleOwner);
        confirmRow.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Each of the three onChange handlers treats field id 0 as a change of the whole included
     * binding; its bit only keeps hasPendingBindings true until executeBindings clears all bits.
     */
    private boolean onChangeEmailVerify(app.databinding.InputEmailBinding EmailVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileVerify(app.databinding.InputPhoneNumberBinding MobileVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeVerify(app.databinding.InputVerificationCodeBinding CodeVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the code, phone and email input bindings; any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCodeVerify((app.databinding.InputVerificationCodeBinding) object, fieldId);
            case 1 :
                return onChangeMobileVerify((app.databinding.InputPhoneNumberBinding) object, fieldId);
            case 2 :
                return onChangeEmailVerify((app.databinding.InputEmailBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock keeps flags set by another thread during binding for
        // the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.CountdownViewModel resetState = mResetState;
        // 0x20 is set only by invalidateAll, so listeners are attached once per full invalidation,
        // not on each variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            this.hintText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.confirmRow.setViewModel(resetState);
        }
        // Runs after this binding's own work so the included layouts bind with the view model just
        // passed on.
        executeBindingsOn(passwordRow);
        executeBindingsOn(codeRow);
        executeBindingsOn(confirmRow);
    }
    // source 1 is the count-down text, source 2 the button
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read into a local before the null check and call; with no request bound,
        // the click does nothing.
        if (sourceId == 1) {
            app.account.ui.AccountVerifyFragment resetRequest = mResetRequest;
            if (resetRequest != null) {
                resetRequest.togglePhoneEmail();
            }
        }
        else if (sourceId == 2) {
            app.account.ui.AccountVerifyFragment resetRequest = mResetRequest;
            if (resetRequest != null) {
                resetRequest.submitVerification();
            }
        }
    }
}
