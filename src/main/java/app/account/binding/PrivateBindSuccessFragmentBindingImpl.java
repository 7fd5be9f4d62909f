package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.account.bind.AccountBindViewModel;
import app.account.config.BR;

import com.dorratec.account.set.privacy.BindSuccessFragment;

public class PrivateBindSuccessFragmentBindingImpl extends PrivateBindSuccessFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView mailText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView mailStatusText;
    @NonNull
    private final TextView phoneStatusText;
    // cached click listeners
    private PresenterOnBackClick mPresenterOnBackClick;
    private PresenterOnRemoveClick mPresenterOnRemoveClick;
    private PresenterOnReplaceClick mPresenterOnReplaceClick;

    public PrivateBindSuccessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrivateBindSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.tvTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mailText = (TextView) bindings[3];
        this.mailText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.mailStatusText = (TextView) bindings[5];
        this.mailStatusText.setTag(null);
        this.phoneStatusText = (TextView) bindings[6];
        this.phoneStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
        if (BR.presenter == variableId) {
            setPresenter((BindSuccessFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AccountBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BindSuccessFragment.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccountBindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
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
        BindSuccessFragment.ClickHandler presenter = mPresenter;
        MutableLiveData<String> viewModelMailAddress = null;
        MutableLiveData<String> viewModelMobileNumber = null;
        MutableLiveData<Integer> viewModelUnbindStatusText = null;
        MutableLiveData<Integer> viewModelBindStatusText = null;
        PresenterOnBackClick presenterOnBackClick = null;
        PresenterOnRemoveClick presenterOnRemoveClick = null;
        PresenterOnReplaceClick presenterOnReplaceClick = null;

        if ((dirtyFlags & 0x6fL) != 0) {
            if (viewModel != null) {
                // read viewModel.mailAddress, mobileNumber, unbindStatusText, bindStatusText
                viewModelMailAddress = viewModel.mailAddress;
                viewModelMobileNumber = viewModel.mobileNumber;
                viewModelUnbindStatusText = viewModel.unbindStatusText;
                viewModelBindStatusText = viewModel.bindStatusText;
            }
            updateLiveDataRegistration(0, viewModelMailAddress);
            updateLiveDataRegistration(1, viewModelMobileNumber);
            updateLiveDataRegistration(2, viewModelUnbindStatusText);
            updateLiveDataRegistration(3, viewModelBindStatusText);
        }
        if ((dirtyFlags & 0x50L) != 0 && presenter != null) {
            // read presenter::onBackClick, onRemoveClick, onReplaceClick
            presenterOnBackClick = (((mPresenterOnBackClick == null) ? (mPresenterOnBackClick = new PresenterOnBackClick()) : mPresenterOnBackClick).setValue(presenter));
            presenterOnRemoveClick = (((mPresenterOnRemoveClick == null) ? (mPresenterOnRemoveClick = new PresenterOnRemoveClick()) : mPresenterOnRemoveClick).setValue(presenter));
            presenterOnReplaceClick = (((mPresenterOnReplaceClick == null) ? (mPresenterOnReplaceClick = new PresenterOnReplaceClick()) : mPresenterOnReplaceClick).setValue(presenter));
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            this.mailText.setText(viewModelMailAddress != null ? viewModelMailAddress.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.phoneText.setText(viewModelMobileNumber != null ? viewModelMobileNumber.getValue() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            int res = ViewDataBinding.safeUnbox(viewModelUnbindStatusText != null ? viewModelUnbindStatusText.getValue() : null);
            if (res != 0) {
                this.mailStatusText.setText(res);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            int res = ViewDataBinding.safeUnbox(viewModelBindStatusText != null ? viewModelBindStatusText.getValue() : null);
            if (res != 0) {
                this.phoneStatusText.setText(res);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.ivBack.setOnClickListener(presenterOnBackClick);
            this.mailStatusText.setOnClickListener(presenterOnRemoveClick);
            this.phoneStatusText.setOnClickListener(presenterOnReplaceClick);
        }
    }

    public static class PresenterOnBackClick implements View.OnClickListener {
        private BindSuccessFragment.ClickHandler value;
        public PresenterOnBackClick setValue(BindSuccessFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    public static class PresenterOnRemoveClick implements View.OnClickListener {
        private BindSuccessFragment.ClickHandler value;
        public PresenterOnRemoveClick setValue(BindSuccessFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRemoveClick(arg0);
        }
    }
    public static class PresenterOnReplaceClick implements View.OnClickListener {
        private BindSuccessFragment.ClickHandler value;
        public PresenterOnReplaceClick setValue(BindSuccessFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onReplaceClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mailAddress
        flag 1 (0x2L): viewModel.mobileNumber
        flag 2 (0x4L): viewModel.unbindStatusText
        flag 3 (0x8L): viewModel.bindStatusText
        flag 4 (0x10L): presenter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
