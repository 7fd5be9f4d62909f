/*
 * Binds a player header screen (title bar, header layout, three text tabs, back button and lyric
 * pager) to three variables and to the current track of the MusicPlayer singleton. Setters store a
 * variable in the parent, set its dirty bit and request a rebind. Field changes on the observed
 * track set further bits through onMusicFieldChange. executeBindings snapshots and clears the
 * bits, then updates only the views whose mask overlaps them. Back-button and recommend-tab clicks
 * arrive as ClickHandler callbacks in onClick and go to the playlistItemHandler variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickHandler;

import com.dorratec.dj.R;

public class MusicPlayerBinding2 extends FragmentMainRecommedBinding implements ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are not in this table, and the root sits at slot 0, which gives the 15
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_source, 8);
        sViewsWithIds.put(R.id.gl_v_s_b_15, 9);
        sViewsWithIds.put(R.id.gl_v_s_e_15, 10);
        sViewsWithIds.put(R.id.fl_barrage_container, 11);
        sViewsWithIds.put(R.id.gl_h_p_3, 12);
        sViewsWithIds.put(R.id.ll_seek_time, 13);
        sViewsWithIds.put(R.id.tv_gang, 14);
    }
    // cached listener stubs, reused across bindings
    private ClickListener mClickListener;
    private TitleBarListener mTitleBarListener;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MusicPlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MusicPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which executeBindings fills with the current
        // track through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dorratec.dj.views.ActivityTitleBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.dorratec.dj.views.LrcViewPager) bindings[1]
            );
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tabRecommend.setTag(null);
        this.tabFollow.setTag(null);
        this.tabNew.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask executeBindings tests (0x42, 0x71, 0x51, 0x61, 0x48
                // and 0x40 itself), so this one bit makes the next pass refresh every view.
                mDirtyFlags = 0x40L;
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
        // Variable ids 28, 9 and 107 route to the three setters. Any other id returns false, so
        // the caller knows it was not taken.
        if (28 == variableId) {
            setPlaylistViewModel((app.player.RecommendFragment) variable);
        }
        else if (9 == variableId) {
            setPlaylistItemHandler((app.player.RecommendFragment.RecommendActions) variable);
        }
        else if (107 == variableId) {
            setProfileModel((app.library.FragmentTabPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the track registered in executeBindings, is observed, and its
        // changes go to onMusicFieldChange.
        switch (localFieldId) {
            case 0 :
                return onMusicFieldChange((com.dorratec.dj.bean.DJMusic) object, fieldId);
        }
        return false;
    }
    private boolean onMusicFieldChange(com.dorratec.dj.bean.DJMusic Music, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which is in both the 0x51 and
        // 0x61 masks, so position and duration are both recomputed. Id 75 sets only 0x10, and id
        // 23 sets only 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setter that runs during this pass
        // mark a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.player.RecommendFragment playlistViewModel = this.playlistViewModel;
        app.library.FragmentTabPagerAdapter profileModel = this.profileModel;
        java.lang.String msCurrentPosition = null;
        ClickListener playlistViewModelShowSourceMenuAndroidViewViewOnClickListener = null;
        TitleBarListener playlistViewModelHandleTitlePageChangedActivityTitleBarOnButtonClickListener = null;
        java.lang.String tvDurationMusicPlayerTotalDurationTvDurationAndroidStringMsmsS = null;

        // With a null playlistViewModel the listener locals stay null, so the header and title bar
        // listeners below are set to null.
        if (((dirtyFlags & 0x42L) != 0) && (playlistViewModel != null)) {
            if (mClickListener == null) {
                mClickListener = new ClickListener();
            }
            playlistViewModelShowSourceMenuAndroidViewViewOnClickListener = mClickListener.setValue(playlistViewModel);
            if (mTitleBarListener == null) {
                mTitleBarListener = new TitleBarListener();
            }
            playlistViewModelHandleTitlePageChangedActivityTitleBarOnButtonClickListener = mTitleBarListener.setValue(playlistViewModel);
        }
        // The track is fetched whenever 0x1, 0x10, 0x20 or 0x40 is set. Registering it again each
        // time keeps the observation on whichever track is current.
        if ((dirtyFlags & 0x71L) != 0) {
            com.dorratec.dj.bean.DJMusic currentMusic = app.viewmodel.MusicPlayer.getInstance().getCurrentMusic();
            updateRegistration(0, currentMusic);
            // Example: a change to field 75 leaves 0x10. Since 0x10 & 0x61 is 0 the duration text
            // is skipped, while 0x10 & 0x51 is nonzero, so only the position text is rebuilt. A
            // null track is formatted as 0L.
            if ((dirtyFlags & 0x61L) != 0) {
                tvDurationMusicPlayerTotalDurationTvDurationAndroidStringMsmsS = app.fragment2.TimeFormatter.format(currentMusic != null ? currentMusic.getDuration() : 0L);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                msCurrentPosition = app.fragment2.TimeFormatter.format(currentMusic != null ? currentMusic.getPlayPosition() : 0L);
            }
        }
        // These callbacks are fixed, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.tabRecommend.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.headerLayout.setOnClickListener(playlistViewModelShowSourceMenuAndroidViewViewOnClickListener);
            com.dorratec.dj.views.ActivityTitleBar.bindOnButtonClickListener(this.titleBar, playlistViewModelHandleTitlePageChangedActivityTitleBarOnButtonClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabFollow, msCurrentPosition);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabNew, tvDurationMusicPlayerTotalDurationTvDurationAndroidStringMsmsS);
        }
        // This runs on 0x8 from setProfileModel or on 0x40 from invalidateAll. A null profileModel
        // is passed to setAdapter as null.
        if ((dirtyFlags & 0x48L) != 0) {
            this.pager.setAdapter(profileModel);
        }
    }
    public static class TitleBarListener implements com.dorratec.dj.views.ActivityTitleBar.OnButtonClickListener{
        private app.player.RecommendFragment value;
        @Override
        public void onButtonClick(int buttonIndex) {
            this.value.onPageChanged(buttonIndex);
        }
        public TitleBarListener setValue(app.player.RecommendFragment value) {
            this.value = value;
            // Returning null for a null value makes the binding clear the title bar listener
            // rather than install one that would call into a null fragment.
            return value == null ? null : this;
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        private app.player.RecommendFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSourceMenu(arg0);
        }
        public ClickListener setValue(app.player.RecommendFragment value) {
            this.value = value;
            // Same null rule as TitleBarListener: a null fragment yields no click listener on the
            // header layout.
            return value == null ? null : this;
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // playlistItemHandler != null
        boolean playlistItemHandlerJavaLangObjectNull = false;
        app.player.RecommendFragment.RecommendActions playlistItemHandler = this.playlistItemHandler;

        // When no playlistItemHandler is set, clicks on the back button and recommend tab do
        // nothing.
        playlistItemHandlerJavaLangObjectNull = (playlistItemHandler) != (null);
        if (playlistItemHandlerJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    playlistItemHandler.onToggleClick();
                    break;
                }
                case 2: {
                    playlistItemHandler.onSearchClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setPlaylistViewModel(@Nullable app.player.RecommendFragment PlaylistViewModel) {
        super.playlistViewModel = PlaylistViewModel;
        synchronized(this) {
            // Bit 0x2 feeds the 0x42 mask, so only the header and title bar listeners are rebuilt.
            // notifyPropertyChanged then tells observers of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPlaylistItemHandler(@Nullable app.player.RecommendFragment.RecommendActions PlaylistItemHandler) {
        super.playlistItemHandler = PlaylistItemHandler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests. onClick reads the handler at
            // click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setProfileModel(@Nullable app.library.FragmentTabPagerAdapter ProfileModel) {
        super.profileModel = ProfileModel;
        synchronized(this) {
            // Bit 0x8 matches only the 0x48 mask, so the next pass just swaps the pager adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
}
