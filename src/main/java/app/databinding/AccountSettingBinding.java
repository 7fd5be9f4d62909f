/*
 * Binds a settings screen whose root holds a content container with two included
 * item_setting_content layouts and a title bar, and passes invalidation, lifecycle and execution
 * on to those two child bindings. The constructor maps the view tree into five slots, attaches
 * both children and schedules a first pass with invalidateAll. A child's change notification
 * reaches onFieldChange and sets that child's bit in dirtyFlags. executeBindings clears the bits
 * and runs the children's pending bindings; this binding writes no view values itself.
 */
package app.databinding;

import android.view.View;

import com.dorratec.dj.R;

public class AccountSettingBinding extends AccountBindingBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray sparseIndexes;
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Five slots: 0 is the root, 1 the content LinearLayout, 2 and 3 the two included item
        // bindings placed inside slot 1, and 4 the title bar found by its id.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1,
                new String[]{"item_setting_content", "item_setting_content"},
                new int[]{2, 3},
                new int[]{R.layout.item_setting_content, R.layout.item_setting_content});
        sparseIndexes = new android.util.SparseIntArray();
        sparseIndexes.put(R.id.title_bar, 4);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;


    public AccountSettingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIndexes));
    }

    private AccountSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching localFieldId 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
                , (app.databinding.ItemSettingContentBinding) bindings[3]
                , (app.databinding.ItemSettingContentBinding) bindings[2]
                , (com.dorratec.dj.views.ActivityTitleBar) bindings[4]
        );
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 sits above the child bits 0x1 and 0x2, so a full invalidation stays distinct
            // from a single child's change; the children are invalidated as well so their own
            // views refresh.
            dirtyFlags = 0x8L;
        }
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked outside the lock, after this binding's own flags turned out to be
        // zero.
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 belongs to this layout; any other id returns false so the caller
        // knows the value was not taken.
        if (31 == variableId) {
            setActivity((com.dorratec.dj.me.account.setting.AccountBindingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable com.dorratec.dj.me.account.setting.AccountBindingActivity Activity) {
        // Stores the value only; unlike a child change it sets no dirty bit and requests no
        // rebind.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFirstChildChanged((app.databinding.ItemSettingContentBinding) object, fieldId);
            case 1:
                return onSecondChildChanged((app.databinding.ItemSettingContentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change arriving meanwhile sets a
            // fresh bit for the next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(secondItem);
        executeBindingsOn(firstItem);
    }

    private boolean onFirstChildChanged(app.databinding.ItemSettingContentBinding firstItem, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change as handled; every other field id
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondChildChanged(app.databinding.ItemSettingContentBinding secondItem, int fieldId) {
        // Same rule as the first handler, but it marks bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
