/*
 * Binds a layout with a title TextView and three click targets whose listeners come from four
 * variables: end, title, center and start items. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings copies and clears the bits under the lock, then
 * updates only the views whose bit, or the invalidate-all bit 0x10, is set. The static table
 * places eight id-only views in slots 5 to 12, leaving slots 0 to 4 for tagged views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;

public class PlayerControlBindingImpl extends PopuListOperateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 5);
        sViewsWithIds.put(R.id.guideline5, 6);
        sViewsWithIds.put(R.id.guideline6, 7);
        sViewsWithIds.put(R.id.guideline7, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.iv_next_play, 10);
        sViewsWithIds.put(R.id.iv_add_to_list, 11);
        sViewsWithIds.put(R.id.textView6, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public PlayerControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: tagged views at 0 to 4 plus id views at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlayerControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the four guidelines, three image views, the RelativeLayouts at slots 2
        // and 4 and the text view; the root, mboundView1 and mboundView3 stay private here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) removes the marker mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.panelLeft.setTag(null);
        this.panelRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the setter bits 0x1 to 0x8 but is part of every mask in
                // executeBindings, so one pass rebinds all four targets.
                mDirtyFlags = 0x10L;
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
        // Ids 71, 95, 68 and 49 match the ids each setter passes to notifyPropertyChanged; any
        // other id returns false.
        if (71 == variableId) {
            setEndItem((app.fragment.click.DebouncedClickListener) variable);
        }
        else if (95 == variableId) {
            setTitle((String) variable);
        }
        else if (68 == variableId) {
            setCenterItem((app.fragment.click.DebouncedClickListener) variable);
        }
        else if (49 == variableId) {
            setStartItem((app.fragment.click.DebouncedClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndItem(@Nullable DebouncedClickListener LikeHandler) {
        // Bit 0x1 is tested by mask 0x11 in executeBindings, which puts this listener on
        // panelRight.
        this.mEndItem = LikeHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 71 now; the view itself changes only in the
        // scheduled rebind.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 pairs with mask 0x12, which sets mboundView1's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setCenterItem(@Nullable DebouncedClickListener NextHandler) {
        this.mCenterItem = NextHandler;
        synchronized(this) {
            // Bit 0x4 pairs with mask 0x14, which sets mboundView3's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setStartItem(@Nullable DebouncedClickListener AddToListHandler) {
        this.mStartItem = AddToListHandler;
        synchronized(this) {
            // Bit 0x8 pairs with mask 0x18, which sets panelLeft's click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing inside the lock means a setter running during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once so the whole pass uses one consistent set of values.
        app.fragment.click.DebouncedClickListener endItem = mEndItem;
        java.lang.String title = mTitle;
        app.fragment.click.DebouncedClickListener centerItem = mCenterItem;
        app.fragment.click.DebouncedClickListener startItem = mStartItem;
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: after only setTitle, dirtyFlags is 0x2; 0x2 & 0x12 is nonzero but 0x2 &
            // 0x14, 0x18 and 0x11 are zero, so only the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null listener removes any earlier one from the view.
            this.mboundView3.setOnClickListener(centerItem);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.panelLeft.setOnClickListener(startItem);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.panelRight.setOnClickListener(endItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
