/*
 * Connects an AccountViewModel and a GetCodeFragment.ClickHandler to the get-code layout's
 * widgets. Setters and live-data change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected live data
 * and re-registers it for observation. It then pushes visibility, text, alpha and click listeners
 * onto the views. Bit 0x200 marks a full refresh, 0x80 the view model, 0x100 the presenter and 0x1
 * to 0x40 the seven observed live data; each view-model-driven mask combines its own bit with
 * 0x200 and 0x80.
 */
package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.config.AccountUtils;
import app.account.config.BR;
import app.account.nav.AccountViewModel;
import app.account.getcode.GetCodeFragment;

import com.dorratec.account.R;
import com.dorratec.account.me.account.getcode.GetCodeStatus;
import com.dorratec.account.me.account.widget.MeGetCodeView;
import com.dorratec.account.me.account.widget.MeNameView;

import common.ui.binding.adapter.TextBindingAdapter;

public class FragmentGetCodeBindingImpl extends FragmentGetCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 hold ivTitle, mnvName and mpvGetCode, located by id; executeBindings never
        // writes values to them.
        sViewsWithIds.put(R.id.iv_title, 8);
        sViewsWithIds.put(R.id.mnv_name, 9);
        sViewsWithIds.put(R.id.mpv_get_code, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // cached click listeners
    private PresenterOnLoginLinkClickAndroi mPresenterOnLoginLinkClickAndroi;
    /**
     * One listener object per handler method is created lazily in executeBindings and reused on
     * later passes, only retargeted to the current presenter.
     */
    private PresenterOnBackClickAndroidView mPresenterOnBackClickAndroidView;
    private PresenterOnGetCodeClickAndroid mPresenterOnGetCodeClickAndroid;

    /**
     * Maps 11 views from the inflated tree, the root plus ten widgets, before delegating, so the
     * private constructor can read them by index.
     */
    public FragmentGetCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGetCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed live-data slots, 0 to 6, shared by
        // updateLiveDataRegistration and onFieldChange. The casts fix the slot order: 1 ivBack, 2
        // tvTitle, 3 tvHint, 4 tvSubmit, 5 checkBoxRemember, 6 checkBoxAgree, 7 checkBoxTerms.
        super(bindingComponent, root, 7
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (MeNameView) bindings[9]
            , (MeGetCodeView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The views found by tag have their tags reset to null once mapped; the three id-mapped
        // views are left as they are.
        this.checkBoxTerms.setTag(null);
        this.checkBoxRemember.setTag(null);
        this.checkBoxAgree.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvHint.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from its root.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x200 alone is enough because every update mask in
            // executeBindings includes it. Run from the constructor, this also replaces the
            // all-ones initial value of mDirtyFlags.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a pending full refresh, means a binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than viewModel and presenter, so a caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((GetCodeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // 0x80 is part of each live-data mask, so a new view model makes the next pass re-read and
        // re-register all seven live data. That moves observation off the previous instance's live
        // data, or clears it when the new model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable GetCodeFragment.ClickHandler Presenter) {
        // 0x100 appears only in masks 0x300 and 0x3a0, so a new presenter refreshes the three
        // click listeners. The only view model value it re-reads is getCodeActive, which decides
        // whether tvSubmit is clickable.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // status, 1 hintRes, 2 titleRes, 3 pass2Visible, 4 canSendCode, 5 getCodeActive, 6
        // passVisible. A true result tells the base class the binding is dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<com.dorratec.account.me.account.getcode.GetCodeStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelSeconds((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTimer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<com.dorratec.account.me.account.getcode.GetCodeStatus> ViewModelStatus, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id is ignored and
        // reports false. Bit 0x1 drives tvTitle visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeconds(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSeconds, int fieldId) {
        // Bit 0x2 sits in mask 0x282, which refreshes checkBoxRemember's text from hintRes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // Bit 0x4 sits in mask 0x284, which refreshes tvHint's text from titleRes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Bit 0x8 sits in mask 0x288, which refreshes checkBoxTerms visibility from pass2Visible.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTimer, int fieldId) {
        // Bit 0x10 sits in mask 0x290, which refreshes checkBoxRemember visibility from
        // canSendCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x20 feeds both 0x2a0, tvSubmit alpha, and 0x3a0, tvSubmit clickability, from
        // getCodeActive.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Bit 0x40 sits in mask 0x2c0, which refreshes checkBoxAgree visibility from passVisible.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the shared flags under the lock. A change arriving while views are
        // being updated then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals so the whole pass uses one view model and one presenter even if a
        // setter runs meanwhile.
        AccountViewModel viewModel = mViewModel;
        GetCodeFragment.ClickHandler presenter = mPresenter;
        MutableLiveData<GetCodeStatus> viewModelStatus = null;
        GetCodeStatus viewModelStatusGetValue = null;
        boolean viewModelStatusREGISTER = false;
        int viewModelStatusViewVISIBLEViewGONE = 0;
        MutableLiveData<Integer> viewModelHintRes = null;
        int viewModelHintResInt0 = 0;
        MutableLiveData<Integer> viewModelTitleRes = null;
        int viewModelTitleResInt0 = 0;
        MutableLiveData<Boolean> viewModelPass2Visible = null;
        boolean viewModelPass2VisibleGetValue = false;
        int viewModelPass2VisibleViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelCanSendCode = null;
        boolean viewModelCanSendCodeGetValue = false;
        int viewModelCanSendCodeViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> viewModelGetCodeActive = null;
        boolean viewModelGetCodeActiveGetValue = false;
        float viewModelGetCodeActiveFloat04F10 = 0;
        MutableLiveData<Boolean> viewModelPassVisible = null;
        boolean viewModelPassVisibleGetValue = false;
        int viewModelPassVisibleViewVISIBLEViewGONE = 0;
        PresenterOnGetCodeClickAndroid presenterOnGetCodeClick = null;
        PresenterOnLoginLinkClickAndroi presenterOnLoginLinkClick = null;
        PresenterOnBackClickAndroidView presenterOnBackClick = null;

        // 0x3ff covers all ten tracked bits, and every view model read happens inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a status change alone sets 0x1, so 0x281 matches here while masks such as
            // 0x282 or 0x2c0 do not, and at the end only tvTitle visibility is rewritten.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    // Registering slot 0 even when viewModelStatus is null drops any observer left
                    // on a previous view model's status.
                    updateLiveDataRegistration(0, viewModelStatus);

                    viewModelStatusGetValue = (viewModelStatus != null) ? viewModelStatus.getValue() : null;
                    // A reference comparison with the enum constant; a null value counts as not
                    // REGISTER, so tvTitle becomes GONE.
                    viewModelStatusREGISTER = GetCodeStatus.REGISTER == viewModelStatusGetValue;

                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelStatusREGISTER) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    viewModelStatusViewVISIBLEViewGONE = ((viewModelStatusREGISTER) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x282L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hintRes
                        viewModelHintRes = viewModel.hintRes;
                    }
                    updateLiveDataRegistration(1, viewModelHintRes);

                    // safeUnbox turns a null Integer into 0, so a missing hintRes passes resource
                    // id 0 to setTextRes.
                    viewModelHintResInt0 = ViewDataBinding.safeUnbox((viewModelHintRes != null) ? viewModelHintRes.getValue() : null);
            }

            if ((dirtyFlags & 0x284L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleRes
                        viewModelTitleRes = viewModel.titleRes;
                    }
                    updateLiveDataRegistration(2, viewModelTitleRes);

                    viewModelTitleResInt0 = ViewDataBinding.safeUnbox((viewModelTitleRes != null) ? viewModelTitleRes.getValue() : null);
            }

            if ((dirtyFlags & 0x288L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pass2Visible
                        viewModelPass2Visible = viewModel.pass2Visible;
                    }
                    updateLiveDataRegistration(3, viewModelPass2Visible);

                    // A null Boolean unboxes to false, which hides checkBoxTerms with GONE.
                    viewModelPass2VisibleGetValue = ViewDataBinding.safeUnbox((viewModelPass2Visible != null) ? viewModelPass2Visible.getValue() : null);

                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelPass2VisibleGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    viewModelPass2VisibleViewVISIBLEViewGONE = ((viewModelPass2VisibleGetValue) ? (View.VISIBLE) : (View.GONE));
            }

            // canSendCode is typed as read-only LiveData; true shows checkBoxRemember, while false
            // or null hides it.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSendCode
                        viewModelCanSendCode = viewModel.canSendCode;
                    }
                    updateLiveDataRegistration(4, viewModelCanSendCode);

                    viewModelCanSendCodeGetValue = ViewDataBinding.safeUnbox((viewModelCanSendCode != null) ? viewModelCanSendCode.getValue() : null);

                if((dirtyFlags & 0x290L) != 0) {
                    if(viewModelCanSendCodeGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    viewModelCanSendCodeViewVISIBLEViewGONE = ((viewModelCanSendCodeGetValue) ? (View.VISIBLE) : (View.GONE));
            }

            // Also entered when only the presenter bit 0x100 is set, because the submit click
            // binding needs the current active flag.
            if ((dirtyFlags & 0x3a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeActive
                        viewModelGetCodeActive = viewModel.getCodeActive;
                    }
                    updateLiveDataRegistration(5, viewModelGetCodeActive);

                    viewModelGetCodeActiveGetValue = ViewDataBinding.safeUnbox((viewModelGetCodeActive != null) ? viewModelGetCodeActive.getValue() : null);

                if((dirtyFlags & 0x2a0L) != 0) {
                    if(viewModelGetCodeActiveGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Alpha uses the narrower mask 0x2a0, so a presenter change does not recompute it;
                // an active value gives 1.0, while inactive or null gives 0.4.
                if((dirtyFlags & 0x2a0L) != 0) {

                        viewModelGetCodeActiveFloat04F10 = ((viewModelGetCodeActiveGetValue) ? (1.0F) : (0.4F));
                }
            }

            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passVisible
                        viewModelPassVisible = viewModel.passVisible;
                    }
                    updateLiveDataRegistration(6, viewModelPassVisible);

                    viewModelPassVisibleGetValue = ViewDataBinding.safeUnbox((viewModelPassVisible != null) ? viewModelPassVisible.getValue() : null);

                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelPassVisibleGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    viewModelPassVisibleViewVISIBLEViewGONE = ((viewModelPassVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // A null presenter leaves each listener variable null, and passing that to the view
        // removes its click listener.
        if ((dirtyFlags & 0x3a0L) != 0) {

                    // The cached listener is created once and retargeted with setValue; it comes
                    // back non-null only because presenter is checked first.
                    if (presenter != null) {
                        // read presenter.onGetCodeClick(View)
                        presenterOnGetCodeClick = (((this.mPresenterOnGetCodeClickAndroid == null) ? (this.mPresenterOnGetCodeClickAndroid = new PresenterOnGetCodeClickAndroid()) : this.mPresenterOnGetCodeClickAndroid).setValue(presenter));
                    }

                    // The back and login-link listeners depend only on the presenter, so they are
                    // skipped when only getCodeActive or the view model changed.
                    if ((dirtyFlags & 0x300L) != 0 && presenter != null) {
                        // read presenter.onLoginLinkClick(View)
                        presenterOnLoginLinkClick = (((this.mPresenterOnLoginLinkClickAndroi == null) ? (this.mPresenterOnLoginLinkClickAndroi = new PresenterOnLoginLinkClickAndroi()) : this.mPresenterOnLoginLinkClickAndroi).setValue(presenter));
                        // read presenter.onBackClick(View)
                        presenterOnBackClick = (((this.mPresenterOnBackClickAndroidView == null) ? (this.mPresenterOnBackClickAndroidView = new PresenterOnBackClickAndroidView()) : this.mPresenterOnBackClickAndroidView).setValue(presenter));
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // The terms text comes from AccountUtils with the root view's context and is set only
            // on a full refresh, since no tracked live data feeds it.
            this.checkBoxTerms.setText(AccountUtils.getTermsText(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.checkBoxTerms.setVisibility(viewModelPass2VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.checkBoxRemember.setVisibility(viewModelCanSendCodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // checkBoxRemember's text follows hintRes, while its visibility above follows
            // canSendCode.
            TextBindingAdapter.setTextRes(this.checkBoxRemember, viewModelHintResInt0, null, null);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.checkBoxAgree.setVisibility(viewModelPassVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.ivBack.setOnClickListener(presenterOnBackClick);
            // tvTitle also serves as the login link: its clicks go to onLoginLinkClick.
            this.tvTitle.setOnClickListener(presenterOnLoginLinkClick);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // setAlpha is applied only when the build SDK is at least 11.
            if (getBuildSdkInt() >= 11) {
                this.tvSubmit.setAlpha(viewModelGetCodeActiveFloat04F10);
            }
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            // setOnClick installs the listener and sets clickable from getCodeActive, so an
            // inactive submit view is dimmed by the alpha above and does not respond to clicks.
            ViewBindingAdapter.setOnClick(this.tvSubmit, presenterOnGetCodeClick, viewModelGetCodeActiveGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // tvHint shows the string resource held in titleRes.
            TextBindingAdapter.setTextRes(this.tvHint, viewModelTitleResInt0, null, null);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // tvTitle is visible only while status equals GetCodeStatus.REGISTER.
            this.tvTitle.setVisibility(viewModelStatusViewVISIBLEViewGONE);
        }
    }

    /**
     * Each listener class holds one ClickHandler and forwards clicks to one of its methods.
     * setValue returns null for a null handler so no listener gets installed, and onClick relies
     * on value having been set non-null.
     */
    public static class PresenterOnBackClickAndroidView implements View.OnClickListener{
        private GetCodeFragment.ClickHandler value;
        public PresenterOnBackClickAndroidView setValue(GetCodeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards submit clicks to onGetCodeClick; its clickability is gated separately by
     * getCodeActive.
     */
    public static class PresenterOnGetCodeClickAndroid implements View.OnClickListener{
        private GetCodeFragment.ClickHandler value;
        public PresenterOnGetCodeClickAndroid setValue(GetCodeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.onGetCodeClick(arg0); 
        }
    }
    /**
     * Forwards tvTitle clicks to onLoginLinkClick.
     */
    public static class PresenterOnLoginLinkClickAndroi implements View.OnClickListener{
        private GetCodeFragment.ClickHandler value;
        public PresenterOnLoginLinkClickAndroi setValue(GetCodeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.onLoginLinkClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
