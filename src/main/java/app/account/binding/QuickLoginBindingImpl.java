package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.config.BR;
import app.account.nav.AccountViewModel;

import com.dorratec.account.R;
import com.dorratec.account.me.account.LoginQuickFragment;

public class QuickLoginBindingImpl extends QuickLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mnv_name, 7);
        sViewsWithIds.put(R.id.et_verification_code, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // cached click listeners
    private HandlerClickListener mHandlerClickListener;

    public QuickLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QuickLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dorratec.account.me.account.widget.InputCodeView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dorratec.account.me.account.widget.MeNameView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.loginButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.titleView.setTag(null);
        this.eyeIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.tipView.setTag(null);
        this.protocolView.setTag(null);
        this.sendCodeView.setTag(null);
        this.errorView.setTag(null);
        this.countryView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((AccountViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((LoginQuickFragment.LoginQuickFragmentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public void setHandler(@Nullable LoginQuickFragment.LoginQuickFragmentHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginQuickFragment.LoginQuickFragmentHandler handler = this.handler;
        HandlerClickListener handlerClick = null;

        if ((dirtyFlags & 0x6L) != 0 && handler != null) {
                // read handler::onXxxClick
                handlerClick = (((mHandlerClickListener == null) ? (mHandlerClickListener = new HandlerClickListener()) : mHandlerClickListener).setValue(handler));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.loginButton.setOnClickListener(handlerClick);
            this.titleView.setOnClickListener(handlerClick);
            this.eyeIcon.setOnClickListener(handlerClick);
            this.clearIcon.setOnClickListener(handlerClick);
            this.tipView.setOnClickListener(handlerClick);
            this.sendCodeView.setOnClickListener(handlerClick);
            this.countryView.setOnClickListener(handlerClick);
        }
    }

    public class HandlerClickListener implements View.OnClickListener {
        private LoginQuickFragment.LoginQuickFragmentHandler value;
        public HandlerClickListener setValue(LoginQuickFragment.LoginQuickFragmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            if (arg0 == loginButton) {
                this.value.onLoginClick(arg0);
            } else if (arg0 == titleView) {
                this.value.onRegisterClick(arg0);
            } else if (arg0 == eyeIcon) {
                this.value.onBackClick(arg0);
            } else if (arg0 == clearIcon) {
                this.value.onClearClick(arg0);
            } else if (arg0 == tipView) {
                this.value.onPasswordLoginClick(arg0);
            } else if (arg0 == sendCodeView) {
                this.value.onSendCodeClick(arg0);
            } else if (arg0 == countryView) {
                this.value.onCountryClick(arg0);
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
