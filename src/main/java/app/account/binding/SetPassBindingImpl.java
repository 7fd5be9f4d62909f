/*
 * Binding for the set-password fragment layout that connects an AccountViewModel's six LiveData
 * fields and a presenter's three click callbacks to its views. The view model setter, the
 * presenter setter and each observed LiveData set their own bit in dirtyFlags: bits 0 to 5 for the
 * LiveData fields, 6 for the view model, 7 for the presenter and 8 for a full refresh.
 * executeBindings re-reads only the inputs whose masks match and re-registers observers on the
 * current LiveData objects. It then writes visibility, alpha, text resources and click listeners.
 * LiveData changes return through onFieldChange with local ids 0 to 5, matching the registration
 * order.
 */
package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.account.config.AccountUtils;
import app.account.config.BR;
import app.account.nav.AccountViewModel;
import common.ui.binding.adapter.TextBindingAdapter;
import com.dorratec.account.R;
import com.dorratec.account.me.account.SetPassFragment;
import com.dorratec.account.me.account.getcode.GetCodeStatus;

public class SetPassBindingImpl extends SetPassFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
            private static final  android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            // The id-only views fill slots 7 to 9; slots 0 to 6 come from binding tags on the root
            // and on the views with expressions.
            sViewsWithIds.put(R.id.iv_title, 7);
            sViewsWithIds.put(R.id.mnv_pass_first, 8);
            sViewsWithIds.put(R.id.mpv_pass_second, 9);
        }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One reusable listener per presenter callback, each created on the first pass that has a
     * presenter and re-pointed at the current presenter afterwards.
     */
    private SetPassFirstClickListener firstClickListener;
    private SetPassSecondClickListener secondClickListener;
    private SetPassThirdClickListener thirdClickListener;
    /**
     * Pending-change bits, all accessed under synchronized(this); the constructor's invalidateAll
     * replaces the initial all-ones value with 0x100.
     */
    private long dirtyFlags = -1L;

    public SetPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, six tagged views at 1 to 6, and the three id-only views at 7
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SetPassBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
        @NonNull Object[] bindings) {

        // The 6 is the number of observable local fields, one per LiveData this layout reads.
        // Their ids are the first argument to updateLiveDataRegistration and the switch key in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.dorratec.account.me.account.widget.MePassView) bindings[8]
            , (com.dorratec.account.me.account.widget.MePassView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.checkBoxFirst.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.imageViewFirst.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        setRootTag(root);
        // A full refresh on construction ensures checkBoxFirst's hint text, which depends on no
        // variable, is written on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 alone suffices because every mask tested in executeBindings includes bit 8.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type for a known id fails its cast with
        // ClassCastException.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((AccountViewModel) variable);
        }
        else if (BR.presenter == variableId) {
                setPresenter((com.dorratec.account.me.account.SetPassFragment.SetPassPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // Bit 6 (0x40) is in every LiveData mask. Swapping the view model therefore re-reads all
        // six fields and moves each observer from the old view model's LiveData to the new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.dorratec.account.me.account.SetPassFragment.SetPassPresenter Presenter) {
        // Bit 7 (0x80) reaches only the click-listener masks 0x1c2 and 0x180, so a presenter
        // change recomputes no visibility, alpha or text.
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a LiveData registered under localFieldId changes.
        // Returning true makes it request a rebind. The ids must stay in step with the
        // updateLiveDataRegistration calls; for example, id 3 is submitRes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<com.dorratec.account.me.account.getcode.GetCodeStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 5 are not tracked, so they request nothing.
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<com.dorratec.account.me.account.getcode.GetCodeStatus> ViewModelStatus, int fieldId) {
        // Only BR._all, the id for a whole-value change, marks bit 0; any other field id returns
        // false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Same rule, marking bit 1 (0x2) for bindActive, which feeds both alpha and clickability
        // of textViewFirst.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Same rule, marking bit 2 (0x4) for pass2Visible.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // Same rule, marking bit 3 (0x8) for submitRes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIndex, int fieldId) {
        // Same rule, marking bit 4 (0x10) for subtitleRes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHidden, int fieldId) {
        // Same rule, marking bit 5 (0x20) for passVisible.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a LiveData change or setter call during
        // this pass sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        AccountViewModel viewModel = mViewModel;
        // presenter
        com.dorratec.account.me.account.SetPassFragment.SetPassPresenter presenter = mPresenter;
        // viewModel.status
        LiveData<GetCodeStatus> viewModelStatus = null;
        // viewModel.bindActive
        LiveData<Boolean> viewModelBindActive = null;
        // viewModel.pass2Visible
        LiveData<Boolean> viewModelPass2Visible = null;
        // viewModel.submitRes
        LiveData<Integer> viewModelSubmitRes = null;
        // viewModel.subtitleRes
        LiveData<Integer> viewModelSubtitleRes = null;
        // viewModel.passVisible
        LiveData<Boolean> viewModelPassVisible = null;
        // viewModel.status == REGISTER
        boolean viewModelStatusRREGISTER = false;
        // viewModel.status == REGISTER ? View.VISIBLE : View.GONE
        int viewModelStatusRREGISTERViewVISIBLEViewGONE = 0;
        // ViewDataBinding.safeUnbox(viewModel.bindActive)
        boolean viewModelBindActiveViewModelBindActiveJavaLangBooleanTrueViewModelBindActiveJavaLangBooleanFalse = false;
        // viewModel.bindActive ? 1.0f : 0.4f
        float viewModelBindActiveViewAlphaViewModelBindActive09f04f = 0f;
        // ViewDataBinding.safeUnbox(viewModel.pass2Visible)
        boolean viewModelPass2VisibleViewModelPass2VisibleJavaLangBooleanTrueViewModelPass2VisibleJavaLangBooleanFalse = false;
        // viewModel.pass2Visible ? View.VISIBLE : View.GONE
        int viewModelPass2VisibleViewVISIBLEViewGONE = 0;
        // ViewDataBinding.safeUnbox(viewModel.submitRes)
        int viewModelSubmitRes1 = 0;
        // ViewDataBinding.safeUnbox(viewModel.subtitleRes)
        int viewModelSubtitleRes1 = 0;
        // ViewDataBinding.safeUnbox(viewModel.passVisible)
        boolean viewModelPassVisibleViewModelPassVisibleJavaLangBooleanTrueViewModelPassVisibleJavaLangBooleanFalse = false;
        // viewModel.passVisible ? View.VISIBLE : View.GONE
        int viewModelPassVisibleViewVISIBLEViewGONE = 0;
        SetPassFirstClickListener presenterFirstClick = null;
        SetPassSecondClickListener presenterSecondClick = null;
        SetPassThirdClickListener presenterThirdClick = null;

        // 0x1ff spans every input bit, so all the reading below is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Status is re-read when its LiveData changes, the view model is swapped or a full
            // refresh runs (0x1 | 0x40 | 0x100).
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                // With no view model this registers null, which drops any observer left on an
                // earlier view model's LiveData. The comparison below then sees null: only a
                // status value of REGISTER makes textViewThird VISIBLE, and anything else,
                // including null, gives GONE.
                updateLiveDataRegistration(0, viewModelStatus);


                    // read viewModel.status == REGISTER
                    viewModelStatusRREGISTER = (com.dorratec.account.me.account.getcode.GetCodeStatus.REGISTER) == (viewModelStatus != null ? viewModelStatus.getValue() : null);
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelStatusRREGISTER) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.status == REGISTER ? View.VISIBLE : View.GONE
                    viewModelStatusRREGISTERViewVISIBLEViewGONE = ((viewModelStatusRREGISTER) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // bindActive is also re-read on a presenter-only change (0x1c2 includes 0x80), because
            // setOnClick below needs the clickable flag in the same call as the listener.
            if ((dirtyFlags & 0x1c2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindActive
                        viewModelBindActive = viewModel.bindActive;
                    }
                // LiveData in a binding delivers changes only while a lifecycle owner is set on
                // it; without one, these registrations produce no onFieldChange calls.
                updateLiveDataRegistration(1, viewModelBindActive);


                    // read ViewDataBinding.safeUnbox(viewModel.bindActive)
                    viewModelBindActiveViewModelBindActiveJavaLangBooleanTrueViewModelBindActiveJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBindActive != null ? viewModelBindActive.getValue() : null);
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelBindActiveViewModelBindActiveJavaLangBooleanTrueViewModelBindActiveJavaLangBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Alpha is 1.0 when bindActive holds true and 0.4 when it is false or null, since
                // safeUnbox turns null into false. The 0x142 mask omits the presenter bit because
                // the alpha does not depend on it.
                if ((dirtyFlags & 0x142L) != 0) {
                    // read viewModel.bindActive ? 1.0f : 0.4f
                    viewModelBindActiveViewAlphaViewModelBindActive09f04f = ((viewModelBindActiveViewModelBindActiveJavaLangBooleanTrueViewModelBindActiveJavaLangBooleanFalse) ? (1.0f) : (0.4f));
                }
            }
            // pass2Visible drives checkBoxFirst's visibility; a missing view model or null value
            // unboxes to false and gives GONE.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pass2Visible
                        viewModelPass2Visible = viewModel.pass2Visible;
                    }
                updateLiveDataRegistration(2, viewModelPass2Visible);


                    // read ViewDataBinding.safeUnbox(viewModel.pass2Visible)
                    viewModelPass2VisibleViewModelPass2VisibleJavaLangBooleanTrueViewModelPass2VisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPass2Visible != null ? viewModelPass2Visible.getValue() : null);
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelPass2VisibleViewModelPass2VisibleJavaLangBooleanTrueViewModelPass2VisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.pass2Visible ? View.VISIBLE : View.GONE
                    viewModelPass2VisibleViewVISIBLEViewGONE = ((viewModelPass2VisibleViewModelPass2VisibleJavaLangBooleanTrueViewModelPass2VisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // submitRes holds a resource id for textViewFirst. safeUnbox yields 0 when the view
            // model or the value is null, and that 0 is passed on to setTextRes unchanged.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitRes
                        viewModelSubmitRes = viewModel.submitRes;
                    }
                updateLiveDataRegistration(3, viewModelSubmitRes);


                    // read ViewDataBinding.safeUnbox(viewModel.submitRes)
                    viewModelSubmitRes1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitRes != null ? viewModelSubmitRes.getValue() : null);
            }
            // Same handling as submitRes, for textViewSecond's subtitle resource id.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleRes
                        viewModelSubtitleRes = viewModel.subtitleRes;
                    }
                updateLiveDataRegistration(4, viewModelSubtitleRes);


                    // read ViewDataBinding.safeUnbox(viewModel.subtitleRes)
                    viewModelSubtitleRes1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtitleRes != null ? viewModelSubtitleRes.getValue() : null);
            }
            // passVisible drives checkBoxSecond's visibility, with the same null-to-GONE rule as
            // pass2Visible.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passVisible
                        viewModelPassVisible = viewModel.passVisible;
                    }
                updateLiveDataRegistration(5, viewModelPassVisible);


                    // read ViewDataBinding.safeUnbox(viewModel.passVisible)
                    viewModelPassVisibleViewModelPassVisibleJavaLangBooleanTrueViewModelPassVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassVisible != null ? viewModelPassVisible.getValue() : null);
                if((dirtyFlags & 0x160L) != 0) {
                    if(viewModelPassVisibleViewModelPassVisibleJavaLangBooleanTrueViewModelPassVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.passVisible ? View.VISIBLE : View.GONE
                    viewModelPassVisibleViewVISIBLEViewGONE = ((viewModelPassVisibleViewModelPassVisibleJavaLangBooleanTrueViewModelPassVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The first-click listener is refreshed whenever bindActive, the view model, the presenter
        // or a full refresh is pending, because it is applied together with bindActive below.
        if ((dirtyFlags & 0x1c2L) != 0) {

            // With a null presenter presenterFirstClick stays null, so textViewFirst loses its
            // listener.
            if (presenter != null) {
                if (firstClickListener == null) {
                    firstClickListener = new SetPassFirstClickListener();
                }
                presenterFirstClick = firstClickListener.setHandler(presenter);
            }
            // The second and third listeners are built only under 0x180 (presenter or full
            // refresh), the same mask as the block that applies them. On a bindActive-only pass
            // they stay null, and that block does not run.
            if (((dirtyFlags & 0x180L) != 0) && (presenter != null)) {
                if (thirdClickListener == null) {
                    thirdClickListener = new SetPassThirdClickListener();
                }
                presenterThirdClick = thirdClickListener.setHandler(presenter);
                if (secondClickListener == null) {
                    secondClickListener = new SetPassSecondClickListener();
                }
                presenterSecondClick = secondClickListener.setHandler(presenter);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // The hint text depends on no variable, so it is set only on a full refresh (bit 8)
            // and is not touched by later changes.
            this.checkBoxFirst.setText(AccountUtils.getHintText(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // checkBoxFirst follows pass2Visible, updated only when that LiveData, the view model
            // or a full refresh is pending.
            this.checkBoxFirst.setVisibility(viewModelPass2VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // checkBoxSecond follows passVisible under the matching mask 0x160.
            this.checkBoxSecond.setVisibility(viewModelPassVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // imageViewFirst calls the presenter's onSecondClick and textViewThird its
                // onThirdClick; a null presenter clears both listeners.
                this.imageViewFirst.setOnClickListener(presenterSecondClick);
                this.textViewThird.setOnClickListener(presenterThirdClick);
        }
        // setAlpha needs API 11, hence the build check; on older platforms the alpha is left
        // unchanged.
        if (((dirtyFlags & 0x142L) != 0) && (getBuildSdkInt() >= 11)) {

                this.textViewFirst.setAlpha(viewModelBindActiveViewAlphaViewModelBindActive09f04f);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

                // The adapter sets the listener and then sets clickable from bindActive, so while
                // bindActive is false or null the text view does not respond to clicks even with a
                // presenter present.
                ViewBindingAdapter.setOnClick(this.textViewFirst, presenterFirstClick, viewModelBindActiveViewModelBindActiveJavaLangBooleanTrueViewModelBindActiveJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The two trailing nulls are passed for the adapter's remaining parameters.
            TextBindingAdapter.setTextRes(this.textViewFirst, viewModelSubmitRes1, null, null);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // textViewSecond is updated only when subtitleRes, the view model or a full refresh is
            // pending.
            TextBindingAdapter.setTextRes(this.textViewSecond, viewModelSubtitleRes1, null, null);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Applies the REGISTER check computed above; textViewThird is shown only for that
            // status.
            this.textViewThird.setVisibility(viewModelStatusRREGISTERViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class  SetPassFirstClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that onClick forwards to via onFirstClick; swapped on each pass that
         * rebuilds this listener.
         */
        private SetPassFragment.SetPassPresenter handler;

        /**
         * Returns null for a null presenter so the result clears the view's listener; otherwise
         * returns this same instance.
         */
        public SetPassFirstClickListener setHandler(SetPassFragment.SetPassPresenter value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setHandler only with a non-null presenter, so handler is set
            // whenever a view holds this listener.
            this.handler.onFirstClick(arg0); 
        }
    }
    /**
     * Forwards clicks on imageViewFirst to the presenter's onSecondClick.
     */
    public static class  SetPassSecondClickListener implements android.view.View.OnClickListener{
        private SetPassFragment.SetPassPresenter handler;

        /**
         * Same null-returning contract as the first listener's setHandler.
         */
        public SetPassSecondClickListener setHandler(SetPassFragment.SetPassPresenter value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onSecondClick(arg0); 
        }
    }
    /**
     * Forwards clicks on textViewThird to the presenter's onThirdClick.
     */
    public static class  SetPassThirdClickListener implements android.view.View.OnClickListener{
        private SetPassFragment.SetPassPresenter handler;

        /**
         * Same null-returning contract; called only under mask 0x180 with a non-null presenter.
         */
        public SetPassThirdClickListener setHandler(SetPassFragment.SetPassPresenter value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onThirdClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.bindActive
        flag 2 (0x4L): viewModel.pass2Visible
        flag 3 (0x8L): viewModel.submitRes
        flag 4 (0x10L): viewModel.subtitleRes
        flag 5 (0x20L): viewModel.passVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
    flag mapping end*/
}
