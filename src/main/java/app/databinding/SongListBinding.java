/*
 * Binds the song-list management layout to a SongListManageFragment. The back button forwards to
 * the fragment's onBackClick through a reusable listener. The add and more images reach
 * onDeleteClick and toggleSelectAll through ClickHandler source ids that come back into
 * onClick(int, View). setFragment sets bit 0x1 and schedules a rebind; executeBindings reads and
 * clears the flags and resets only the listeners whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.SongListManageFragment;

import app.fragment.click.DebouncedClickListener;
import app.binding.callback.ClickHandler;

public class SongListBinding extends SongListManageFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 9 hold id-only views passed to the superclass, while slots 0 to 3 hold the
        // root, the back button and the two images with click bindings.
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.relativeLayout5, 8);
        sViewsWithIds.put(R.id.fl_song_list_manage, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mBackButton;
    @Nullable
    private final android.view.View.OnClickListener mDeleteCallback;
    @Nullable
    private final android.view.View.OnClickListener mToggleSelectAllCallback;
    // listeners
    private SongListBinding.SongListClickListener mSongListClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public SongListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the mapped array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private SongListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which matches onFieldChange returning false
        // for every change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Tags on the bound views are cleared once mapped, so the binding tags do not stay on
        // them.
        this.addImage.setTag(null);
        this.moreImage.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBackButton = (android.widget.ImageView) bindings[1];
        this.mBackButton.setTag(null);
        setRootTag(root);
        // listeners
        mDeleteCallback = new ClickHandler(this, 2);
        // Source id 2 is wired to addImage and calls onDeleteClick, and id 1 is wired to moreImage
        // and calls toggleSelectAll; onClick switches on these same numbers.
        mToggleSelectAllCallback = new ClickHandler(this, 1);
        // Marks everything dirty, so the first pass installs the image listeners even if
        // setFragment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and mask 0x5 also contains it, so both blocks in
                // executeBindings run.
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
        // 28 and 53 are the variable ids this binding accepts; any other id returns false.
        if (28 == variableId) {
            setFragment((SongListManageFragment) variable);
        }
        else if (53 == variableId) {
            setViewModel((DebouncedClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SongListManageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks a new fragment, which under mask 0x5 rebuilds the back button's
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DebouncedClickListener SongListViewModel) {
        this.mViewModel = SongListViewModel;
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
            // Flags are copied and cleared under the lock, so a setFragment call during this pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        SongListManageFragment fragment = mFragment;
        SongListBinding.SongListClickListener fragmentSongListClickListener = null;

        // Mask 0x5 is 0x4 | 0x1. With a null fragment the listener stays null, and the back
        // button's listener is cleared below.
        if ((dirtyFlags & 0x5L) != 0 && fragment != null) {
            if (mSongListClickListener == null) {
                mSongListClickListener = new SongListBinding.SongListClickListener();
            }
            fragmentSongListClickListener = mSongListClickListener.withFragment(fragment);
        }
        // The image listeners are fixed ClickHandlers that read the fragment at click time, so
        // they need setting only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addImage.setOnClickListener(mDeleteCallback);
            this.moreImage.setOnClickListener(mToggleSelectAllCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mBackButton.setOnClickListener(fragmentSongListClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SongListClickListener implements android.view.View.OnClickListener{
        private SongListManageFragment mFragment;
        /**
         * Returns null for a null fragment, so the back button gets no listener instead of one
         * whose onClick would call through null.
         */
        public SongListBinding.SongListClickListener withFragment(SongListManageFragment value) {
            this.mFragment = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mFragment.onBackClick(arg0);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case reads mFragment at click time and does nothing when it is null, so a
            // fragment set after the last rebind is already used.
            case 1: {
                // fragment
                SongListManageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.toggleSelectAll();
                }
                break;
            }
            case 2: {
                // fragment
                SongListManageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onDeleteClick();
                }
                break;
            }
        }
    }
}
