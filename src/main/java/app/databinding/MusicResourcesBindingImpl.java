/*
 * Binds the music-resources screen to a fragment, a rule adapter and a linear layout manager. Each
 * setter stores its value, ORs in a dirty bit and requests a rebind. Two observable fields on the
 * fragment, the selected spinner item and the search-visible flag, set their own bits through
 * onFieldChange. executeBindings snapshots and clears the bits, derives values only for the groups
 * whose bits are set, and writes them to the views, so one changed input touches only its own
 * views. Two click handlers route taps on the search controls into onClick, which calls the
 * fragment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.callback.ClickHandler;
import app.fragment2.BindingAdapters;
import app.library.RuleAdapter;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.SpinnerItem;
import com.dorratec.dj.djHall.library.LibraryActivity;
import com.dorratec.dj.djHall.library.MusicResourcesZyCloudFragment;
import com.dorratec.dj.views.CustomEditText;

public class MusicResourcesBindingImpl extends FragmentMusicResourcesZyCloudBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids place views at indices 10 to 19 of the 20-slot array passed to mapBindings.
        // The constructor casts each slot to a view type, so an index here must agree with its
        // cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.guideline4, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.fl_common_music_fragments, 14);
        sViewsWithIds.put(R.id.gl_v_p_82, 15);
        sViewsWithIds.put(R.id.shadow, 16);
        sViewsWithIds.put(R.id.cl_switch, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.radio_group, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Both handlers are built once in the constructor and attached only on a full refresh (bit
     * 0x20).
     */
    @Nullable
    private final android.view.View.OnClickListener mboundView6androidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mboundView5androidViewViewOnClickListener;
    // listeners
    private ShowSettingsPopupListener mFragmentShowSettingsPopupAndroidViewViewOnClickListener;
    private SongListClickListener mFragmentOnSongListClickAndroidViewViewOnClickListener;
    private ShowTypePopupListener mFragmentShowTypePopupAndroidViewViewOnClickListener;

    public MusicResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MusicResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches. It matches local field
        // ids 0 and 1, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dorratec.dj.views.CustomEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            );
        this.inputSong.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.ruleRecyclerView.setTag(null);
        this.songManagerRegion.setTag(null);
        setRootTag(root);
        // listeners
        mboundView6androidViewViewOnClickListener = new ClickHandler(this, 2);
        mboundView5androidViewViewOnClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so the next pass rewrites all views. Because this is an assignment, it also
                // drops any bits pending before it.
                mDirtyFlags = 0x20L;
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
        // These ids pair with the notifyPropertyChanged calls in the setters: 28 is the fragment,
        // 89 the adapter and 87 the layout manager. Any other id leaves variableSet false.
        if (28 == variableId) {
            setFragment((com.dorratec.dj.djHall.library.MusicResourcesZyCloudFragment) variable);
        }
        else if (89 == variableId) {
            setAdapter((app.library.RuleAdapter) variable);
        }
        else if (87 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dorratec.dj.djHall.library.MusicResourcesZyCloudFragment Fragment) {
        // Bit 0x4 makes the next pass re-read everything derived from the fragment. That includes
        // re-registering its two observable fields and rebuilding the click stubs.
        this.musicFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable app.library.RuleAdapter Adapter) {
        this.ruleAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 only re-applies the adapter to the rule list; fragment-derived views are
            // left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x10 only re-applies the layout manager to the rule list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the first argument to updateRegistration in executeBindings: 0 is
        // the selected spinner field and 1 is the search-visible field.
        switch (localFieldId) {
            case 0 :
                return onSpinnerChange((androidx.databinding.ObservableField<com.dorratec.dj.bean.SpinnerItem>) object, fieldId);
            case 1 :
                return onToggleChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSpinnerChange(androidx.databinding.ObservableField<com.dorratec.dj.bean.SpinnerItem> Spinner, int fieldId) {
        // fieldId 0 stands for a change to the whole field value. Returning true tells the base
        // class a rebind is needed, and bit 0x1 limits that rebind to the spinner image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToggleChange(androidx.databinding.ObservableField<java.lang.Boolean> Toggle, int fieldId) {
        // Bit 0x2 reruns only the visibility step for the search and list views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // source 1 hides the search bar, source 2 shows it
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Each case reads musicFragment at click time, so a tap while no fragment is set does
        // nothing.
        switch (sourceId) {
            case 1: {
                MusicResourcesZyCloudFragment fragment = this.musicFragment;
                if (fragment != null) {
                    fragment.hideSearch();
                }
                break;
            }
            case 2: {
                MusicResourcesZyCloudFragment fragment = this.musicFragment;
                if (fragment != null) {
                    fragment.showSearch();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicResourcesZyCloudFragment fragment = this.musicFragment;
        RuleAdapter ruleAdapter = this.ruleAdapter;
        LinearLayoutManager layoutManager = this.layoutManager;
        // This stays null. It is the value unboxed when the fragment has no search-visible field.
        Boolean missingSearchVisible = null;
        ShowSettingsPopupListener showSettingsPopupListener;
        SongListClickListener songListClickListener;
        ShowTypePopupListener showTypePopupListener;
        int currentTab;
        int spinnerImgId;
        Drawable radioTwoDrawableTop;
        CustomEditText.SearchListener searchListener;
        int searchViewsVisibility;
        int listViewsVisibility;
        // 0x27 covers the fragment (0x4), both fragment fields (0x1 and 0x2) and the full refresh
        // (0x20). When only the adapter changed, for example flags 0x8, this whole block is
        // skipped.
        if ((dirtyFlags & 0x27L) != 0) {
            // The listeners, search listener and tab state depend only on the fragment itself, so
            // they are recomputed only for bits 0x4 or 0x20.
            if ((dirtyFlags & 0x24L) != 0) {
                LibraryActivity parent;
                if (fragment != null) {
                    parent = fragment.activity;
                    if (mFragmentShowSettingsPopupAndroidViewViewOnClickListener == null) {
                        mFragmentShowSettingsPopupAndroidViewViewOnClickListener = new ShowSettingsPopupListener();
                    }
                    // For a non-null fragment, setValue returns the stub itself, so the same three
                    // instances are kept across passes.
                    showSettingsPopupListener = mFragmentShowSettingsPopupAndroidViewViewOnClickListener.setValue(fragment);
                    if (mFragmentOnSongListClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnSongListClickAndroidViewViewOnClickListener = new SongListClickListener();
                    }
                    songListClickListener = mFragmentOnSongListClickAndroidViewViewOnClickListener.setValue(fragment);
                    if (mFragmentShowTypePopupAndroidViewViewOnClickListener == null) {
                        mFragmentShowTypePopupAndroidViewViewOnClickListener = new ShowTypePopupListener();
                    }
                    showTypePopupListener = mFragmentShowTypePopupAndroidViewViewOnClickListener.setValue(fragment);
                    searchListener = fragment.searchListener;
                } else {
                    // With no fragment the listeners are null, so the later setOnClickListener
                    // calls detach click handling.
                    songListClickListener = null;
                    showTypePopupListener = null;
                    showSettingsPopupListener = null;
                    parent = null;
                    searchListener = null;
                }
                // currentTab falls back to 0 when there is no fragment or its activity is null,
                // which selects the first-tab styling.
                if (parent != null) {
                    currentTab = parent.currentPage;
                } else {
                    currentTab = 0;
                }
                boolean firstTab = currentTab == 0;
                if ((dirtyFlags & 0x24L) != 0) {
                    if (firstTab) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // For example, currentPage 0 makes firstTab true and picks the left-click icon.
                // Any other page, such as 1, picks the right-click icon.
                if (firstTab) {
                    radioTwoDrawableTop = AppCompatResources.getDrawable(radioTwo.getContext(), R.drawable.icon_repertoire_left_click);
                } else {
                    radioTwoDrawableTop = AppCompatResources.getDrawable(radioTwo.getContext(), R.drawable.icon_repertoire_right_click);
                }
            } else {
                radioTwoDrawableTop = null;
                songListClickListener = null;
                showTypePopupListener = null;
                showSettingsPopupListener = null;
                searchListener = null;
                currentTab = 0;
            }
            // 0x25 means the selected spinner item changed (0x1), the fragment changed (0x4), or a
            // full refresh is pending.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<SpinnerItem> fragmentSelectedSpinner;
                if (fragment != null) {
                    fragmentSelectedSpinner = fragment.selectedSpinner;
                } else {
                    fragmentSelectedSpinner = null;
                }
                // updateRegistration starts observing the given field under local id 0 and drops
                // any earlier registration, so later changes arrive through onFieldChange. Passing
                // null only drops the old registration.
                updateRegistration(0, fragmentSelectedSpinner);
                SpinnerItem selectedItem;
                if (fragmentSelectedSpinner != null) {
                    selectedItem = fragmentSelectedSpinner.get();
                } else {
                    selectedItem = null;
                }
                // Without a fragment, a field or a selected item, the image id is 0, and that id
                // is then passed to setImageResource.
                if (selectedItem != null) {
                    spinnerImgId = selectedItem.getImgID();
                } else {
                    spinnerImgId = 0;
                }
            } else {
                spinnerImgId = 0;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<Boolean> fragmentSearchVisible;
                if (fragment != null) {
                    fragmentSearchVisible = fragment.searchVisible;
                } else {
                    fragmentSearchVisible = null;
                }
                updateRegistration(1, fragmentSearchVisible);
                // safeUnbox turns a null Boolean into false, so a missing fragment or an unset
                // field counts as search hidden.
                boolean searchVisible = ViewDataBinding.safeUnbox(fragmentSearchVisible != null ? fragmentSearchVisible.get() : missingSearchVisible);
                if ((dirtyFlags & 0x26L) != 0) {
                    if (searchVisible) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. For example, searchVisible true
                // shows the search input and view 5 and hides view 6 and the rule list. false does
                // the reverse.
                searchViewsVisibility = searchVisible ? 0 : 8;
                listViewsVisibility = searchVisible ? 8 : 0;
            } else {
                listViewsVisibility = 0;
                searchViewsVisibility = 0;
            }
        } else {
            searchListener = null;
            radioTwoDrawableTop = null;
            songListClickListener = null;
            showTypePopupListener = null;
            showSettingsPopupListener = null;
            listViewsVisibility = 0;
            spinnerImgId = 0;
            currentTab = 0;
            searchViewsVisibility = 0;
        }
        // Each write step reuses the mask that computed its values, so a view is touched only when
        // an input it depends on changed.
        if ((dirtyFlags & 0x26L) != 0) {
            this.inputSong.setVisibility(searchViewsVisibility);
            this.mboundView5.setVisibility(searchViewsVisibility);
            this.mboundView6.setVisibility(listViewsVisibility);
            this.ruleRecyclerView.setVisibility(listViewsVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // This runs on every fragment change and passes null for the search listener when
            // there is no fragment.
            CustomEditText.bindOnTextChangeListener(this.inputSong, searchListener);
            this.mboundView7.setOnClickListener(showSettingsPopupListener);
            this.radioOne.setOnClickListener(songListClickListener);
            TextViewBindingAdapter.setDrawableTop(this.radioTwo, radioTwoDrawableTop);
            // The text color and the top drawable both follow currentTab, so they refresh together
            // under the same mask.
            BindingAdapters.setRadioButtonTextColor(this.radioTwo, currentTab);
            this.songManagerRegion.setOnClickListener(showTypePopupListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView2.setImageResource(spinnerImgId);
        }
        // The search-toggle click handlers never change, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView5.setOnClickListener(mboundView5androidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(mboundView6androidViewViewOnClickListener);
        }
        // 0x28 is the adapter bit or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            this.ruleRecyclerView.setAdapter(ruleAdapter);
        }
        // 0x30 is the layout-manager bit or a full refresh, and the value is passed through even
        // when null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ruleRecyclerView.setLayoutManager(layoutManager);
        }
    }
    // Listener Stub Implementations
    public static class SongListClickListener implements android.view.View.OnClickListener{
        /**
         * onClick relies on this being non-null. executeBindings attaches the stub only after
         * setValue was given a non-null fragment.
         */
        private com.dorratec.dj.djHall.library.MusicResourcesZyCloudFragment value;

        public SongListClickListener setValue(com.dorratec.dj.djHall.library.MusicResourcesZyCloudFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller detach the click listener with
            // the same setOnClickListener call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSongListClick(arg0); 
        }
    }
    /**
     * This stub follows the same pattern as SongListClickListener and forwards the clicked view to
     * showTypePopup. It is attached to the song manager region.
     */
    public static class ShowTypePopupListener implements android.view.View.OnClickListener{
        private com.dorratec.dj.djHall.library.MusicResourcesZyCloudFragment value;

        public ShowTypePopupListener setValue(com.dorratec.dj.djHall.library.MusicResourcesZyCloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTypePopup(arg0); 
        }
    }
    /**
     * This stub follows the same pattern and forwards the clicked view to showSettingsPopup. It is
     * attached to view 7.
     */
    public static class ShowSettingsPopupListener implements android.view.View.OnClickListener{
        private com.dorratec.dj.djHall.library.MusicResourcesZyCloudFragment value;

        public ShowSettingsPopupListener setValue(com.dorratec.dj.djHall.library.MusicResourcesZyCloudFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSettingsPopup(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
