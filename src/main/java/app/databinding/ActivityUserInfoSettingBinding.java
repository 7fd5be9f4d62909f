package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityUserInfoSettingBinding extends UserInfoSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_setting_user_info_right_img", "item_setting_editable_content", "item_setting_content_no_img"},
            new int[] {2, 3, 4},
            new int[] {com.dorratec.dj.R.layout.item_setting_user_info_right_img, com.dorratec.dj.R.layout.item_setting_editable_content, com.dorratec.dj.R.layout.item_setting_content_no_img});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.dj.R.id.title_bar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityUserInfoSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ItemSettingContentNoImgBinding) bindings[4]
            , (ItemSettingUserInfoRightImgBinding) bindings[2]
            , (ItemSettingEditableContentBinding) bindings[3]
            , (com.dorratec.dj.views.ActivityTitleBar) bindings[5]
            );
        setContainedBinding(this.avatarRow);
        setContainedBinding(this.nameRow);
        setContainedBinding(this.phoneRow);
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
                mDirtyFlags = 0x10L;
        }
        nameRow.invalidateAll();
        phoneRow.invalidateAll();
        avatarRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameRow.hasPendingBindings()) {
            return true;
        }
        if (phoneRow.hasPendingBindings()) {
            return true;
        }
        if (avatarRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setUser(@Nullable com.dorratec.dj.me.account.setting.UserInfoSettingActivity User) {
        this.mUser = User;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nameRow.setLifecycleOwner(lifecycleOwner);
        phoneRow.setLifecycleOwner(lifecycleOwner);
        avatarRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(nameRow);
        executeBindingsOn(phoneRow);
        executeBindingsOn(avatarRow);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): avatarRow
        flag 1 (0x2L): nameRow
        flag 2 (0x4L): phoneRow
        flag 3 (0x8L): user
        flag 4 (0x10L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
