package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAccountManageBinding2 extends ActivityAccountManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_setting_content", "item_setting_content"},
            new int[] {3, 5},
            new int[] {com.dorratec.dj.R.layout.item_setting_content, com.dorratec.dj.R.layout.item_setting_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.dj.R.id.title_bar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityAccountManageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (ItemSettingContentBinding) bindings[3]
            , (ItemSettingContentBinding) bindings[5]
            , (com.dorratec.dj.views.ActivityTitleBar) bindings[6]
            );
        this.logoutButton.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setContainedBinding(this.phoneItem);
        setContainedBinding(this.emailItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        phoneItem.invalidateAll();
        emailItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneItem.hasPendingBindings()) {
            return true;
        }
        if (emailItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        phoneItem.setLifecycleOwner(lifecycleOwner);
        emailItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(phoneItem);
        executeBindingsOn(emailItem);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): phoneItem
        flag 1 (0x2L): emailItem
        flag 2 (0x4L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
