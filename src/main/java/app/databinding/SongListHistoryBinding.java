/*
 * Binds a song list history layout to a SongListHistoryFragment, wiring two images to its back and
 * manage actions. The constructor splits the inflated tree into seven slots, sends the frame and
 * guidelines to the superclass and keeps the root and both images. setFragment and invalidateAll
 * set bits in dirtyFlags under this object's lock and request a rebind; executeBindings takes the
 * bits and, when either is set, points two cached listeners at the current fragment and attaches
 * them. With no fragment both images get a null listener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.SongListHistoryFragment;

public class SongListHistoryBinding extends FragmentSongListHistoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 come from layout ids; slots 0 to 2 are found by binding tag.
        sViewsWithIds.put(R.id.fl_song_list_history, 6);
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.guideline4, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView1;
    @NonNull
    private final android.widget.ImageView imageView2;

    // listeners
    private SongListHistoryActionClickListener actionClickListener;
    /**
     * Both listener fields are created on first bind and kept, so a later rebind only retargets
     * them through setValue.
     */
    private SongListHistoryItemClickListener itemClickListener;

    public SongListHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SongListHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView1 = (ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView2 = (ImageView) bindings[2];
        this.imageView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards a click to the fragment's onManageClick; executeBindings attaches it to imageView2.
     */
    public static class SongListHistoryActionClickListener implements android.view.View.OnClickListener {
        private SongListHistoryFragment value;

        public SongListHistoryActionClickListener setValue(SongListHistoryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onManageClick(arg0);
        }
    }

    /**
     * Forwards a click to the fragment's onBackClick; executeBindings attaches it to imageView1.
     */
    public static class SongListHistoryItemClickListener implements android.view.View.OnClickListener {
        private SongListHistoryFragment value;

        public SongListHistoryItemClickListener setValue(SongListHistoryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }

    /**
     * Bit 0x1 marks a new fragment, 0x2 a full invalidate. Though declared below the constructor,
     * this initializer runs right after super() returns, so invalidateAll's 0x2 replaces the -1.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR; 0x2 alone satisfies the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.dorratec.dj.djHall.library.SongListHistoryFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dorratec.dj.djHall.library.SongListHistoryFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Snapshot and clear under the lock, so a setFragment arriving mid-bind sets a bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorratec.dj.djHall.library.SongListHistoryFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        SongListHistoryItemClickListener fragmentOnBackClickAndroidViewViewNewOnClickListenerJavaLangObjectNull = null;
        // fragment
        SongListHistoryActionClickListener fragmentBindAndroidViewViewNewOnClickListenerJavaLangObjectNull = null;

        // 0x3 is either bit: a new fragment and a full invalidate both rebuild the two listeners.
        if ((dirtyFlags & 0x3L) != 0) {


            // fragment != null
            fragmentJavaLangObjectNull = (fragment) != (null);
            // Without a fragment both listener variables stay null, so the attach block below
            // clears any listeners set earlier.
            if (fragmentJavaLangObjectNull) {


                fragmentBindAndroidViewViewNewOnClickListenerJavaLangObjectNull = actionClickListener;
                if (fragmentBindAndroidViewViewNewOnClickListenerJavaLangObjectNull == null) {
                    fragmentBindAndroidViewViewNewOnClickListenerJavaLangObjectNull = new SongListHistoryActionClickListener();
                    this.actionClickListener = fragmentBindAndroidViewViewNewOnClickListenerJavaLangObjectNull;
                }
                // setValue returns the listener itself because fragment is non-null here.
                fragmentBindAndroidViewViewNewOnClickListenerJavaLangObjectNull = fragmentBindAndroidViewViewNewOnClickListenerJavaLangObjectNull.setValue(fragment);


                fragmentOnBackClickAndroidViewViewNewOnClickListenerJavaLangObjectNull = itemClickListener;
                if (fragmentOnBackClickAndroidViewViewNewOnClickListenerJavaLangObjectNull == null) {
                    fragmentOnBackClickAndroidViewViewNewOnClickListenerJavaLangObjectNull = new SongListHistoryItemClickListener();
                    this.itemClickListener = fragmentOnBackClickAndroidViewViewNewOnClickListenerJavaLangObjectNull;
                }
                fragmentOnBackClickAndroidViewViewNewOnClickListenerJavaLangObjectNull = fragmentOnBackClickAndroidViewViewNewOnClickListenerJavaLangObjectNull.setValue(fragment);
            }
        }
        // Example: setFragment(null) after a fragment was bound gives 0x1, so both images lose
        // their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView1.setOnClickListener(fragmentOnBackClickAndroidViewViewNewOnClickListenerJavaLangObjectNull);
            this.imageView2.setOnClickListener(fragmentBindAndroidViewViewNewOnClickListenerJavaLangObjectNull);
        }
    }
}
