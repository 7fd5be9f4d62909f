/*
 * Binds the app-info screen: views found in the inflated layout go into a 12-slot array, two
 * nested setting-item bindings are attached, and three option texts get click listeners that call
 * into the current AppInfoActivity. One long bitmask records pending work. Bit 0x1 and bit 0x2
 * mark changes in the first and second nested bindings, 0x4 marks a new activity, and 0x8 marks a
 * full rebind. executeBindings takes a copy of the mask and clears it under the lock, attaches the
 * listeners only on a full rebind, then runs both nested bindings. onClick reads mActivity when a
 * click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickHandler;

import com.dorratec.dj.activity.AppInfoActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public class AppInfoActivityBinding extends ActivityAppInfoBinding implements ClickHandler.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 12 matches the number of slots that mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both included setting items sit inside the view at slot 1, come from the same layout,
        // and go into slots 5 and 6.
        sIncludes.setIncludes(1
            , new String[] {"item_setting_content", "item_setting_content"}
            , new int[] {5, 6}
            , new int[] {com.dorratec.dj.R.layout.item_setting_content,
                        com.dorratec.dj.R.layout.item_setting_content});
        // These views are found by their ids instead of by tags, and they take slots 7 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.dj.R.id.title_bar, 7);
        sViewsWithIds.put(com.dorratec.dj.R.id.iv_logo, 8);
        sViewsWithIds.put(com.dorratec.dj.R.id.tv_version, 9);
        sViewsWithIds.put(com.dorratec.dj.R.id.ll_2, 10);
        sViewsWithIds.put(com.dorratec.dj.R.id.copyright, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * All bits start set; the constructor's call to invalidateAll then replaces the mask with 0x8.
     */
    private long mDirtyFlags = -1L;

    public AppInfoActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array, using sIncludes and sViewsWithIds to
        // place each view and each nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppInfoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives the two nested bindings local field ids 0 and 1, which onFieldChange
        // uses. The superclass gets the views in the order of its own parameters, not in slot
        // order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (ItemSettingContentBinding) bindings[6]
            , (ItemSettingContentBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (ActivityTitleBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing these tags, which were used only to find the views, leaves the views untagged
        // for the rest of the app.
        this.secondOptionText.setTag(null);
        this.firstOptionText.setTag(null);
        // Registering the nested bindings lets their changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.secondContent);
        setContainedBinding(this.firstContent);
        this.optionsLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdOptionText.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new ClickHandler(this, 3);
        // The ids 1, 2 and 3 match the cases in onClick, so each listener sends its option to a
        // different activity method.
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        // Forces the first full bind, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten, not ORed, because a full rebind covers every narrower
                // bit.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings keep their own flags, so they are invalidated separately.
        firstContent.invalidateAll();
        secondContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask is non-zero or if either nested binding still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstContent.hasPendingBindings()) {
            return true;
        }
        if (secondContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the activity variable; any other id returns false and is ignored.
        if (31 == variableId) {
            setActivity((AppInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AppInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch in executeBindings tests 0x4. A new activity takes effect because onClick
            // reads mActivity when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstContent.setLifecycleOwner(lifecycleOwner);
        secondContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is firstContent and local field 1 is secondContent, following the count
        // passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstContent((ItemSettingContentBinding) object, fieldId);
            case 1 :
                return onChangeSecondContent((ItemSettingContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstContent(ItemSettingContentBinding FirstContent, int fieldId) {
        // Only field id 0 from the nested binding sets bit 0x1 and returns true; any other id
        // leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondContent(ItemSettingContentBinding SecondContent, int fieldId) {
        // Same rule as for the first item, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a change made while this pass runs
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners never change, so they are attached only when the full-rebind bit is
        // present.
        if ((dirtyFlags & 0x8L) != 0) {

            this.secondOptionText.setOnClickListener(secondClickListener);
            this.firstOptionText.setOnClickListener(firstClickListener);
            this.thirdOptionText.setOnClickListener(thirdClickListener);
        }
        // Both nested bindings are run on every pass; each one checks its own flags.
        executeBindingsOn(firstContent);
        executeBindingsOn(secondContent);
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg) {
        // Case 1 is the first option and opens the community norms, case 2 the user agreement, and
        // case 3 the privacy policy.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.dorratec.dj.activity.AppInfoActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click does nothing.
                if (activityJavaLangObjectNull) {




                    activity.openCommunityNorms();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.dorratec.dj.activity.AppInfoActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                // The same null rule applies to the user-agreement option.
                if (activityJavaLangObjectNull) {




                    activity.openUserAgreement();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.dorratec.dj.activity.AppInfoActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                // The same null rule applies to the privacy-policy option.
                if (activityJavaLangObjectNull) {




                    activity.openPrivacyPolicy();
                }
                break;
            }
        }
    }
}
