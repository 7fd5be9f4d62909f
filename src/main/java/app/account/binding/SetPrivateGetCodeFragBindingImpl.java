package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import account.privategetcode.ui.PrivateGetCodeFragment;
import app.account.bind.AccountBindViewModel;
import app.account.config.BR;

import com.dorratec.account.R;
import com.dorratec.account.me.account.widget.MeGetCodeView;
import com.dorratec.account.me.account.widget.MeNameView;

public class SetPrivateGetCodeFragBindingImpl extends SetPrivateGetCodeFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mnv_name, 4);
        sViewsWithIds.put(R.id.mpv_get_code, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // cached click listeners
    private HandlerOnBackClickAndroidView mHandlerOnBackClickAndroidView;
    private HandlerOnGetCodeClickAndroid mHandlerOnGetCodeClickAndroid;

    public SetPrivateGetCodeFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SetPrivateGetCodeFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (MeNameView) bindings[4]
            , (MeGetCodeView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((AccountBindViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((PrivateGetCodeFragment.ClickHandler) variable);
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable PrivateGetCodeFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleRes((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonRes((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGetCodeObservable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleRes(MutableLiveData<Integer> ViewModelTitleRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonRes(MutableLiveData<Integer> ViewModelButtonRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeObservable(MutableLiveData<Boolean> ViewModelGetCodeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        AccountBindViewModel viewModel = mViewModel;
        PrivateGetCodeFragment.ClickHandler handler = mHandler;
        MutableLiveData<Integer> viewModelTitleRes = null;
        int viewModelTitleResInt0 = 0;
        MutableLiveData<Integer> viewModelButtonRes = null;
        int viewModelButtonResInt0 = 0;
        MutableLiveData<Boolean> viewModelGetCodeObservable = null;
        boolean viewModelGetCodeObservableGetValue = false;
        float viewModelGetCodeObservableFloat04F10 = 0;
        HandlerOnGetCodeClickAndroid handlerOnGetCodeClick = null;
        HandlerOnBackClickAndroidView handlerOnBackClick = null;

        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleRes
                        viewModelTitleRes = viewModel.titleRes;
                    }
                    updateLiveDataRegistration(0, viewModelTitleRes);

                    viewModelTitleResInt0 = ViewDataBinding.safeUnbox((viewModelTitleRes != null) ? viewModelTitleRes.getValue() : null);
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonRes
                        viewModelButtonRes = viewModel.buttonRes;
                    }
                    updateLiveDataRegistration(1, viewModelButtonRes);

                    viewModelButtonResInt0 = ViewDataBinding.safeUnbox((viewModelButtonRes != null) ? viewModelButtonRes.getValue() : null);
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCodeObservable
                        viewModelGetCodeObservable = viewModel.getCodeObservable;
                    }
                    updateLiveDataRegistration(2, viewModelGetCodeObservable);

                    viewModelGetCodeObservableGetValue = ViewDataBinding.safeUnbox((viewModelGetCodeObservable != null) ? viewModelGetCodeObservable.getValue() : null);

                    viewModelGetCodeObservableFloat04F10 = ((viewModelGetCodeObservableGetValue) ? (1.0F) : (0.4F));
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                    if (handler != null) {
                        // read handler.onGetCodeClick(View)
                        handlerOnGetCodeClick = (((this.mHandlerOnGetCodeClickAndroid == null) ? (this.mHandlerOnGetCodeClickAndroid = new HandlerOnGetCodeClickAndroid()) : this.mHandlerOnGetCodeClickAndroid).setValue(handler));
                        // read handler.onBackClick(View)
                        handlerOnBackClick = (((this.mHandlerOnBackClickAndroidView == null) ? (this.mHandlerOnBackClickAndroidView = new HandlerOnBackClickAndroidView()) : this.mHandlerOnBackClickAndroidView).setValue(handler));
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0 && viewModelTitleResInt0 != 0) {

            this.tvTitle.setText(viewModelTitleResInt0);
        }
        if ((dirtyFlags & 0x2aL) != 0 && viewModelButtonResInt0 != 0) {

            this.tvSubmit.setText(viewModelButtonResInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivIcon.setOnClickListener(handlerOnBackClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.tvSubmit.setAlpha(viewModelGetCodeObservableFloat04F10);
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            ViewBindingAdapter.setOnClick(this.tvSubmit, handlerOnGetCodeClick, viewModelGetCodeObservableGetValue);
        }
    }

    public static class HandlerOnBackClickAndroidView implements View.OnClickListener{
        private PrivateGetCodeFragment.ClickHandler value;
        public HandlerOnBackClickAndroidView setValue(PrivateGetCodeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.onBackClick(arg0); 
        }
    }
    public static class HandlerOnGetCodeClickAndroid implements View.OnClickListener{
        private PrivateGetCodeFragment.ClickHandler value;
        public HandlerOnGetCodeClickAndroid setValue(PrivateGetCodeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.onGetCodeClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.titleRes
        flag 1 (0x2L): viewModel.buttonRes
        flag 2 (0x4L): viewModel.getCodeObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
