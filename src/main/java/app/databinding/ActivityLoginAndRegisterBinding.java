package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.views.ActivityTitleBar;

public class ActivityLoginAndRegisterBinding extends LoginAndRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.dj.R.id.title_bar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private AccountToggleListener mAccountToggle;
    private AccountBackListener mAccountBack;

    public ActivityLoginAndRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginAndRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (ActivityTitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.loginButton.setTag(null);
        this.registerTitle.setTag(null);
        this.topGuideline.setTag(null);
        this.bottomGuideline.setTag(null);
        this.subtitleText.setTag(null);
        this.viewPager.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 1 is the binding variable id of "activity"
        if (1 == variableId) {
            setAccount((com.dorratec.dj.me.account.AccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.dorratec.dj.me.account.AccountActivity Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        com.dorratec.dj.me.account.AccountActivity account = mAccount;
        AccountToggleListener accountToggle = null;
        AccountBackListener accountBack = null;
        if ((dirtyFlags & 0x3L) != 0 && account != null) {
            // read account::onToggleLoginRegister
            accountToggle = (((mAccountToggle == null) ? (mAccountToggle = new AccountToggleListener()) : mAccountToggle).setValue(account));
            // read account::onBackClick
            accountBack = (((mAccountBack == null) ? (mAccountBack = new AccountBackListener()) : mAccountBack).setValue(account));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginButton.setOnClickListener(accountToggle);
            ActivityTitleBar.bindOnButtonClickListener(this.titleBar, accountBack);
        }
    }

    public static class AccountToggleListener implements View.OnClickListener {
        private com.dorratec.dj.me.account.AccountActivity value;
        public AccountToggleListener setValue(com.dorratec.dj.me.account.AccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onToggleLoginRegister();
        }
    }
    public static class AccountBackListener implements ActivityTitleBar.OnButtonClickListener {
        private com.dorratec.dj.me.account.AccountActivity value;
        public AccountBackListener setValue(com.dorratec.dj.me.account.AccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onButtonClick(int index) {
            this.value.onBackClick(index);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
