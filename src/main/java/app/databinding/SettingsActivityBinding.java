/*
 * Concrete binding for a ConstraintLayout screen that holds three LinearLayout sections, a title
 * bar found by id, and seven included setting rows, each with its own binding. The rows are
 * registered as contained bindings, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all seven, so refreshing this screen also refreshes every row.
 * Changes reported by a row arrive in onFieldChange under local field ids 0 to 6, and each sets
 * its own dirty bit. The activity variable, of type AudioSettingActivity, is accepted through
 * setVariable or setActivity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.dj.R;

public class SettingsActivityBinding extends AudioSettingBinding  {

    @Nullable
        private static final IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // There are 12 binding slots: index 0 is the root, 1 to 3 the section layouts, 4 to 10
            // the included rows and 11 the title bar, matching the casts in the constructor.
            sIncludes = new IncludedLayouts(12);
            // The three arrays are read in parallel, so element i of the names, slots and layouts
            // describes the same include; the view in slot 1 holds one include at slot 4, slot 2
            // holds three at slots 5 to 7, and slot 3 holds three at slots 8 to 10.
            sIncludes.setIncludes(1, 
                new String[] {"item_setting_seekbar"},
                new int[] {4},
                new int[] {com.dorratec.dj.R.layout.item_setting_seekbar});
            sIncludes.setIncludes(2, 
                new String[] {"item_setting_group_title", "item_setting_content", "item_setting_switch"},
                new int[] {5, 6, 7},
                new int[] {com.dorratec.dj.R.layout.item_setting_group_title,
                com.dorratec.dj.R.layout.item_setting_content,
                com.dorratec.dj.R.layout.item_setting_switch});
            sIncludes.setIncludes(3, 
                new String[] {"item_setting_group_title", "item_setting_switch", "item_setting_switch"},
                new int[] {8, 9, 10},
                new int[] {com.dorratec.dj.R.layout.item_setting_group_title,
                com.dorratec.dj.R.layout.item_setting_switch,
                com.dorratec.dj.R.layout.item_setting_switch});
            sViewsWithIds = new SparseIntArray();
            // The title bar is found by its id rather than by a binding tag and is placed in slot
            // 11.
            sViewsWithIds.put(R.id.title_bar, 11);
        }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.LinearLayout sectionOneLayout;
    @NonNull
    private final android.widget.LinearLayout sectionTwoLayout;
    @NonNull
    private final android.widget.LinearLayout sectionThreeLayout;

    public SettingsActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 12-element array using the include
        // and id tables above; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, one for each included row, matching cases 0
        // to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (ItemSettingSwitchBinding) bindings[7]
            , (ItemSettingSwitchBinding) bindings[9]
            , (ItemSettingSwitchBinding) bindings[10]
            , (SettingGroupTitleItemBinding) bindings[8]
            , (SettingSeekBarItemBinding) bindings[4]
            , (SettingGroupTitleItemBinding) bindings[5]
            , (ItemSettingContentBinding) bindings[6]
            , (com.dorratec.dj.views.ActivityTitleBar) bindings[11]
            );
        // Marking each row as contained in this binding routes a rebind request from that row
        // through this binding.
        setContainedBinding(this.bufferSize);
        setContainedBinding(this.buttonBar);
        setContainedBinding(this.effectSettings);
        setContainedBinding(this.latency);
        setContainedBinding(this.micSettings);
        setContainedBinding(this.outputSettings);
        setContainedBinding(this.switchPanel);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other use.
        this.constraintRoot.setTag(null);
        this.sectionOneLayout = (android.widget.LinearLayout) bindings[1];
        this.sectionOneLayout.setTag(null);
        this.sectionTwoLayout = (android.widget.LinearLayout) bindings[2];
        this.sectionTwoLayout.setTag(null);
        this.sectionThreeLayout = (android.widget.LinearLayout) bindings[3];
        this.sectionThreeLayout.setTag(null);
        setRootTag(root);
        // This also runs after the all-ones initializer of mDirtyFlags, leaving it at 0x100 and
        // every row invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is a separate invalidate-all bit, apart from 0x1 to 0x40, which
                // onFieldChange sets one for each row.
                mDirtyFlags = 0x100L;
        }
        micSettings.invalidateAll();
        outputSettings.invalidateAll();
        switchPanel.invalidateAll();
        bufferSize.invalidateAll();
        latency.invalidateAll();
        buttonBar.invalidateAll();
        effectSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each row in turn, returning
        // true at the first one with work; false only when none has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (micSettings.hasPendingBindings()) {
            return true;
        }
        if (outputSettings.hasPendingBindings()) {
            return true;
        }
        if (switchPanel.hasPendingBindings()) {
            return true;
        }
        if (bufferSize.hasPendingBindings()) {
            return true;
        }
        if (latency.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        if (effectSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: variable id of activity
        if (31 == variableId) {
            // Null is accepted; a value of another type makes this cast throw ClassCastException.
            setActivity((com.dorratec.dj.activity.AudioSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorratec.dj.activity.AudioSettingActivity activity) {
        // Only stores the value: no dirty bit is set and no rebind is requested here.
        this.mActivity = activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner on lets every row observe LiveData with the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        micSettings.setLifecycleOwner(lifecycleOwner);
        outputSettings.setLifecycleOwner(lifecycleOwner);
        switchPanel.setLifecycleOwner(lifecycleOwner);
        bufferSize.setLifecycleOwner(lifecycleOwner);
        latency.setLifecycleOwner(lifecycleOwner);
        buttonBar.setLifecycleOwner(lifecycleOwner);
        effectSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 3 with fieldId 0 goes to onChangeSwitchPanel, which ORs 0x8 into
        // the flags and returns true; a localFieldId outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEffectSettings((SettingGroupTitleItemBinding) object, fieldId);
            case 1 :
                return onChangeBufferSize((ItemSettingSwitchBinding) object, fieldId);
            case 2 :
                return onChangeOutputSettings((SettingSeekBarItemBinding) object, fieldId);
            case 3 :
                return onChangeSwitchPanel((ItemSettingSwitchBinding) object, fieldId);
            case 4 :
                return onChangeMicSettings((ItemSettingSwitchBinding) object, fieldId);
            case 5 :
                return onChangeLatency((ItemSettingContentBinding) object, fieldId);
            case 6 :
                return onChangeButtonBar((SettingGroupTitleItemBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeEffectSettings(SettingGroupTitleItemBinding EffectSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The handlers set distinct bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 for
                    // local fields 0 to 6; any nonzero fieldId leaves the flags alone and returns
                    // false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBufferSize(ItemSettingSwitchBinding BufferSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputSettings(SettingSeekBarItemBinding OutputSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchPanel(ItemSettingSwitchBinding SwitchPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMicSettings(ItemSettingSwitchBinding MicSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLatency(ItemSettingContentBinding Latency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonBar(SettingGroupTitleItemBinding ButtonBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All flags are cleared at once, whatever bits were set, because this binding writes
            // nothing to its own views and only drives the rows.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each row's pending bindings now, within this pass, instead of
        // waiting for a separate pass for that row.
        executeBindingsOn(micSettings);
        executeBindingsOn(outputSettings);
        executeBindingsOn(switchPanel);
        executeBindingsOn(bufferSize);
        executeBindingsOn(latency);
        executeBindingsOn(buttonBar);
        executeBindingsOn(effectSettings);
    }
    /**
     * Declared last but initialized to all ones before the constructor body runs; the
     * constructor's invalidateAll then sets it to 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
