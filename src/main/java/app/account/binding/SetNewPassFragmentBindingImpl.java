/*
 * Binds the new-password screen: it watches a Boolean LiveData from the view model and wires
 * presenter callbacks to the image view and the title text. Setters and the LiveData observer OR a
 * bit into mDirtyFlags (0x1 state, 0x2 view model, 0x4 presenter, 0x8 full) and request a rebind.
 * executeBindings then snapshots and clears those bits and touches only the views whose inputs
 * changed. The state value sets the title's alpha and whether it is clickable. Two cached listener
 * objects are re-pointed at the current presenter instead of being reallocated.
 */
package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.account.config.BR;
import app.account.bind.AccountBindViewModel;

import com.dorratec.account.R;
import com.dorratec.account.set.privacy.SetNewPassFragment;

public class SetNewPassFragmentBindingImpl extends SetNewPassFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views carry ids but no binding tags, so they come after the tagged views: slots 1
        // and 2 are tagged, and slots 3 to 5 come from this table.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.mnv_pass_first, 4);
        sViewsWithIds.put(R.id.mpv_pass_second, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // cached click listeners, reused across rebinds
    private PresenterCallbackB mCallbackB;
    private PresenterCallbackA mCallbackA;

    public SetNewPassFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private SetNewPassFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.dorratec.account.me.account.widget.MePassView) bindings[4]
            , (com.dorratec.account.me.account.widget.MePassView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is included in every mask that
                // executeBindings tests (0xf, 0xb and 0xc).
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountBindViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setPresenter((com.dorratec.account.set.privacy.SetNewPassFragment.SetNewPassPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountBindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.dorratec.account.set.privacy.SetNewPassFragment.SetNewPassPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; a change there is handled
                // by onStateChanged.
                return onStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateLiveData, int fieldId) {
        // Only a whole-object change marks bit 0x1. Returning true tells the base binding that a
        // rebind is needed.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountBindViewModel viewModel = mViewModel;
        SetNewPassFragment.SetNewPassPresenter presenter = mPresenter;
        float titleTextAlpha = 0;
        boolean stateValue = false;
        PresenterCallbackB callbackB = null;
        PresenterCallbackA callbackA;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<Boolean> stateLiveData;
            if(viewModel != null) {
                    stateLiveData = viewModel.setPassObservable;
            }
            else {
                    stateLiveData = null;
            }
            // Re-registering on every relevant change moves the observer to the current view
            // model's LiveData. Passing null drops any earlier registration.
            updateLiveDataRegistration(0, stateLiveData);
            if (presenter != null) {
                    callbackA = ((mCallbackA == null) ? (mCallbackA = new PresenterCallbackA()) : mCallbackA).withPresenter(presenter);
            }
            else {
                    callbackA = null;
            }
            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData counts as state false.
            stateValue = ViewDataBinding.safeUnbox(stateLiveData != null ? stateLiveData.getValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(stateValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Mask 0xb covers state, view model and full rebind but not presenter. For example, a
            // setPresenter call alone (0x4 & 0xb = 0) leaves the alpha untouched.
            if((dirtyFlags & 0xbL) != 0) {
                // title text is dimmed while the state is false
                titleTextAlpha = ((stateValue) ? (1.0f) : (0.4f));
            }
            // Mask 0xc covers presenter and full rebind, so a view-model-only change (0x2 & 0xc =
            // 0) keeps the current image listener.
            if ((dirtyFlags & 0xcL) != 0 && presenter != null) {
                    callbackB = ((mCallbackB == null) ? (mCallbackB = new PresenterCallbackB()) : mCallbackB).withPresenter(presenter);
            }
        }
        else {
            // Reached only when no bit is set, in which case none of the view updates below run.
            callbackB = null;
            callbackA = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageView.setOnClickListener(callbackB);
        }
        // setAlpha is guarded by an SDK level of 11; below that level the alpha is not applied.
        if ((dirtyFlags & 0xbL) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.titleText.setAlpha(titleTextAlpha);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Sets the submit listener, then sets clickable to stateValue. While the state is
            // false the title does not react to taps, even with a presenter set.
            ViewBindingAdapter.setOnClick(this.titleText, callbackA, stateValue);
        }
    }
    // Listener Stub Implementations
    public static class PresenterCallbackB implements android.view.View.OnClickListener{
        private com.dorratec.account.set.privacy.SetNewPassFragment.SetNewPassPresenter value;
        /**
         * Returns null for a null presenter, so the view's listener is cleared. Otherwise the same
         * instance is reused, with its target presenter replaced on each call.
         */
        public PresenterCallbackB withPresenter(com.dorratec.account.set.privacy.SetNewPassFragment.SetNewPassPresenter value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    public static class PresenterCallbackA implements android.view.View.OnClickListener{
        private com.dorratec.account.set.privacy.SetNewPassFragment.SetNewPassPresenter value;
        public PresenterCallbackA withPresenter(com.dorratec.account.set.privacy.SetNewPassFragment.SetNewPassPresenter value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    // dirty flag: 0x1 state LiveData, 0x2 viewModel, 0x4 presenter, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
