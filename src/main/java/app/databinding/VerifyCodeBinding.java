package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class VerifyCodeBinding extends VerificationCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_verification_code, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private PresenterResendCodeListener mPresenterResendCode;

    public VerifyCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.dorratec.dj.views.VerifyEditText) bindings[4]
                );
        this.guideline.setTag(null);
        this.countdownText.setTag(null);
        this.sendCodeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setViewModel((app.viewmodel.CountdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.account.ui.VerifyCodeFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.CountdownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.CountdownViewModel viewModel = mViewModel;
        app.account.ui.VerifyCodeFragment presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountdown = null;
        int safeUnboxViewModelCountdownGet = 0;
        boolean viewModelCountdownRunning = false;
        java.lang.String viewModelCountdownText = null;
        PresenterResendCodeListener presenterResendCode = null;

        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.countdown
                    viewModelCountdown = viewModel.countdown;
                }
                updateRegistration(0, viewModelCountdown);

                safeUnboxViewModelCountdownGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountdown != null ? viewModelCountdown.get() : null);
                // read viewModel.countdown > 0 && viewModel.countdown < 30
                viewModelCountdownRunning = safeUnboxViewModelCountdownGet > 0 && safeUnboxViewModelCountdownGet < app.viewmodel.CountdownViewModel.COUNTDOWN_SECONDS;
                // read viewModel.countdown + R.string.verification_code_fmt
                viewModelCountdownText = viewModelCountdownRunning ? safeUnboxViewModelCountdownGet + countdownText.getResources().getString(R.string.verification_code_fmt) : "";
        }
        if ((dirtyFlags & 0xcL) != 0 && presenter != null) {
                // read presenter::resendCode
                presenterResendCode = (((mPresenterResendCode == null) ? (mPresenterResendCode = new PresenterResendCodeListener()) : mPresenterResendCode).setValue(presenter));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, viewModelCountdownText);
            this.sendCodeText.setEnabled(!viewModelCountdownRunning);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.sendCodeText.setOnClickListener(presenterResendCode);
        }
    }

    public static class PresenterResendCodeListener implements android.view.View.OnClickListener {
        private app.account.ui.VerifyCodeFragment value;
        public PresenterResendCodeListener setValue(app.account.ui.VerifyCodeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.resendCode();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.countdown
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
