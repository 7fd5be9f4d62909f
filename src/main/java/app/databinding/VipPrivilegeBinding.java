/*
 * Concrete binding for an item that shows an icon and a name taken from a VipPrivilege bean.
 * setVipPrivilege stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock. When either bit is set,
 * it reads the image resource id and the text from the bean and writes them to the ImageView and
 * TextView, using 0 and null when the bean is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VipPrivilegeBinding extends ItemVipPrivilegeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VipPrivilegeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: 0 the root LinearLayout, 1 the ImageView and 2 the TextView; both
        // tables are null, so every view is found by its binding tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VipPrivilegeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags are free for
        // other code.
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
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
        // 108: variable id of vipPrivilege
        if (108 == variableId) {
            setVipPrivilege((com.dorratec.dj.bean.VipPrivilege) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipPrivilege(@Nullable com.dorratec.dj.bean.VipPrivilege vipPrivilege) {
        // Order matters: the value is stored and bit 0x1 set before the rebind is requested, so
        // the scheduled executeBindings sees both.
        this.mVipPrivilege = vipPrivilege;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 108 is the variable id also used in setVariable; notifying it informs anything observing
        // this binding's properties.
        notifyPropertyChanged(108);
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
            // Copying and then zeroing the flags under the lock means that a setter call made
            // during the view updates sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusTextValue = null;
        int vipPrivilegeImgID = 0;
        com.dorratec.dj.bean.VipPrivilege vipPrivilege = mVipPrivilege;

        // Mask 0x3 covers both bits: after only setVipPrivilege the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the views refresh; with flags 0 every write is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // getPrivilege needs a Context, taken from the root view, to produce the text.
                if (vipPrivilege != null) {
                    // read vipPrivilege.getPrivilege(getRoot().getContext())
                    statusTextValue = vipPrivilege.getPrivilege(getRoot().getContext());
                    // read vipPrivilege.getPrivilegeImgID()
                    vipPrivilegeImgID = vipPrivilege.getPrivilegeImgID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean these writes pass resource id 0 and null text.
            this.iconImage.setImageResource(vipPrivilegeImgID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, statusTextValue);
        }
    }
    /**
     * Declared last but initialized to all ones before the constructor body runs; the
     * constructor's invalidateAll then sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipPrivilege
        flag 1 (0x2L): null
    flag mapping end*/
}
