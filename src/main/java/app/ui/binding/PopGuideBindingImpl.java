/*
 * Implements the guide binding by turning the integer direction into visibilities for the four
 * side views: for each value from 0 to 3 exactly one view is visible, and for any other value none
 * is. setDirection stores the value, marks it dirty and requests a rebind. executeBindings reads
 * the dirty mask once, compares the direction with each value and sets all four visibilities
 * together.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.ui.R;

public class PopGuideBindingImpl extends PopGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the content view is found by id, in slot 5; the root and the four side views are
        // found through binding tags in slots 0 to 4.
        sViewsWithIds.put(R.id.tv_pop_content, 5);
    }

    /**
     * Bit 0x1 marks a direction change and 0x2 a full refresh; both lead to the same view updates.
     */
    private long mDirtyFlags = -1L;

    public PopGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the root, 1 up, 2 down, 3 left, 4 right and 5 the content. Only the
        // tag-located views have their tags cleared below, so tvPopContent keeps whatever tag it
        // already has.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.dorratec.common.widget.RotateTextView) bindings[5]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[1]
        );
        this.clRoot.setTag(null);
        this.viewDown.setTag(null);
        this.viewLeft.setTag(null);
        this.viewRight.setTag(null);
        this.viewUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh needs only bit 0x2, because executeBindings tests 0x3 for everything
            // it updates.
            mDirtyFlags = 0x2L;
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
        // Only the DIRECTION id is accepted, and a non-Integer value throws ClassCastException
        // from the cast.
        if (app.ui.appbar.AppBarConstants.DIRECTION == variableId) {
            setDirection((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDirection(@Nullable java.lang.Integer Direction) {
        this.direction = Direction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.ui.appbar.AppBarConstants.DIRECTION);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int viewDownAndroidVisibility = 0;
        int viewLeftAndroidVisibility = 0;
        // direction
        java.lang.Integer direction = this.direction;
        int viewRightAndroidVisibility = 0;
        // direction == 0
        boolean directionUp = false;
        // direction == 3
        boolean directionLeft = false;
        // direction == 2
        boolean directionDown = false;
        int viewUpAndroidVisibility = 0;
        // direction == 1
        boolean directionRight = false;

        // Runs after setDirection (0x1) or a full refresh (0x2). safeUnbox turns a null direction
        // into 0, so an unset guide shows the up view. For example, direction 2 sets only
        // directionDown, which leaves the down view VISIBLE and the other three GONE; direction 7
        // matches no case and hides all four.
        if ((dirtyFlags & 0x3L) != 0) {
                // read direction: 0 up, 1 right, 2 down, 3 left
                int directionInt = androidx.databinding.ViewDataBinding.safeUnbox(direction);
                directionUp = (directionInt) == (0);
                directionDown = (directionInt) == (2);
                directionLeft = (directionInt) == (3);
                directionRight = (directionInt) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(directionUp) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(directionDown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(directionLeft) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(directionRight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read direction == 0 ? View.VISIBLE : View.GONE
                viewUpAndroidVisibility = ((directionUp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read direction == 2 ? View.VISIBLE : View.GONE
                viewDownAndroidVisibility = ((directionDown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read direction == 3 ? View.VISIBLE : View.GONE
                viewLeftAndroidVisibility = ((directionLeft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read direction == 1 ? View.VISIBLE : View.GONE
                viewRightAndroidVisibility = ((directionRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four visibilities are set on every rebind, so a side that was shown before is hidden
        // again when the direction changes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewDown.setVisibility(viewDownAndroidVisibility);
            this.viewLeft.setVisibility(viewLeftAndroidVisibility);
            this.viewRight.setVisibility(viewRightAndroidVisibility);
            this.viewUp.setVisibility(viewUpAndroidVisibility);
        }
    }
}
