/*
 * Binds a popup music-list layout. An adapter variable goes to the recycler view, and a debounced
 * click listener goes to the list container, both held in the parent class's fields. setAdapter
 * and setClickHandler, also reached through setVariable with ids 94 and 49, store the value, set
 * their own dirty bit, notify observers and request a rebind. executeBindings then updates only
 * the views whose bits are set, and bit 0x4 from invalidateAll refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.click.DebouncedClickListener;
import app.library.SongListAdapter;
import com.dorratec.dj.R;

public class RecyclerLayoutBinding extends PopuMusicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks the adapter, 0x2 the click handler and 0x4 a full invalidation; -1 marks every
     * bit before the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Maps two ids to slots 3 and 4; slots 0 to 2, the root, the list layout and the recycler,
        // are filled apart from this table.
        sViewsWithIds.put(R.id.guideline5, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }
    public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[3]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
        );
        this.popupListLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.musicRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 94 and 49 return false, leaving both fields unchanged.
        if (94 == variableId) {
            setAdapter((SongListAdapter) variable);
        }
        else if (49 == variableId) {
            setClickHandler((DebouncedClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setAdapter(@Nullable SongListAdapter adapter) {
        this.popupMusic = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable DebouncedClickListener ClickHandler) {
        this.popupSong = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            // Copying and clearing under the lock lets setters that run mid-bind set fresh bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongListAdapter popupMusic = this.popupMusic;
        DebouncedClickListener popupSong = this.popupSong;

        // Mask 0x6 covers the click handler or an invalidation; after only setClickHandler the
        // flags are 0x2, so this branch runs and the adapter branch under 0x5 is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.popupListLayout.setOnClickListener(popupSong);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null adapter is handed straight to RecyclerView.setAdapter, which then shows no
            // list.
            this.musicRecyclerView.setAdapter(popupMusic);
        }
    }
}
