/*
 * Binds a settings screen whose LinearLayout holds nine included rows and whose title bar,
 * guideline and divider views are found by view id. The binding has no variables of its own: it
 * owns the included bindings and forwards invalidation, pending-binding checks, lifecycle owners
 * and execution to each of them. When an included binding reports a change, onFieldChange maps its
 * local id to one bit of mDirtyFlags, which only keeps the binding pending until executeBindings
 * clears all bits and rebinds the rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;

public class UserSettingsBinding extends FragmentMainMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 the LinearLayout the includes hang from, 3 to 11 the
        // included rows, and 2, 12, 13 and 14 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Names, slots and layout ids match by position; item_setting_content is included six
        // times, each copy in its own slot.
        sIncludes.setIncludes(1, 
            new String[] {"item_setting_user_info_left_img", "item_setting_vip", "item_setting_content", "item_setting_content", "item_setting_content", "item_setting_check", "item_setting_content", "item_setting_content", "item_setting_content"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.item_setting_user_info_left_img, R.layout.item_setting_vip, R.layout.item_setting_content, R.layout.item_setting_content, R.layout.item_setting_content, R.layout.item_setting_check, R.layout.item_setting_content, R.layout.item_setting_content, R.layout.item_setting_content});
        // These views carry no binding tag, so mapBindings finds them by view id and stores them
        // in the given slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_first, 2);
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.gl_h_1, 13);
        sViewsWithIds.put(R.id.v_line, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;
    public UserSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed local fields, one per included binding, matching ids 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (app.databinding.ItemSettingContentBinding) bindings[11]
            , (app.databinding.ItemSettingContentBinding) bindings[10]
            , (app.databinding.ItemSettingContentBinding) bindings[9]
            , (app.databinding.SettingCheckBinding) bindings[8]
            , (app.databinding.ItemSettingContentBinding) bindings[7]
            , (app.databinding.ItemSettingUserInfoLeftImgBinding) bindings[3]
            , (app.databinding.ItemSettingContentBinding) bindings[5]
            , (app.databinding.ItemSettingContentBinding) bindings[6]
            , (app.databinding.ItemSettingVipBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (ActivityTitleBar) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Each included binding is registered as contained so its rebind requests go through this
        // binding.
        setContainedBinding(this.footerView);
        setContainedBinding(this.settingsRow);
        setContainedBinding(this.messagesRow);
        setContainedBinding(this.switchRow);
        setContainedBinding(this.favoritesRow);
        setContainedBinding(this.profileRow);
        setContainedBinding(this.ordersRow);
        setContainedBinding(this.walletRow);
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies above the nine per-row bits 0x1 to 0x100; any non-zero value works
                // here because executeBindings tests no bits.
                mDirtyFlags = 0x200L;
        }
        // Invalidating each row makes the next executeBindingsOn call rebind it fully rather than
        // only its own dirty parts.
        profileRow.invalidateAll();
        headerView.invalidateAll();
        ordersRow.invalidateAll();
        walletRow.invalidateAll();
        favoritesRow.invalidateAll();
        switchRow.invalidateAll();
        messagesRow.invalidateAll();
        settingsRow.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns on the first pending binding found; the order of checks does not change the
        // result.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileRow.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (ordersRow.hasPendingBindings()) {
            return true;
        }
        if (walletRow.hasPendingBindings()) {
            return true;
        }
        if (favoritesRow.hasPendingBindings()) {
            return true;
        }
        if (switchRow.hasPendingBindings()) {
            return true;
        }
        if (messagesRow.hasPendingBindings()) {
            return true;
        }
        if (settingsRow.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as handled without storing anything, so setting a variable on this
        // binding changes nothing.
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileRow.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        ordersRow.setLifecycleOwner(lifecycleOwner);
        walletRow.setLifecycleOwner(lifecycleOwner);
        favoritesRow.setLifecycleOwner(lifecycleOwner);
        switchRow.setLifecycleOwner(lifecycleOwner);
        messagesRow.setLifecycleOwner(lifecycleOwner);
        settingsRow.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Each onChange handler treats field id 0 as a change of the row as a whole and sets that
     * row's own bit; other field ids return false and request no rebind.
     */
    private boolean onChangeProfileRow(app.databinding.ItemSettingUserInfoLeftImgBinding ProfileRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletRow(app.databinding.ItemSettingContentBinding WalletRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrdersRow(app.databinding.ItemSettingContentBinding OrdersRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(app.databinding.ItemSettingVipBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoritesRow(app.databinding.ItemSettingContentBinding FavoritesRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterView(app.databinding.ItemSettingContentBinding FooterView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessagesRow(app.databinding.ItemSettingContentBinding MessagesRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsRow(app.databinding.ItemSettingContentBinding SettingsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchRow(app.databinding.SettingCheckBinding SwitchRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletRow((app.databinding.ItemSettingContentBinding) object, fieldId);
            case 1 :
                return onChangeOrdersRow((app.databinding.ItemSettingContentBinding) object, fieldId);
            case 2 :
                return onChangeMessagesRow((app.databinding.ItemSettingContentBinding) object, fieldId);
            case 3 :
                return onChangeProfileRow((app.databinding.ItemSettingUserInfoLeftImgBinding) object, fieldId);
            case 4 :
                return onChangeSwitchRow((app.databinding.SettingCheckBinding) object, fieldId);
            case 5 :
                return onChangeHeaderView((app.databinding.ItemSettingVipBinding) object, fieldId);
            case 6 :
                return onChangeSettingsRow((app.databinding.ItemSettingContentBinding) object, fieldId);
            case 7 :
                return onChangeFavoritesRow((app.databinding.ItemSettingContentBinding) object, fieldId);
            case 8 :
                return onChangeFooterView((app.databinding.ItemSettingContentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, since only the included rows have anything to
        // bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn skips a row with no pending bindings, so unchanged rows cost little.
        executeBindingsOn(profileRow);
        executeBindingsOn(headerView);
        executeBindingsOn(ordersRow);
        executeBindingsOn(walletRow);
        executeBindingsOn(favoritesRow);
        executeBindingsOn(switchRow);
        executeBindingsOn(messagesRow);
        executeBindingsOn(settingsRow);
        executeBindingsOn(footerView);
    }
}
