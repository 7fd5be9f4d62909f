/*
 * Binds the settings screen layout: a root constraint layout, three linear containers holding
 * seven included item bindings, a divider view and a title bar. The constructor maps the inflated
 * view tree into a 13-slot array, hands the includes and title bar to the parent binding, then
 * invalidates everything so the first pass binds the whole screen. Setting the activity or
 * invalidating sets bits in a shared dirty mask. executeBindings snapshots and clears that mask,
 * wires a reused click listener to the title bar when the activity or full-invalidate bit is set,
 * and then runs every included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;

public class SettingBinding extends ActivitySettingBinding  {
    /**
     * Thirteen slots match the count passed to mapBindings; the slot indices set below are the
     * positions the private constructor reads.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray VIEW_IDS;
    static {
        // The container in slot 2 holds the user info include in slot 6 and a content include in
        // slot 12.
        INCLUDES.setIncludes(2
                , new String[] {"item_setting_user_info_left_img", "item_setting_content"}
                , new int[] {6, 12}
                , new int[] {R.layout.item_setting_user_info_left_img, R.layout.item_setting_content});
        // The container in slot 3 holds two content includes, in slots 7 and 8.
        INCLUDES.setIncludes(3
                , new String[] {"item_setting_content", "item_setting_content"}
                , new int[] {7, 8}
                , new int[] {R.layout.item_setting_content, R.layout.item_setting_content});
        // The container in slot 4 holds three content includes, in slots 9 to 11.
        INCLUDES.setIncludes(4
                , new String[] {"item_setting_content", "item_setting_content", "item_setting_content"}
                , new int[] {9, 10, 11}
                , new int[] {R.layout.item_setting_content, R.layout.item_setting_content, R.layout.item_setting_content});
        VIEW_IDS = new SparseIntArray();
        // The divider with id line_first is found by id and lands in slot 5.
        VIEW_IDS.put(R.id.line_first, 5);
    }

    // title bar listener, created on first bind and reused
    private SettingPageSelector mTitleListener;
    /**
     * Bit mask of pending work: 0x1 to 0x40 for the seven included bindings, 0x80 for the activity
     * and 0x100 for a full invalidate. It starts at -1 so every bit counts as dirty until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final LinearLayout mContainerOne;
    @NonNull
    private final LinearLayout mContainerTwo;
    @NonNull
    private final LinearLayout mContainerThree;

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }
    /**
     * The slots passed to super follow the include tables above; for example, slot 10 is the
     * middle content include of the third container and slot 12 is the second item of the first
     * container.
     */
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ItemSettingContentBinding) bindings[10]
            , (ItemSettingContentBinding) bindings[7]
            , (ItemSettingContentBinding) bindings[8]
            , (ItemSettingContentBinding) bindings[11]
            , (ItemSettingContentBinding) bindings[12]
            , (ItemSettingContentBinding) bindings[9]
            , (ItemSettingUserInfoLeftImgBinding) bindings[6]
            , (android.view.View) bindings[5]
            , (ActivityTitleBar) bindings[1] );
        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.includeItemA);
        setContainedBinding(this.includeItemB);
        setContainedBinding(this.includeItemC);
        setContainedBinding(this.includeItemD);
        setContainedBinding(this.includeItemE);
        setContainedBinding(this.includeItemF);
        setContainedBinding(this.includeTitleItem);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags written into the layout for lookup are cleared once each view has been fetched.
        this.mRootLayout.setTag(null);
        this.mContainerOne = (android.widget.LinearLayout) bindings[2];
        this.mContainerOne.setTag(null);
        this.mContainerTwo = (android.widget.LinearLayout) bindings[3];
        this.mContainerTwo.setTag(null);
        this.mContainerThree = (android.widget.LinearLayout) bindings[4];
        this.mContainerThree.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // invalidateAll runs last, so the first executeBindings sees the 0x100 bit and pushes a
        // listener to the title bar. If no activity is set yet, that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any earlier per-include bits; they are not
                // needed because every include is invalidated below.
                mDirtyFlags = 0x100L;
        }
        includeTitleItem.invalidateAll();
        includeItemB.invalidateAll();
        includeItemC.invalidateAll();
        includeItemF.invalidateAll();
        includeItemA.invalidateAll();
        includeItemD.invalidateAll();
        includeItemE.invalidateAll();
        // Schedules one executeBindings pass that covers this binding and its includes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own mask is checked first, under the lock. Includes are queried only
            // after the lock is released, and the first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleItem.hasPendingBindings()) {
            return true;
        }
        if (includeItemB.hasPendingBindings()) {
            return true;
        }
        if (includeItemC.hasPendingBindings()) {
            return true;
        }
        if (includeItemF.hasPendingBindings()) {
            return true;
        }
        if (includeItemA.hasPendingBindings()) {
            return true;
        }
        if (includeItemD.hasPendingBindings()) {
            return true;
        }
        if (includeItemE.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted. Any other id leaves state untouched and returns false,
        // so the caller can tell the variable was not handled here.
        if (31 == variableId) {
            setActivity((com.dorratec.dj.activity.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorratec.dj.activity.SettingActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0x80 is one half of the 0x180 test in executeBindings, so any new activity,
            // including null, recomputes the title bar listener.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of property 31, the same id that setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any lifecycle-aware data in it follows this screen.
        includeTitleItem.setLifecycleOwner(lifecycleOwner);
        includeItemB.setLifecycleOwner(lifecycleOwner);
        includeItemC.setLifecycleOwner(lifecycleOwner);
        includeItemF.setLifecycleOwner(lifecycleOwner);
        includeItemA.setLifecycleOwner(lifecycleOwner);
        includeItemD.setLifecycleOwner(lifecycleOwner);
        includeItemE.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 6 each dispatch to one handler; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onContentOneChanged((ItemSettingContentBinding) object, fieldId);
            case 1 :
                return onContentTwoChanged((ItemSettingContentBinding) object, fieldId);
            case 2 :
                return onContentThreeChanged((ItemSettingContentBinding) object, fieldId);
            case 3 :
                return onContentFourChanged((ItemSettingContentBinding) object, fieldId);
            case 4 :
                return onUserInfoChanged((ItemSettingUserInfoLeftImgBinding) object, fieldId);
            case 5 :
                return onContentFiveChanged((ItemSettingContentBinding) object, fieldId);
            case 6 :
                return onContentSixChanged((ItemSettingContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onContentThreeChanged(ItemSettingContentBinding ContentThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 of an include counts. For example, a change to field 0 sets
                    // 0x4 and returns true; any other field returns false and leaves the mask as
                    // it was.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContentSixChanged(ItemSettingContentBinding ContentSix, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContentFiveChanged(ItemSettingContentBinding ContentFive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The user info include is the only handler with its own binding type; it sets bit 0x10.
     */
    private boolean onUserInfoChanged(ItemSettingUserInfoLeftImgBinding UserInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContentOneChanged(ItemSettingContentBinding ContentOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContentFourChanged(ItemSettingContentBinding ContentFour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContentTwoChanged(ItemSettingContentBinding ContentTwo, int fieldId) {
        switch (fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask under the lock means changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.dj.activity.SettingActivity activity = this.activity;
        SettingPageSelector activityTitleListenerTitleListener = null;

        // 0x180 combines the activity bit 0x80 and the invalidate bit 0x100. The per-include bits
        // 0x1 to 0x40 are cleared above but never trigger title bar work here.
        if ((dirtyFlags & 0x180L) != 0) {
            // With no activity the listener stays null, so the title bar is given a null listener.
            if (activity != null) {
                SettingPageSelector activityTitleListener = this.mTitleListener;
                if (activityTitleListener == null) {
                    activityTitleListener = new SettingPageSelector();
                    this.mTitleListener = activityTitleListener;
                }
                // The same selector instance is re-pointed at the current activity, so swapping
                // activities keeps a single listener object.
                activityTitleListenerTitleListener = activityTitleListener.bind(activity);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs under the same mask test as above, so the listener is set, or cleared to null,
            // exactly when it was recomputed.
            com.dorratec.dj.views.ActivityTitleBar.bindOnButtonClickListener(this.titleBar, activityTitleListenerTitleListener);
        }
        // Includes run after the title bar, in the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(includeTitleItem);
        executeBindingsOn(includeItemB);
        executeBindingsOn(includeItemC);
        executeBindingsOn(includeItemF);
        executeBindingsOn(includeItemA);
        executeBindingsOn(includeItemD);
        executeBindingsOn(includeItemE);
    }
    /**
     * Adapter that turns a title bar button click into a call on the activity, passing the clicked
     * id unchanged.
     */
    public static class SettingPageSelector implements com.dorratec.dj.views.ActivityTitleBar.OnButtonClickListener{
        private com.dorratec.dj.activity.SettingActivity mActivity;

        @Override
        public void onButtonClick(int id) {
            // mActivity is whatever bind last stored; executeBindings only calls bind with a
            // non-null activity.
            mActivity.onDialogResult(id);
        }

        public SettingPageSelector bind(com.dorratec.dj.activity.SettingActivity value) {
            mActivity = value;
            // Returning null for a null activity lets the caller pass the result straight to the
            // title bar, which clears its listener.
            return value == null ? null : this;
        }
    }
}
