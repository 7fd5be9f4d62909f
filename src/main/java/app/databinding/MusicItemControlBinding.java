/*
 * Binds the rotate view and the wave view to the second track of a DjControlViewModel, and writes
 * user changes from those views back to that track. Two observed slots feed onFieldChange: slot 0
 * watches the track's MusicData and slot 1 watches the DJMusic itself, and each reported field id
 * sets its own bit in mDirtyFlags. executeBindings takes and clears the bits, reads tracks.get(1)
 * once and re-registers both objects. It then rebinds only the views whose masks overlap the bits:
 * 0x707 for the rotate view, 0x5ff for the wave view, and 0x400 to attach the two inverse
 * listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorratec.dj.R;

public class MusicItemControlBinding extends FragmentMusicRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 3 to 8 come from this map, and slots 0, 1 and 2 are read as the root layout,
        // waveView and rotateView, so mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.cb_listener, 3);
        sViewsWithIds.put(R.id.rl_control, 4);
        sViewsWithIds.put(R.id.fb_add_rate_right, 5);
        sViewsWithIds.put(R.id.fb_music_lock_right, 6);
        sViewsWithIds.put(R.id.fb_reduce_rate_lock_right, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    /**
     * Bits used: 0x1 is MusicData field 0 or track field 46, and 0x2 is track field 0. 0x4 is
     * model set, 0x8 through 0x80 are track fields 6, 110, 18, 23 and 7, 0x100 is field 75, 0x200
     * is field 78, and 0x400 is a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;

    public MusicItemControlBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MusicItemControlBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots, matching the two updateRegistration ids
        // used in executeBindings.
        super(bindingComponent, root, 2
                , (com.dorratec.dj.views.CheckButton) bindings[3]
                , (com.dorratec.dj.views.FilterButton) bindings[5]
                , (com.dorratec.dj.views.FilterButton) bindings[6]
                , (com.dorratec.dj.views.FilterButton) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.dorratec.dj.views.RotateView) bindings[2]
                , (com.dorratec.dj.views.ScrollWaveView) bindings[1]
                , (android.view.View) bindings[8]
        );
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.rotateView.setTag(null);
        this.waveView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.DjControlViewModel viewModel = mViewModel;
        boolean musicItemIsPlaying = false;
        com.dorratec.dj.network.bean.musiclist.MusicData music;
        com.dorratec.dj.views.RotateView.RotateStatusListener viewModelRotateListener;
        com.dorratec.dj.views.ScrollWaveView.WaveViewStatusListener waveViewWaveScrollListener;
        java.util.ArrayList<com.dorratec.dj.bean.WaveData> musicItemWaveDataArrayList;
        float[] musicItemBeatPosArray;
        com.dorratec.dj.bean.DJMusic.DecodeState musicItemDecodeState;
        int musicItemMusicBpm;
        float musicItemBpmPercent;
        long musicItemPlayPosition;
        long musicItemDuration;

        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x5ff is every bit except 0x200, so only a track field 78 change skips the wave
            // view. For example, dirty bits 0x200 give 0x200 & 0x5ff = 0, and the wave-only values
            // below fall back to null or zero.
            long waveFlags = dirtyFlags & 0x5ffL;
            waveViewWaveScrollListener = waveFlags != 0 && viewModel != null ? viewModel.waveScrollListener : null;
            java.util.ArrayList<com.dorratec.dj.bean.DJMusic> viewModelJavaUtilArrayListTracks;
            if (viewModel != null) {
                viewModelJavaUtilArrayListTracks = viewModel.getTracks();
            } else {
                viewModelJavaUtilArrayListTracks = null;
            }
            com.dorratec.dj.bean.DJMusic musicItem;
            if (viewModelJavaUtilArrayListTracks != null) {
                musicItem = viewModelJavaUtilArrayListTracks.get(1);
            } else {
                musicItem = null;
            }
            // Re-registering on each pass moves the slot 1 listener to whatever track now sits at
            // index 1. get(1) needs at least two entries or it throws IndexOutOfBoundsException.
            updateRegistration(1, musicItem);
            if (musicItem != null) {
                // Play position is read whatever the masks say, because both the rotate binding
                // and the wave binding use it.
                musicItemPlayPosition = musicItem.getPlayPosition();
                music = musicItem.getMusic();
            } else {
                musicItemPlayPosition = 0;
                music = null;
            }
            // Registering the MusicData in slot 0 means its field 0 change sets 0x1, which lies in
            // both masks and rebinds both views.
            updateRegistration(0, music);
            musicItemMusicBpm = waveFlags != 0 && music != null ? music.getBpm() : 0;
            if (waveFlags != 0 && musicItem != null) {
                musicItemWaveDataArrayList = musicItem.getWaveDataArrayList();
                musicItemBpmPercent = musicItem.getBpmPercent();
                musicItemDecodeState = musicItem.getDecodeState();
                musicItemDuration = musicItem.getDuration();
                musicItemBeatPosArray = musicItem.getBeatPosArray();
            } else {
                musicItemDuration = 0;
                musicItemWaveDataArrayList = null;
                musicItemDecodeState = null;
                musicItemBeatPosArray = null;
                musicItemBpmPercent = 0f;
            }
            // 0x707 covers 0x1, 0x2, 0x4, 0x100, 0x200 and 0x400. So a track field 75 change
            // (0x100) rebinds both views, field 78 (0x200) rebinds only the rotate view, and
            // fields 6, 7, 18, 23 and 110 rebind only the wave view.
            long rotateFlags = dirtyFlags & 0x707L;
            if (rotateFlags != 0 && musicItem != null) {
                musicItemIsPlaying = musicItem.isPlaying();
            }
            if (rotateFlags != 0 && viewModel != null) {
                viewModelRotateListener = viewModel.rotateListener;
            } else {
                viewModelRotateListener = null;
            }
        } else {
            // Taken when no bit is pending: every value is cleared and none of the three binding
            // calls below runs.
            musicItemPlayPosition = 0;
            musicItemDuration = 0;
            musicItemMusicBpm = 0;
            musicItemIsPlaying = false;
            waveViewWaveScrollListener = null;
            musicItemBeatPosArray = null;
            musicItemWaveDataArrayList = null;
            musicItemDecodeState = null;
            music = null;
            viewModelRotateListener = null;
            musicItemBpmPercent = 0f;
        }
        if ((dirtyFlags & 0x707L) != 0) {
            com.dorratec.dj.views.RotateView.bindPlaybackState(this.rotateView, musicItemIsPlaying, musicItemPlayPosition, music, viewModelRotateListener);
        }
        // Only invalidateAll sets 0x400, so the inverse listeners are attached on the first bind
        // and after each full invalidation, not on ordinary field changes.
        if ((dirtyFlags & 0x400L) != 0) {
            com.dorratec.dj.views.RotateView.bindListeners(this.rotateView, this.playingBindingListener, null, null);
            com.dorratec.dj.views.ScrollWaveView.setPlayPosListener(this.waveView, this.playPositionBindingListener);
        }
        if ((dirtyFlags & 0x5ffL) != 0) {
            com.dorratec.dj.views.ScrollWaveView.bindWaveView(this.waveView, musicItemPlayPosition, musicItemDuration, musicItemBpmPercent, musicItemMusicBpm, musicItemBeatPosArray, musicItemWaveDataArrayList, musicItemDecodeState, waveViewWaveScrollListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Nothing is lost, because 0x400 lies in 0x7ff, 0x707
            // and 0x5ff, so one pass rebinds everything and reattaches the listeners.
            mDirtyFlags = 0x400L;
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
        // Only variable id 106 is accepted; other ids return false.
        if (106 == variableId) {
            setViewModel((app.viewmodel.DjControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable app.viewmodel.DjControlViewModel ViewModel) {
        // Bit 0x4 is in both masks, so a new model rebinds both views and re-registers its second
        // track and that track's MusicData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Only field id 0 is handled, and it shares bit 0x1 with track field 46, so both trigger the
     * same work.
     */
    private boolean updateMusicDataFlags(com.dorratec.dj.network.bean.musiclist.MusicData MusicData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each field id the track reports maps to one bit. Ids not listed return false, so no rebind
     * is scheduled for them.
     */
    private boolean updateMusicFlags(com.dorratec.dj.bean.DJMusic Music, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 6: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 110: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 18: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 23: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 7: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 46: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 78: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateMusicDataFlags(((com.dorratec.dj.network.bean.musiclist.MusicData) object), fieldId);
            case 1 :
                return updateMusicFlags(((com.dorratec.dj.bean.DJMusic) object), fieldId);
        }
        return false;
    }

    // Writes the rotate view's playing state back to the second track
    private InverseBindingListener playingBindingListener = new InverseBindingListener() {
        // Reads the rotate view's state first, then repeats the null checks and get(1) lookup used
        // in executeBindings. With no model, list or item, the value is dropped.
        @Override
        public void onChange() {
            boolean isPlayingRotateView = com.dorratec.dj.views.RotateView.isPlaying(rotateView);
            app.viewmodel.DjControlViewModel viewModel = mViewModel;
            if (viewModel != null) {
                java.util.ArrayList<com.dorratec.dj.bean.DJMusic> tracksMusicItem = viewModel.getTracks();
                if (tracksMusicItem != null) {
                    com.dorratec.dj.bean.DJMusic musicItem = tracksMusicItem.get(1);
                    if (musicItem != null) {
                        musicItem.setPlaying(isPlayingRotateView);
                    }
                }
            }
        }
    };
    // Writes the wave view's play position back to the second track
    private InverseBindingListener playPositionBindingListener = new InverseBindingListener() {
        // Same path as the playing listener, but copies the wave view's play position into the
        // second track.
        @Override
        public void onChange() {
            long waveViewPlayPosition = com.dorratec.dj.views.ScrollWaveView.getPlayPosition(waveView);
            app.viewmodel.DjControlViewModel viewModel = mViewModel;
            if (viewModel != null) {
                java.util.ArrayList<com.dorratec.dj.bean.DJMusic> tracksMusicItem = viewModel.getTracks();
                if (tracksMusicItem != null) {
                    com.dorratec.dj.bean.DJMusic musicItem = tracksMusicItem.get(1);
                    if (musicItem != null) {
                        musicItem.setPlayPosition(waveViewPlayPosition);
                    }
                }
            }
        }
    };
}
