/*
 * Binds the account layout: a root ConstraintLayout whose content LinearLayout holds two included
 * item_setting_content bindings, plus a title bar. The constructor maps the inflated views into a
 * five-slot array, hands the includes and the title bar to the superclass, and schedules the first
 * binding pass. One mDirtyFlags long, guarded by synchronized(this), records pending work.
 * onFieldChange sets a bit per include, invalidateAll sets a full-refresh bit, and executeBindings
 * clears all bits and then runs the two includes' own pending bindings. The account activity
 * variable is stored but is not read during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAccountBindingImpl extends AccountPasswordSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the content layout, 2 and 3 the two includes, and 4
        // the title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 is the parent of both includes, and each include gets its own slot, 2 and 3, so
        // each becomes a separate ItemSettingContentBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_setting_content", "item_setting_content"},
            new int[] {2, 3},
            new int[] {com.dorratec.dj.R.layout.item_setting_content, com.dorratec.dj.R.layout.item_setting_content});
        sViewsWithIds = new SparseIntArray();
        // The title bar has an id but no binding expression, so mapBindings finds it by id and
        // places it in slot 4.
        sViewsWithIds.put(com.dorratec.dj.R.id.title_bar, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 leaves room for the two observed includes, which are ids 0 and
        // 1 in onFieldChange. Slot 3 is passed before slot 2 because that is the superclass's
        // parameter order.
        super(bindingComponent, root, 2
            , (ItemSettingContentBinding) bindings[3]
            , (ItemSettingContentBinding) bindings[2]
            , (com.dorratec.dj.views.ActivityTitleBar) bindings[4]
            );
        // Marks both includes as contained in this binding, so their rebind requests go through
        // this parent.
        setContainedBinding(this.leftButton);
        setContainedBinding(this.rightButton);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view; the reference is kept in the
        // field instead.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them: 0x8 is the full-refresh bit,
                // separate from the per-include bits 0x1 and 0x2.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full refresh also reaches their views.
        rightButton.invalidateAll();
        leftButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the includes are queried
        // afterwards without it. The result is true if any of the three has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rightButton.hasPendingBindings()) {
            return true;
        }
        if (leftButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the binding variable id of the account activity
        if (31 == variableId) {
            setAccountActivity((com.dorratec.dj.me.account.setting.AccountBindingActivity) variable);
        }
        else {
            // False tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountActivity(@Nullable com.dorratec.dj.me.account.setting.AccountBindingActivity AccountActivity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mAccountActivity = AccountActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData used inside both includes follows the same lifecycle.
        rightButton.setLifecycleOwner(lifecycleOwner);
        leftButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 each go to their own handler; any other id returns false, so
        // nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onItemOneChanged((ItemSettingContentBinding) object, fieldId);
            case 1 :
                return onItemTwoChanged((ItemSettingContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItemOneChanged(ItemSettingContentBinding ItemOne, int fieldId) {
        switch (fieldId) {
            // Only property id 0 sets bit 0x1, and returning true lets the framework schedule a
            // rebind. For example, onFieldChange(0, item, 0) on clear flags leaves 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemTwoChanged(ItemSettingContentBinding ItemTwo, int fieldId) {
        switch (fieldId) {
            // The same rule applies with bit 0x2: onFieldChange(1, item, 0) turns flags of 0x8
            // into 0xA.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives while they
            // execute sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs an include's bindings only if that include reports pending work.
        executeBindingsOn(rightButton);
        executeBindingsOn(leftButton);
    }
    // pending rebind flags; all bits set until the first invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
