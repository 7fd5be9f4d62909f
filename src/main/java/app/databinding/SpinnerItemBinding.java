/*
 * Binds one spinner row to a SpinnerItem: its image id goes into the icon, its type name into the
 * title, and its choice flag shows or hides a second image view. Bit 0x1 marks a new item and 0x2
 * a full rebind. executeBindings copies and clears them, reads the item, and writes all three
 * views when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.bean.SpinnerItem;

public class SpinnerItemBinding extends ItemSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all four views are found by tag in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
        = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView iconView;

    private long pendingFlags = -1L;

    public SpinnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private SpinnerItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Only the icon at slot 1 belongs to the superclass; the other views are kept as private
        // fields here.
        super(bindingComponent, root, 0
               ,   (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit, so the first pass writes every view.
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 is the id of the spinner item; other ids return false.
        if (105 == variableId) {
            setSpinnerItem((SpinnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpinnerItem(@Nullable SpinnerItem SpinnerItem) {
        this.spinnerItem = SpinnerItem;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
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
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // With a null item these defaults stay: image id 0, a null title, and the choice flag
        // false.
        int imgID = 0;
        com.dorratec.dj.bean.SpinnerItem spinnerItem = this.spinnerItem;

        int spinnerItemChoiceViewVISIBLEViewGONE = 0;
        java.lang.String spinnerItemTypeName = null;
        boolean spinnerItemChoice = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (spinnerItem != null) {
                    // read spinnerItem.imgID
                    imgID = spinnerItem.getImgID();
                    // read spinnerItem.choice
                    spinnerItemChoice = spinnerItem.isChoice();
                    // read spinnerItem.typeName
                    spinnerItemTypeName = spinnerItem.getTypeName();
                }
            // Bits 0x4 and 0x8 record the branch for this pass only and are not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(spinnerItemChoice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read spinnerItem.choice ? View.VISIBLE : View.GONE
                spinnerItemChoiceViewVISIBLEViewGONE = ((spinnerItemChoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon takes the item's image id as a resource id.
            this.icon.setImageResource(imgID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, spinnerItemTypeName);
            this.iconView.setVisibility(spinnerItemChoiceViewVISIBLEViewGONE);
        }
    }
}
