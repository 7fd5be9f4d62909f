package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogVipEnterBinding2 extends DialogVipEnterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.dj.R.id.guideline_vip_top, 2);
        sViewsWithIds.put(com.dorratec.dj.R.id.guideline_vip_bottom, 3);
        sViewsWithIds.put(com.dorratec.dj.R.id.tv_vip_title, 4);
        sViewsWithIds.put(com.dorratec.dj.R.id.view_vip_divider_top, 5);
        sViewsWithIds.put(com.dorratec.dj.R.id.view_vip_divider_bottom, 6);
        sViewsWithIds.put(com.dorratec.dj.R.id.tv_vip_price, 7);
        sViewsWithIds.put(com.dorratec.dj.R.id.tv_vip_description, 8);
        sViewsWithIds.put(com.dorratec.dj.R.id.btn_vip_confirm, 9);
        sViewsWithIds.put(com.dorratec.dj.R.id.group_non_vip, 10);
        sViewsWithIds.put(com.dorratec.dj.R.id.group_vip, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogVipEnterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogVipEnterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            );
        this.benefitList.setTag(null);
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
        // 106: variable id of vipInfo
        if (106 == variableId) {
            setVipInfo((app.library.VipPrivilegeAdapter) variable);
        }
        // 107: variable id of vipLevel
        else if (107 == variableId) {
            setVipLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipInfo(@Nullable app.library.VipPrivilegeAdapter VipInfo) {
        this.mVipInfo = VipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setVipLevel(@Nullable java.lang.Integer VipLevel) {
        this.mVipLevel = VipLevel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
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
        app.library.VipPrivilegeAdapter vipInfo = mVipInfo;

        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.benefitList.setAdapter(vipInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipInfo
        flag 1 (0x2L): vipLevel
        flag 2 (0x4L): null
    flag mapping end*/
}
