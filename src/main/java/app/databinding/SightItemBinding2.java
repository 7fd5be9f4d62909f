/*
 * Binds one sight row: a TextView showing a Sight's title, whose color and text size switch
 * between selected and unselected resources, with a DebouncedClickListener for clicks. setSight
 * and setSightState set bits 0x1 and 0x2 and request a rebind, invalidateAll sets 0x4, and
 * executeBindings tests masks 0x5 and 0x6 so each change refreshes only the properties depending
 * on it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.sights.Sight;

public class SightItemBinding2 extends ItemSightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;
    public SightItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // Two slots, root at 0 and the TextView at 1; there are no includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SightItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which both masks in executeBindings contain,
                // forcing a full refresh.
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
        // Ids other than 92 and 60 return false and leave both variables unchanged.
        if (92 == variableId) {
            setSight((Sight) variable);
        }
        else if (60 == variableId) {
            setSightState((app.fragment.click.DebouncedClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSightState(@Nullable app.fragment.click.DebouncedClickListener SightState) {
        this.mSightState = SightState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSight(@Nullable Sight Sight) {
        // Bit 0x1 triggers the title, color and size work on the next executeBindings.
        this.mSight = Sight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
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
        java.lang.String sightTitle = null;
        Sight sight = mSight;
        app.fragment.click.DebouncedClickListener sightState = mSightState;

        boolean sightIsSelected = false;
        int sightIsSelectedInt0AppCommonResColorWhiteInt0AppCommonResColorGray_text = 0;
        float sightIsSelectedDimenMediumTextSelectSizeDimenMediumTextSize = 0;

        // Runs for a new sight or a full invalidation; with a null sight the title stays null and
        // sightIsSelected false, so the unselected size and gray_text color apply.
        if ((dirtyFlags & 0x5L) != 0) {

            if (sight != null) {
                // read sight.isSelected()
                sightIsSelected = sight.isSelected();
                // read sight.title
                sightTitle = sight.getTitle();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sightIsSelected) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

                // read sight.isSelected() ? @dimen/medium_text_select_size : @dimen/medium_text_size
                sightIsSelectedDimenMediumTextSelectSizeDimenMediumTextSize = mboundView1.getResources().getDimension(sightIsSelected ? R.dimen.medium_text_select_size : R.dimen.medium_text_size);
                // read sight.isSelected() ? @color/white : @color/gray_text
                sightIsSelectedInt0AppCommonResColorWhiteInt0AppCommonResColorGray_text = ViewDataBinding.getColorFromResource(mboundView1, sightIsSelected ? R.color.white : R.color.gray_text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null sightState removes any earlier click listener.
            this.mboundView1.setOnClickListener(sightState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setTextColor(sightIsSelectedInt0AppCommonResColorWhiteInt0AppCommonResColorGray_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sightTitle);
            // TextViewBindingAdapter.setTextSize applies the value in pixel units, matching
            // getDimension above, so the size is not scaled twice.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView1, sightIsSelectedDimenMediumTextSelectSizeDimenMediumTextSize);
        }
    }
}
