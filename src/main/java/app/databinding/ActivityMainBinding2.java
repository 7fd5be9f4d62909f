/*
 * Binds the main screen layout to a MainActivity and keeps it in step with the activity. The view
 * lookup fills a 12-slot array, and the parent binding receives the typed views. After that, a
 * seek bar's max and progress and two listeners follow the activity's values. A long of dirty bits
 * records what changed: 0x1 is the playMax LiveData, 0x2 is playProgress, 0x4 is the activity
 * variable and 0x8 is a full invalidate. setActivity and onFieldChange only set bits and request a
 * rebind. executeBindings takes the bits and pushes only the affected values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.views.TouchSeekbar;

public class ActivityMainBinding2 extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 to 2 are absent here;
        // they hold the root, the radio group and the seek bar, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_1, 3);
        sViewsWithIds.put(R.id.gl_2, 4);
        sViewsWithIds.put(R.id.linearLayout8, 5);
        sViewsWithIds.put(R.id.rb_main_recommend, 6);
        sViewsWithIds.put(R.id.rb_main_mine, 7);
        sViewsWithIds.put(R.id.fl_main_fragment, 8);
        sViewsWithIds.put(R.id.rl_sb_player, 9);
        sViewsWithIds.put(R.id.gl_h_p_25, 10);
        sViewsWithIds.put(R.id.v_guide, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the slot count, indices 0 through 11, and it must cover the highest index put
        // into sViewsWithIds (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: playMax under id 0 and playProgress
        // under id 1. These are the ids used by updateLiveDataRegistration and dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[8]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[10]
                , (LinearLayout) bindings[5]
                , (RadioGroup) bindings[1]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[6]
                , (LinearLayout) bindings[9]
                , (TouchSeekbar) bindings[2]
                , (View) bindings[11]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags on the root and the two expression-bound views are cleared once the views have
        // been mapped.
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        this.seekbar.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings pass applies every value
        // and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x8 is part of every mask tested in
            // executeBindings (0xf, 0xd, 0xe, 0xc), so it alone forces a full pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity, matching notifyPropertyChanged(1) in setActivity. Any
        // other id is left unset and reported with false.
        if (1 == variableId) {
            setActivity((MainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both LiveData fields and both listeners from the
            // new activity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot passed to updateLiveDataRegistration. A true result
                // means the binding marked itself dirty.
                return onPlayMaxChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onPlayProgressChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onPlayMaxChanged(MutableLiveData<Integer> PlayMax, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole LiveData value, marks playMax dirty. Any other
            // field id returns false and leaves the flags untouched.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPlayProgressChanged(MutableLiveData<Integer> PlayProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityPlayMaxGetValue = 0;
        LiveData<Integer> activityPlayMax = null;
        int activityPlayProgressGetValue = 0;
        LiveData<Integer> activityPlayProgress = null;
        MainActivity activity = mActivity;
        SeekBar.OnSeekBarChangeListener activitySeekListener = null;
        RadioGroup.OnCheckedChangeListener activityTabCheckListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after only a playMax change the flags are 0x1. Since 0x1 & 0xd is nonzero
            // and 0x1 & 0xe is zero, only the max is re-read and only setMax runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    activityPlayMax = activity.playMax;
                }
                // Registering slot 0 with the current LiveData, or with null, moves the
                // observation to whatever the activity now holds. Later value changes then reach
                // onPlayMaxChanged.
                updateLiveDataRegistration(0, activityPlayMax);
                // safeUnbox turns a null activity, a null LiveData or a null value into 0, so the
                // seek bar max falls back to 0.
                activityPlayMaxGetValue = ViewDataBinding.safeUnbox(
                        activityPlayMax != null ? activityPlayMax.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (activity != null) {
                    activityPlayProgress = activity.playProgress;
                }
                updateLiveDataRegistration(1, activityPlayProgress);
                activityPlayProgressGetValue = ViewDataBinding.safeUnbox(
                        activityPlayProgress != null ? activityPlayProgress.getValue() : null);
            }
        }
        // The listeners depend only on the activity, so they are re-read only for bit 0x4 or a
        // full invalidate. With a null activity, both listeners are set to null.
        if ((dirtyFlags & 0xcL) != 0) {
            activitySeekListener = ((activity != null) ? activity.seekListener : null);
            activityTabCheckListener = ((activity != null) ? activity.tabCheckListener : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.radioGroup.setOnCheckedChangeListener(activityTabCheckListener);
            this.seekbar.setOnSeekBarChangeListener(activitySeekListener);
        }
        // The max is applied before the progress, so the new progress is not clamped against an
        // old, smaller max.
        if ((dirtyFlags & 0xdL) != 0) {
            this.seekbar.setMax(activityPlayMaxGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.seekbar.setProgress(activityPlayProgressGetValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activity.playMax
        flag 1 (0x2L): activity.playProgress
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
