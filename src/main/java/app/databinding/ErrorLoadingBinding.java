/*
 * Binds a status layout by putting drawables from two observable fields on top of its empty and
 * error texts. Callers hand in the fields through setIconAlt and setIcon, or through setVariable
 * ids 24 and 25. These setters register the fields for change tracking, mark a dirty bit and
 * request a rebind. Field changes arrive through onFieldChange, which only sets dirty bits, and
 * executeBindings later reads the marked fields and applies them. mDirtyFlags is the shared state,
 * read and written under the object's lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratec.dj.R;

/**
 * 加载布局
 */
public class ErrorLoadingBinding extends BaseStatusViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array mapBindings returns; the slot numbers 3 to 6 here
     * must match the casts in the private constructor, while slots 0 to 2 are not listed in this
     * map.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_error, 3);
        sViewsWithIds.put(R.id.bt_error, 4);
        sViewsWithIds.put(R.id.pb_loading, 5);
        sViewsWithIds.put(R.id.tv_loading, 6);
    }

    /**
     * Dirty bits: 1 means the iconAlt field changed, 2 the icon field, 4 everything; starting at
     * -1 marks all bits until invalidateAll in the constructor narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public ErrorLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the view array, one slot for each index 0 to 6 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ErrorLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registrations: slot 0 for iconAlt and slot 1 for icon, the
        // slots that setIconAlt and setIcon register.
        super(bindingComponent, root, 2, (TextView) bindings[4], (FrameLayout) bindings[0], (LinearLayout) bindings[3], (ProgressBar) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6]);
        this.statusContainer.setTag(null);
        this.emptyText.setTag(null);
        this.errorText.setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings to apply both drawables.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Ids 24 and 25 are the ids the setters pass to notifyPropertyChanged; any other id
            // returns false so the caller knows the variable was not taken.
            case 24:
                this.setIconAlt((ObservableField) variable);
                break;
            case 25:
                this.setIcon((ObservableField) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls inside both masks 5 and 6 in executeBindings, so one rebind refreshes
            // both drawables.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localizedFieldId, Object object, int fieldId) {
        switch(localizedFieldId) {
            case 0:
                return this.onChangeLeftIcon((ObservableField) object, fieldId);
            case 1:
                return this.onChangeRightIcon((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Registration slot 0 belongs to the iconAlt field, so this sets bit 1, which executeBindings
     * routes to emptyText; only field id 0 marks the binding dirty, other ids return false and
     * trigger nothing.
     */
    private boolean onChangeLeftIcon(ObservableField<Drawable> object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles registration slot 1, the icon field; bit 2 is routed to errorText by
     * executeBindings.
     */
    private boolean onChangeRightIcon(ObservableField<Drawable> object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // the rest of this method sets fresh bits and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<Drawable> iconAltGet = this.mStatusIconAlt;
        ObservableField<Drawable> iconGet = this.mStatusIcon;
        Drawable drawable = null;
        Drawable statusIconAltGet = null;

        // Mask 5 is bits 1|4. Example: after setIconAlt the flags are 1, so 1&5 is 1 and the field
        // is read, while 1&6 is 0 and errorText is left as is.
        if ((dirtyFlags & 5L) != 0L && iconAltGet != null) {
            statusIconAltGet = iconAltGet.get();
        }

        if ((dirtyFlags & 6L) != 0L && iconGet != null) {
            drawable = iconGet.get();
        }

        // A null field still reaches here with a null drawable, which clears the top drawable of
        // emptyText.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.emptyText, statusIconAltGet);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.errorText, drawable);
        }

    }

    @Override
    public void setIconAlt(@Nullable ObservableField<Drawable> iconAlt) {
        // Moves the change listener to the new field before storing it, so later edits to the
        // field come back through onFieldChange slot 0.
        this.updateRegistration(0, iconAlt);
        this.mStatusIconAlt = iconAlt;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable ObservableField<Drawable> icon) {
        this.updateRegistration(1, icon);
        this.mStatusIcon = icon;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }
}
