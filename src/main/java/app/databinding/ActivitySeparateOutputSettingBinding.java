/*
 * Concrete binding for a settings screen made of a title bar and three included item layouts, one
 * switch item and two seek bar items. The static tables tell mapBindings where each view and
 * include sits in a seven-slot array, and the private constructor passes those slots to the
 * superclass before it clears tags and calls invalidateAll. Bits in mDirtyFlags mark pending work;
 * invalidateAll and the onFieldChange handlers set them. executeBindings clears the bits and
 * rebinds the three included bindings, which this class also keeps in step for invalidation,
 * pending checks and the lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.SeparateOutputSettingActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public class ActivitySeparateOutputSettingBinding extends SeparateOutputSettingBinding  {

    /**
     * Slot 1 includes one item_setting_switch at slot 3, and slot 2 includes two
     * item_setting_seekbar layouts at slots 4 and 5. The same 7 is the array size passed to
     * mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(1, new String[] {"item_setting_switch"}, new int[] {3},
                new int[] {R.layout.item_setting_switch});
        sIncludes.setIncludes(2, new String[] {"item_setting_seekbar", "item_setting_seekbar"}, new int[] {4, 5},
                new int[] {R.layout.item_setting_seekbar, R.layout.item_setting_seekbar});
        // The title bar is found by its id and stored in slot 6. Going by the casts in the
        // constructor, slot 0 holds the root ConstraintLayout and slots 1 and 2 hold
        // LinearLayouts.
        sViewsWithIds.put(R.id.title_bar, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10, so a
     * fresh binding still reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivitySeparateOutputSettingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySeparateOutputSettingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, which onFieldChange dispatches
        // on. Slots 5, 3, 4, 2 and 6 are handed on in that order.
        super(component, root, 3
            , (SettingSeekBarItemBinding) bindings[5]
            , (ItemSettingSwitchBinding) bindings[3]
            , (SettingSeekBarItemBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (ActivityTitleBar) bindings[6]
            );
        // initialize components
        setContainedBinding(this.titleItem);
        // Registering each include as contained routes its rebind requests through this binding
        // rather than letting it schedule on its own.
        setContainedBinding(this.switchItem);
        setContainedBinding(this.contentItem);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later bind lookup on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    synchronized(this) {
        // The flags are cleared before the includes run, so a change that arrives during the
        // rebind sets a fresh bit and is not lost.
        mDirtyFlags = 0;
    }
        executeBindingsOn(switchItem);
        executeBindingsOn(contentItem);
        executeBindingsOn(titleItem);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the three per-include bits 0x1, 0x2 and 0x4, so it marks a
                // full invalidation rather than a change in a single include.
                mDirtyFlags = 0x10L;
        }
        switchItem.invalidateAll();
        contentItem.invalidateAll();
        titleItem.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. The includes are asked
            // only when those flags are clear, and the first include that answers true ends the
            // search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchItem.hasPendingBindings()) {
            return true;
        }
        if (contentItem.hasPendingBindings()) {
            return true;
        }
        if (titleItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable SeparateOutputSettingActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller learns this layout has no such variable. A
        // null variable passes the cast and is stored.
        boolean variableSet = true;
        // variable id 31 is the activity
        if (31 == variableId) {
            // An object of any other type throws ClassCastException here.
            setActivity((SeparateOutputSettingActivity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so observers inside the included layouts follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        switchItem.setLifecycleOwner(lifecycleOwner);
        contentItem.setLifecycleOwner(lifecycleOwner);
        titleItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 each select a handler; any other id changes nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return handleViewGainSetting((SettingSeekBarItemBinding) object, fieldId);
            case 1 :
                return handleViewSwitch((ItemSettingSwitchBinding) object, fieldId);
            case 2 :
                return handleViewOutputSetting((SettingSeekBarItemBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean handleViewGainSetting(SettingSeekBarItemBinding ViewGainSetting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: flags of 0 become 0x1. If 0x2 is already set they become 0x3,
                        // so both changes stay recorded until executeBindings clears them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id returns false and leaves the flags as they are; the same holds in the
        // two handlers below.
        return false;
    }
    private boolean handleViewSwitch(ItemSettingSwitchBinding ViewSwitch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change in local field 1 sets bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean handleViewOutputSetting(SettingSeekBarItemBinding ViewOutputSetting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change in local field 2 sets bit 0x4.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
