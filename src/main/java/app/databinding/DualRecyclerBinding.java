/*
 * Connects two RecyclerViews and a title click listener to the values set on this binding. Each
 * setter stores its value in a field inherited from PopuRecommendSortBinding, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and pushes
 * into the views only the values whose bits were set. The constructor maps the inflated views into
 * a ten-slot array, hands the views without expressions up to the superclass, and calls
 * invalidateAll so the first pass applies every value. After construction, every read or write of
 * mDirtyFlags takes the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.R;

import app.fragment.click.DebouncedClickListener;
import app.library.RuleRecommendAdapter;
import app.library.RuleTypeAdapter;

public class DualRecyclerBinding extends PopuRecommendSortBinding  {

    private static final@Nullable ViewDataBinding.IncludedLayouts INCLUDES;
    private static final@Nullable SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline1, 4);
        VIEWS_WITH_IDS.put(R.id.constraintLayout, 5);
        VIEWS_WITH_IDS.put(R.id.guideline3, 6);
        VIEWS_WITH_IDS.put(R.id.guideline4, 7);
        VIEWS_WITH_IDS.put(R.id.iv_reset, 8);
        VIEWS_WITH_IDS.put(R.id.guideline2, 9);
    }
    // one bit per bound variable; 0x40 requests a full rebind
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout12;
    @NonNull
    private final RecyclerView topRecycler;
    @NonNull
    private final RecyclerView bottomRecycler;

    public DualRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 to 9 read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private DualRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is tracked. Slots 5, 4, 9, 6, 7, 8 and 1 go to
        // the superclass in the order its constructor takes them.
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            ,(androidx.constraintlayout.widget.Guideline) bindings[4]
            ,(androidx.constraintlayout.widget.Guideline) bindings[9]
            ,(androidx.constraintlayout.widget.Guideline) bindings[6]
            ,(androidx.constraintlayout.widget.Guideline) bindings[7]
            ,(android.widget.ImageView) bindings[8]
            ,(android.widget.TextView) bindings[1]
            );
        this.rootLayout12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was needed only to find this view while mapping. It is cleared here, and
        // likewise for the two recyclers and titleText below.
        this.rootLayout12.setTag(null);
        this.topRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.topRecycler.setTag(null);
        this.bottomRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.bottomRecycler.setTag(null);
        this.titleText.setTag(null);
        // Records this binding on the root view, so a binding lookup from the root finds this
        // instance.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so every view gets its value even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them in. 0x40 alone is enough because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this reports true from a setter call until executeBindings
            // has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged. The cast runs before the
        // setter, so a value of the wrong type for a known id throws ClassCastException instead of
        // returning false.
        if (83 == variableId) {
            setSortPresenter((RuleTypeAdapter) variable);
        }
        else if (72 == variableId) {
            setSecondViewModel((DebouncedClickListener) variable);
        }
        else if (81 == variableId) {
            setSortOptions((RuleRecommendAdapter) variable);
        }
        else if (87 == variableId) {
            setLinearLayoutManager((LinearLayoutManager) variable);
        }
        else if (56 == variableId) {
            setFirstViewModel((DebouncedClickListener) variable);
        }
        else if (29 == variableId) {
            setGridLayoutManager((GridLayoutManager) variable);
        }
        else {
            // An unknown id leaves every field untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortPresenter(@Nullable RuleTypeAdapter SortPresenter) {
        this.sortPresenter = SortPresenter;
        synchronized(this) {
            // Example: bit 0x1 makes (0x1 & 0x41) nonzero on the next pass, so only topRecycler's
            // adapter is replaced. The other four masks give zero and are skipped.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the views update. The views change
        // only in the executeBindings pass that requestRebind schedules.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setSecondViewModel(@Nullable DebouncedClickListener SecondViewModel) {
        this.secondViewModel = SecondViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setSortOptions(@Nullable RuleRecommendAdapter SortOptions) {
        this.sortOptions = SortOptions;
        synchronized(this) {
            // Bit 0x4 matches only the 0x44 mask, so the next pass replaces bottomRecycler's
            // adapter and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setLinearLayoutManager(@Nullable LinearLayoutManager LinearLayoutManager) {
        this.linearLayoutManager = LinearLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setFirstViewModel(@Nullable DebouncedClickListener FirstViewModel) {
        this.firstViewModel = FirstViewModel;
    }
    @Override
    public void setGridLayoutManager(@Nullable GridLayoutManager GridLayoutManager) {
        this.gridLayoutManager = GridLayoutManager;
        synchronized(this) {
            // Bit 0x20 matches only the 0x60 mask, so only bottomRecycler's layout manager is
            // replaced.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no observed object can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during the view
        // updates below sets its bit for the next pass, so its change is not cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local before any view is touched.
        app.library.RuleTypeAdapter sortPresenter = this.sortPresenter;
        app.fragment.click.DebouncedClickListener secondViewModel = this.secondViewModel;
        app.library.RuleRecommendAdapter sortOptions = this.sortOptions;
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = this.linearLayoutManager;
        androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = this.gridLayoutManager;
        // 0x41 is the sortPresenter bit or the full-rebind bit. A null sortPresenter goes straight
        // to setAdapter, which leaves topRecycler without an adapter.
        if ((dirtyFlags & 0x41L) != 0) {

            this.topRecycler.setAdapter(sortPresenter);
        }
        // Only linearLayoutManager's bit 0x8 or a full rebind replaces the top list's layout
        // manager.
        if ((dirtyFlags & 0x48L) != 0) {

            this.topRecycler.setLayoutManager(linearLayoutManager);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.bottomRecycler.setAdapter(sortOptions);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.bottomRecycler.setLayoutManager(gridLayoutManager);
        }
        // The secondViewModel bit 0x2 or a full rebind installs it as titleText's click listener.
        // A null value is passed to setOnClickListener as is.
        if ((dirtyFlags & 0x42L) != 0) {

            this.titleText.setOnClickListener(secondViewModel);
        }
    }
}
