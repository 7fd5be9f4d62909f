/*
 * Binds a song-list screen to a SongListMainFragment. An icon and the second radio button get
 * click listeners that call the fragment, and the first radio button's top drawable and text
 * colour follow the currentPage of the fragment's activity. The binding has no observables, so
 * views are refreshed only by passes that setFragment or invalidateAll mark dirty; a change to
 * currentPage alone goes unnoticed here. The two click listeners are small cached objects that are
 * re-pointed at the current fragment on each such pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.fragment2.BindingAdapters;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.LibraryActivity;
import com.dorratec.dj.djHall.library.SongListMainFragment;

public class SongListMainBinding extends FragmentSongListMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.guideline4, 6);
        sViewsWithIds.put(R.id.relativeLayout6, 7);
        sViewsWithIds.put(R.id.fl_song_list_frg, 8);
        sViewsWithIds.put(R.id.shadow, 9);
        sViewsWithIds.put(R.id.gl_v_p_82, 10);
        sViewsWithIds.put(R.id.cl_switch, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        // Slots 4 to 13 are filled by id lookup; slots 0 to 3 are the root, the icon and the two
        // radio buttons.
        sViewsWithIds.put(R.id.radio_group, 13);
    }

    @NonNull
    private final ImageView iconView;
    private SongListSecondClickListener secondClickListener;
    private SongListFirstClickListener firstClickListener;
    @NonNull
    private final ConstraintLayout rootLayout7;
    /**
     * Bit 0x1 marks a new fragment and 0x2 a full refresh; 0x4 and 0x8 are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SongListMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SongListMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observers, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[11]
                , (FrameLayout) bindings[8]
                , (Guideline) bindings[10]
                , (Guideline) bindings[4]
                , (Guideline) bindings[12]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (RadioGroup) bindings[13]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (RelativeLayout) bindings[7]
                , (View) bindings[9]
        );
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (28 == variableId) {
            setFragment((SongListMainFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable SongListMainFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so that changes made during the pass raise new
            // bits for another pass.
            mDirtyFlags = 0;
        }
        // top drawable of the first radio button
        Drawable radioFirstDrawableTop = null;
        // fragment
        SongListMainFragment fragment = this.fragment;
        // fragment activity currentPage
        int fragmentActivityCurrentPage = 0;
        // second click listener bound to the fragment
        SongListSecondClickListener secondListenerValue = null;
        // fragment activity currentPage == 0
        boolean fragmentActivityCurrentPageIsZero = false;
        // fragment activity
        LibraryActivity fragmentActivity = null;
        // first click listener bound to the fragment
        SongListFirstClickListener firstListenerValue = null;

        // 0x3 covers both external bits, so every real pass redoes all the work below; there is no
        // smaller partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            if (fragment != null) {
                // Each listener object is created once and reused; withFragment re-points it at
                // the current fragment.
                if (secondClickListener == null) {
                    secondClickListener = new SongListSecondClickListener();
                }
                secondListenerValue = secondClickListener.withFragment(fragment);
                // read fragment activity
                fragmentActivity = fragment.activity;
                if (firstClickListener == null) {
                    firstClickListener = new SongListFirstClickListener();
                }
                firstListenerValue = firstClickListener.withFragment(fragment);
            }

            // A missing fragment or activity counts as page 0, so the page-zero drawable is chosen
            // and both listeners stay null, which clears the views' click handlers.
            fragmentActivityCurrentPage = (fragmentActivity != null) ? fragmentActivity.currentPage : 0;
            fragmentActivityCurrentPageIsZero = fragmentActivityCurrentPage == 0;

            if ((dirtyFlags & 0x3L) != 0) {
                if (fragmentActivityCurrentPageIsZero) {
                    // These bits go only into the local copy and are not read again.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Page 0 picks icon_songlist_left_click, and any other page picks
            // icon_songlist_righr_click; for example, currentPage 1 gives the second.
            radioFirstDrawableTop = AppCompatResources.getDrawable(radioFirst.getContext(), (fragmentActivityCurrentPageIsZero) ? (R.drawable.icon_songlist_left_click) : (R.drawable.icon_songlist_righr_click));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(firstListenerValue);
            TextViewBindingAdapter.setDrawableTop(this.radioFirst, radioFirstDrawableTop);
            // The page number itself, not only the page-zero flag, is passed on to set the text
            // colour.
            BindingAdapters.setRadioButtonTextColor(this.radioFirst, fragmentActivityCurrentPage);
            this.radioSecond.setOnClickListener(secondListenerValue);

        }
    }

    // Listener Stub Implementations
    public static class SongListFirstClickListener implements android.view.View.OnClickListener {
        private SongListMainFragment fragment;

        public SongListFirstClickListener withFragment(SongListMainFragment value) {
            this.fragment = value;
            // Returns null for a null fragment, so no listener is installed; otherwise returns the
            // same instance with its fragment replaced.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Uses the fragment that the last pass stored; this class calls withFragment only with
            // a non-null fragment, so an installed instance holds one.
            this.fragment.onHistoryClick(arg0);
        }
    }

    public static class SongListSecondClickListener implements android.view.View.OnClickListener {
        private SongListMainFragment fragment;

        public SongListSecondClickListener withFragment(SongListMainFragment value) {
            this.fragment = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Works like SongListFirstClickListener, but calls onAddClick.
            this.fragment.onAddClick(arg0);
        }
    }
}
