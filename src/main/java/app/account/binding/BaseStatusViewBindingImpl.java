/*
 * Shows each of two observable drawables as the top compound drawable of its own text view. A
 * setter registers its observable in a local slot (0 primary, 1 secondary), sets a dirty bit and
 * requests a rebind. A later set on a registered observable reaches onFieldChange, which sets the
 * same bit. executeBindings then snapshots and clears the bits under the lock, reads only the
 * observables whose bit or the full-refresh bit is set, and pushes those values to the views.
 */
package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.account.R;

import app.account.config.BR;

public class BaseStatusViewBindingImpl extends BaseStatusViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no expression get fixed slots 3, 4 and 5 here; the expression-bound
        // views fill slots 0 to 2, as the casts in the private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_error, 3);
        sViewsWithIds.put(R.id.bt_error, 4);
        sViewsWithIds.put(R.id.pb_loading, 5);
    }

    public BaseStatusViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseStatusViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the slot numbers passed to
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the expression-bound views.
        this.flRoot.setTag(null);
        this.tvPrimary.setTag(null);
        this.tvSecondary.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass applies both drawables even if no setter
        // was ever called; a missing observable then yields a null top drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable; both masks used in executeBindings (0x5 and 0x6)
                // include it, so it alone refreshes both views, and overwriting rather than OR-ing
                // loses nothing.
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
        if (BR.secondaryDrawable == variableId) {
            setSecondaryDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) variable);
        }
        else if (BR.primaryDrawable == variableId) {
            setPrimaryDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryDrawable(@Nullable androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SecondaryDrawable) {
        // Slot 1 must match case 1 in onFieldChange; registration moves the listener from the
        // previously held field to the new one.
        updateRegistration(1, SecondaryDrawable);
        this.mSecondaryDrawable = SecondaryDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryDrawable);
        super.requestRebind();
    }
    @Override
    public void setPrimaryDrawable(@Nullable androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PrimaryDrawable) {
        // Slot 0 pairs with case 0 in onFieldChange, and bit 0x1 with the 0x5 mask that guards
        // tvPrimary.
        updateRegistration(0, PrimaryDrawable);
        this.mPrimaryDrawable = PrimaryDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.primaryDrawable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeSecondaryDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimaryDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PrimaryDrawable, int fieldId) {
        // ObservableField.set reports its change with BR._all, so that id is the one that marks
        // the primary drawable dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SecondaryDrawable, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PrimaryDrawable = mPrimaryDrawable;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SecondaryDrawable = mSecondaryDrawable;
        android.graphics.drawable.Drawable primaryDrawableGet = null;
        android.graphics.drawable.Drawable secondaryDrawableGet = null;

        // Example: after only setPrimaryDrawable, dirtyFlags is 0x1; 0x1 & 0x5 is 1 and 0x1 & 0x6
        // is 0, so only tvPrimary is touched; after invalidateAll, 0x4 passes both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null observable leaves the value null, which removes the top drawable from
            // tvPrimary.
            if (PrimaryDrawable != null) {
                // read PrimaryDrawable.get()
                primaryDrawableGet = PrimaryDrawable.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (SecondaryDrawable != null) {
                // read SecondaryDrawable.get()
                secondaryDrawableGet = SecondaryDrawable.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setDrawableTop replaces only the top compound drawable and
            // keeps the other three.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvPrimary, primaryDrawableGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvSecondary, secondaryDrawableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryDrawable
        flag 1 (0x2L): secondaryDrawable
        flag 2 (0x4L): null
    */
}
