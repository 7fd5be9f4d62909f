/*
 * Binds the login screen's views to an AccountViewModel and a LoginFragment.LoginFragmentHandler
 * through a bit mask of dirty flags. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears the mask under the instance lock
 * and refreshes just the views whose inputs changed. Two LiveData fields are observed,
 * phoneBindActive in slot 0 and loginTitleRes in slot 1, and four reusable click stubs forward
 * clicks to whichever handler was bound last. The constructor calls invalidateAll so the first
 * pass sets every view, including the agree text that only the invalidate-all bit refreshes.
 */
package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.account.R;
import com.dorratec.account.me.account.LoginFragment;
import app.account.config.AccountUtils;
import app.account.config.BR;
import app.account.nav.AccountViewModel;
import common.ui.binding.adapter.TextBindingAdapter;

/**
 * Concrete binding for LoginFragBinding: indices 0 to 6 of the mapped array are the root and the
 * bound views, and indices 7 to 10 are the id-only views from sViewsWithIds.
 */
public class AccountLoginBindingImpl extends LoginFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slot in the array that
     * mapBindings fills, so the constructor can pass them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 7 to 10 follow the seven entries 0 to 6, giving the 11 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.tv_title_content, 8);
        sViewsWithIds.put(R.id.mnv_name, 9);
        sViewsWithIds.put(R.id.mpv_pass, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private LoginFragmentHandlerLoginClickListener mLoginClickListener;
    /**
     * Like mLoginClickListener, each stub is created on first need in executeBindings and then
     * reused; setHandler points it at the current handler.
     */
    private LoginFragmentHandlerForgetPassClickListener mForgetClickListener;
    private LoginFragmentHandlerSendCodeClickListener mSendCodeClickListener;
    private LoginFragmentHandlerCloseClickListener mCloseClickListener;

    public AccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns 11 views by index; the private
        // constructor casts each index to the type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.dorratec.account.me.account.widget.MeNameView) bindings[9]
            , (com.dorratec.account.me.account.widget.MePassView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views have their lookup tags cleared; setRootTag then ties the root view to this
        // binding.
        this.agreeCheckBox.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.clearNameButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerText.setTag(null);
        this.forgetPassText.setTag(null);
        this.protocolText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone passes every mask tested in executeBindings
                // (0x1f, 0x1d, 0x16, 0x15, 0x18 and 0x10), so every view refreshes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids go to their setters; any other id leaves the state untouched and yields false.
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else if (BR.handler == variableId) {
            // The handler variable is stored in mListener through setListener.
            setListener((LoginFragment.LoginFragmentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x1d, 0x16 and 0x15, so a new view model re-reads both LiveData
            // fields and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable LoginFragment.LoginFragmentHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 rebuilds the click stubs; it is also in 0x1d because registerText's click
            // binding combines the listener with phoneBindActive.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for phoneBindActive, 1
        // for loginTitleRes; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneBindActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginTitleRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneBindActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneBindActive, int fieldId) {
        // LiveData updates arrive as BR._all; returning true lets the base class schedule a
        // rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginTitleRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoginTitleRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together, so a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel viewModel = this.mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBindActiveJavaLangBooleanViewModelLoginTitleRes = false;
        LoginFragment.LoginFragmentHandler listener = this.mListener;
        float viewModelPhoneBindActiveViewModelLoginTitleRes0UiRemember1Uiview0 = 0;
        MutableLiveData<Boolean> viewModelPhoneBindActive = null;
        LoginFragmentHandlerLoginClickListener listenerLoginClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBindActiveJavaLangBooleanListenerLoginClick = null;
        MutableLiveData<Integer> viewModelLoginTitleRes = null;
        LoginFragmentHandlerCloseClickListener listenerCloseClick = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoginTitleRes = 0;
        LoginFragmentHandlerForgetPassClickListener listenerForgetPassClick = null;
        LoginFragmentHandlerSendCodeClickListener listenerSendCodeClick = null;

        // 0x1f is any of the five input bits; the outcome bits 0x20 and 0x40 are set only on this
        // local copy.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d means phoneBindActive, viewModel, listener or invalidate all changed: every
            // input of registerText's alpha and click binding.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneBindActive
                    viewModelPhoneBindActive = viewModel.phoneBindActive;
                }
                // Slot 0 now observes the current phoneBindActive LiveData; with no view model,
                // null is passed for the slot.
                updateLiveDataRegistration(0, viewModelPhoneBindActive);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneBindActive.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBindActiveJavaLangBooleanViewModelLoginTitleRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneBindActive != null ? viewModelPhoneBindActive.getValue() : null);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBindActiveJavaLangBooleanViewModelLoginTitleRes) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // A null LiveData or a null value unboxes to false, so a binding with no view
                // model yet gives an alpha of 0.4.
                if ((dirtyFlags & 0x15L) != 0) {
                    // login button is dimmed while inactive
                    viewModelPhoneBindActiveViewModelLoginTitleRes0UiRemember1Uiview0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBindActiveJavaLangBooleanViewModelLoginTitleRes) ? (1.0f) : (0.4f));
                }
            }
            // 0x16 means loginTitleRes, viewModel or invalidate all changed.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginTitleRes
                    viewModelLoginTitleRes = viewModel.loginTitleRes;
                }
                // Slot 1 follows the current loginTitleRes LiveData by the same rule as slot 0.
                updateLiveDataRegistration(1, viewModelLoginTitleRes);

                    // safeUnbox turns a missing value into 0, which setTextRes then receives.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoginTitleRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginTitleRes != null ? viewModelLoginTitleRes.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {

            // With a null listener every stub local stays null, so the views below are given null
            // click listeners.
            if (listener != null) {
                // read listener::loginClick
                listenerLoginClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBindActiveJavaLangBooleanListenerLoginClick = (((mLoginClickListener == null) ? (mLoginClickListener = new LoginFragmentHandlerLoginClickListener()) : mLoginClickListener).setHandler(listener));
            }
            // The other three stubs depend only on the listener, hence the narrower mask 0x18.
            if ((dirtyFlags & 0x18L) != 0) {
                if (listener != null) {
                    // read listener::forgetPassClick
                    listenerForgetPassClick = (((mForgetClickListener == null) ? (mForgetClickListener = new LoginFragmentHandlerForgetPassClickListener()) : mForgetClickListener).setHandler(listener));
                    // read listener::sendCodeClick
                    listenerSendCodeClick = (((mSendCodeClickListener == null) ? (mSendCodeClickListener = new LoginFragmentHandlerSendCodeClickListener()) : mSendCodeClickListener).setHandler(listener));
                    // read listener::closeClick
                    listenerCloseClick = (((mCloseClickListener == null) ? (mCloseClickListener = new LoginFragmentHandlerCloseClickListener()) : mCloseClickListener).setHandler(listener));
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // Only the invalidate-all bit refreshes this text, so it is set once per
                // invalidateAll and does not follow the view model.
                this.agreeCheckBox.setText(AccountUtils.getAgreeText(getRoot().getContext()));
        }

        if ((dirtyFlags & 0x16L) != 0) {

                // rememberCheckBox receives the resource id from loginTitleRes, or 0 when it is
                // unset.
                TextBindingAdapter.setTextRes(this.rememberCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginTitleRes, null, null);
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // clearNameButton forwards to onBackClick, forgetPassText to onForgetPassClick and
                // protocolText to onRegisterClick, through the stubs below.
                this.clearNameButton.setOnClickListener(listenerSendCodeClick);
                this.forgetPassText.setOnClickListener(listenerForgetPassClick);
                this.protocolText.setOnClickListener(listenerCloseClick);
        }


        // 0x15 means phoneBindActive, viewModel or invalidate all changed; a change to the
        // listener alone leaves the alpha untouched.
        if ((dirtyFlags & 0x15L) != 0) {

                // The alpha is applied only on API 11 and above.
                if(getBuildSdkInt() >= 11) {

                    this.registerText.setAlpha(viewModelPhoneBindActiveViewModelLoginTitleRes0UiRemember1Uiview0);
                }
        }

        if ((dirtyFlags & 0x1dL) != 0) {

                // ViewBindingAdapter.setOnClick also sets clickable from its third argument, so
                // registerText accepts clicks only while phoneBindActive is true.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.registerText, listenerLoginClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBindActiveJavaLangBooleanListenerLoginClick, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBindActiveJavaLangBooleanViewModelLoginTitleRes);
        }
    }
    // Listener Stub Implementations
    public static class LoginFragmentHandlerLoginClickListener implements android.view.View.OnClickListener{
        private LoginFragment.LoginFragmentHandler value;
        /**
         * A null handler returns null, so the binding assigns no listener rather than a stub whose
         * onClick would call through null.
         */
        public LoginFragmentHandlerLoginClickListener setHandler(LoginFragment.LoginFragmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onLoginClick.
            this.value.onLoginClick(arg0); 
        }
    }
    /**
     * Same pattern as the login stub; clicks go to onForgetPassClick.
     */
    public static class LoginFragmentHandlerForgetPassClickListener implements android.view.View.OnClickListener{
        private LoginFragment.LoginFragmentHandler value;
        public LoginFragmentHandlerForgetPassClickListener setHandler(LoginFragment.LoginFragmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgetPassClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onRegisterClick; the binding attaches it to protocolText.
     */
    public static class LoginFragmentHandlerCloseClickListener implements android.view.View.OnClickListener{
        private LoginFragment.LoginFragmentHandler value;
        public LoginFragmentHandlerCloseClickListener setHandler(LoginFragment.LoginFragmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onBackClick; the binding attaches it to clearNameButton.
     */
    public static class LoginFragmentHandlerSendCodeClickListener implements android.view.View.OnClickListener{
        private LoginFragment.LoginFragmentHandler value;
        public LoginFragmentHandlerSendCodeClickListener setHandler(LoginFragment.LoginFragmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.phoneBindActive
        0x2L: viewModel.loginTitleRes
        0x4L: viewModel
        0x8L: listener
        0x10L: invalidate all
        0x20L: viewModel.phoneBindActive is false
        0x40L: viewModel.phoneBindActive is true
    flag mapping end*/
}
