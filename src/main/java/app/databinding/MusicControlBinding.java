/*
 * Keeps a rotating deck view and a scrolling waveform view in step with the first track of a DJ
 * control view model, and writes user changes on those views back into that track. Setters and
 * observable callbacks only set bits in dirtyFlags. executeBindings takes a snapshot of the bits,
 * reads viewModel.tracks.get(0) and its music, and re-registers those two as observed slots 1 and
 * 0. It then calls each view adapter whose mask overlaps the snapshot. The two inverse listeners
 * are attached only on a full rebind; they copy the rotate view's playing flag and the wave view's
 * play position into the first track.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DjControlViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.bean.WaveData;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.RotateView;
import com.dorratec.dj.views.ScrollWaveView;

import java.util.ArrayList;

public class MusicControlBinding extends MusicLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_listener, 3);
        sViewsWithIds.put(R.id.rl_control, 4);
        sViewsWithIds.put(R.id.fb_add_rate_left, 5);
        sViewsWithIds.put(R.id.fb_music_lock_left, 6);
        sViewsWithIds.put(R.id.fb_reduce_rate_lock_left, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    private long dirtyFlags = -1;

    public MusicControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, ViewDataBinding
                        .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }


    private MusicControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots. It matches the updateRegistration ids used in
        // executeBindings: 0 for the track's music and 1 for the first track.
        super(bindingComponent, root, 2, (com.dorratec.dj.views.CheckButton) bindings[3],
                (com.dorratec.dj.views.FilterButton) bindings[5],
                (com.dorratec.dj.views.FilterButton) bindings[6],
                (com.dorratec.dj.views.FilterButton) bindings[7],
                (android.widget.RelativeLayout) bindings[4],
                (com.dorratec.dj.views.RotateView) bindings[2], (com.dorratec.dj.views.ScrollWaveView) bindings[1],
                (android.view.View) bindings[8]);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // Slots 1 and 2 are the bound views, and their tags are cleared once mapBindings has
        // located them.
        this.rotateView.setTag(null);
        this.scrollWaveView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x400 is the full-rebind bit. It falls inside all three masks in executeBindings
            // (0x687, 0x400 and 0x5ff), so the first pass binds the playback state, the inverse
            // listeners and the waveform.
            dirtyFlags = 0x400L;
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
        if (106 == variableId) {
            setViewModel((DjControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DjControlViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is inside both the rotate mask 0x687 and the wave mask 0x5ff but not inside
            // 0x400. A new view model therefore refreshes both views without reattaching the
            // inverse listeners.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the music of the first track,
        // and 1 is the track itself.
        switch (localFieldId) {
            case 0:
                return onMusicDataChanged((MusicData) object, fieldId);
            case 1:
                return onMusicChanged((DJMusic) object, fieldId);
        }
        return false;
    }

    private boolean onMusicDataChanged(MusicData MusicData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only a whole-object change (fieldId 0) of the music is handled. It shares
                    // bit 0x1 with the track's property 46.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMusicChanged(DJMusic DJMusic, int fieldId) {
        // Each handled property id sets its own bit, except 46, which reuses 0x1. Which views
        // refresh depends on the masks. Id 78 sets 0x200; since 0x200 & 0x5ff is 0 and 0x200 &
        // 0x687 is 0x200, only the rotate view is rebound. Id 18 sets 0x10, which lies outside
        // 0x687, so only the waveform is rebound.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 110: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 46: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 18: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 23: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 6: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 7: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 78: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        // Any other property id returns false, so that change requests no rebind.
        return false;
    }

    /**
     * Inverse binding for the rotate view. It reads the view's current playing flag and stores it
     * on tracks.get(0), and does nothing when the view model, its track list or the first track is
     * null. A non-null but empty track list makes get(0) throw IndexOutOfBoundsException.
     */
    private InverseBindingListener rotateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tracks.get(0).playing
            boolean playing = RotateView.isPlaying(rotateView);
            // viewModel
            DjControlViewModel viewModel = MusicControlBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tracks
            ArrayList<DJMusic> tracks = null;
            // viewModel.tracks != null
            boolean viewModelTracksJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                tracks = viewModel.getTracks();

                viewModelTracksJavaLangObjectNull = (tracks) != (null);
                if (viewModelTracksJavaLangObjectNull) {
                    // viewModel.tracks.get(0)
                    DJMusic viewModelTracks0 = tracks.get(0);
                    // viewModel.tracks.get(0) != null
                    boolean viewModelTracks0JavaLangObjectNull = false;

                    viewModelTracks0JavaLangObjectNull = (viewModelTracks0) != (null);
                    if (viewModelTracks0JavaLangObjectNull) {


                        viewModelTracks0.setPlaying(playing);
                    }
                }
            }
        }
    };
    /**
     * Applies the same null guards and non-empty-list precondition as rotateListener, but copies
     * the wave view's play position into the first track.
     */
    private InverseBindingListener scrollListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tracks.get(0).playPosition
            long playPosition = ScrollWaveView.getPlayPosition(scrollWaveView);
            // viewModel
            DjControlViewModel viewModel = MusicControlBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tracks
            ArrayList<DJMusic> tracks = null;
            // viewModel.tracks != null
            boolean viewModelTracksJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                tracks = viewModel.getTracks();

                viewModelTracksJavaLangObjectNull = (tracks) != (null);
                if (viewModelTracksJavaLangObjectNull) {
                    // viewModel.tracks.get(0)
                    DJMusic viewModelTracks0 = tracks.get(0);
                    // viewModel.tracks.get(0) != null
                    boolean viewModelTracks0JavaLangObjectNull = false;

                    viewModelTracks0JavaLangObjectNull = (viewModelTracks0) != (null);
                    if (viewModelTracks0JavaLangObjectNull) {


                        viewModelTracks0.setPlayPosition(playPosition);
                    }
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        DjControlViewModel viewModel = this.viewModel;
        int viewModelTracks0MusicBpm = 0;
        float viewModelTracks0BpmPercent;
        ScrollWaveView.WaveViewStatusListener viewModelWaveScrollListener;
        DJMusic.DecodeState viewModelTracks0DecodeState;
        long viewModelTracks0Duration;
        ArrayList<WaveData> viewModelTracks0WaveDataArrayList;
        float[] viewModelTracks0BeatPosArray;
        long viewModelTracks0PlayPosition;
        RotateView.RotateStatusListener viewModelRotateListener;
        MusicData viewModelTracks0Music;
        boolean viewModelTracks0Playing;

        // 0x7ff covers every bit from 0x1 to 0x400, so any non-empty snapshot enters this branch.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x5ff is every bit except 0x200. A snapshot holding only 0x200 therefore skips the
            // waveform reads and the wave listener read.
            long waveDirtyFlags = dirtyFlags & 0x5ffL;
            if (waveDirtyFlags != 0 && viewModel != null) {
                // read viewModel.waveScrollListener
                viewModelWaveScrollListener = viewModel.waveScrollListener;
            } else {
                viewModelWaveScrollListener = null;
            }
            // viewModel.tracks
            ArrayList<DJMusic> viewModelTracks;
            if (viewModel != null) {
                // read viewModel.tracks
                viewModelTracks = viewModel.getTracks();
            } else {
                viewModelTracks = null;
            }
            // viewModel.tracks.get(0)
            DJMusic viewModelTracks0;
            // The first entry is read whenever tracks is non-null, so the list must not be empty
            // at this point.
            if (viewModelTracks != null) {
                // read viewModel.tracks.get(0)
                viewModelTracks0 = viewModelTracks.get(0);
            } else {
                viewModelTracks0 = null;
            }
            // Re-registering on each pass moves the observation to whatever track is now first, so
            // property changes of a replaced track stop arriving here. A null track drops the
            // registration.
            updateRegistration(1, viewModelTracks0);
            // Wave-only values are read only when a wave bit is set. Otherwise they keep 0, null
            // or 0f, and the wave block below is skipped because it uses the same 0x5ff mask.
            if (waveDirtyFlags != 0 && viewModelTracks0 != null) {
                viewModelTracks0BpmPercent = viewModelTracks0.getBpmPercent();
                viewModelTracks0DecodeState = viewModelTracks0.getDecodeState();
                viewModelTracks0Duration = viewModelTracks0.getDuration();
                viewModelTracks0WaveDataArrayList = viewModelTracks0.getWaveDataArrayList();
                viewModelTracks0BeatPosArray = viewModelTracks0.getBeatPosArray();
            } else {
                viewModelTracks0Duration = 0L;
                viewModelTracks0DecodeState = null;
                viewModelTracks0WaveDataArrayList = null;
                viewModelTracks0BeatPosArray = null;
                viewModelTracks0BpmPercent = 0f;
            }
            // 0x687 holds bits 0x1, 0x2, 0x4, 0x80, 0x200 and 0x400; these are the changes that
            // rebind the rotate view.
            long rotateDirtyFlags = dirtyFlags & 0x687L;
            // read viewModel.tracks.get(0).playing
            viewModelTracks0Playing = rotateDirtyFlags != 0 && viewModelTracks0 != null
                    ? viewModelTracks0.isPlaying() : false;
            // Music and play position are read on every pass that has a track, because both the
            // rotate and the wave adapter take the play position.
            if (viewModelTracks0 != null) {
                // read viewModel.tracks.get(0).music
                viewModelTracks0Music = viewModelTracks0.getMusic();
                // read viewModel.tracks.get(0).playPosition
                viewModelTracks0PlayPosition = viewModelTracks0.getPlayPosition();
            } else {
                viewModelTracks0PlayPosition = 0L;
                viewModelTracks0Music = null;
            }
            // Observed slot 0 follows the current track's music, and its whole-object changes set
            // 0x1.
            updateRegistration(0, viewModelTracks0Music);
            // bpm stays 0 when the music is null, and also when no wave bit is set.
            if (waveDirtyFlags != 0 && viewModelTracks0Music != null) {
                // read viewModel.tracks.get(0).music.bpm
                viewModelTracks0MusicBpm = viewModelTracks0Music.getBpm();
            }
            if (rotateDirtyFlags != 0 && viewModel != null) {
                // read viewModel.rotateListener
                viewModelRotateListener = viewModel.rotateListener;
            } else {
                viewModelRotateListener = null;
            }
        } else {
            // Reached only with an empty snapshot. Every block below is then skipped, so these
            // defaults go unused.
            viewModelTracks0PlayPosition = 0L;
            viewModelTracks0Duration = 0L;
            viewModelTracks0Playing = false;
            viewModelTracks0MusicBpm = 0;
            viewModelTracks0Music = null;
            viewModelRotateListener = null;
            viewModelTracks0BeatPosArray = null;
            viewModelTracks0WaveDataArrayList = null;
            viewModelTracks0DecodeState = null;
            viewModelWaveScrollListener = null;
            viewModelTracks0BpmPercent = 0f;
        }
        if ((dirtyFlags & 0x687L) != 0) {

            // Rebinds the rotate view with the current playing flag, play position, music and the
            // view model's rotate listener.
            RotateView.bindPlaybackState(rotateView, viewModelTracks0Playing, viewModelTracks0PlayPosition,
                    viewModelTracks0Music, viewModelRotateListener);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The inverse listeners are attached only under the full-rebind bit. They read
            // this.viewModel when they fire, so swapping the view model later needs no
            // reattachment.
            RotateView.bindListeners(rotateView, rotateListener, null, null);
            ScrollWaveView.setPlayPosListener(scrollWaveView, scrollListener);
        }
        if ((dirtyFlags & 0x5ffL) != 0) {

            // Example: track property 110 sets 0x8. Since 0x8 & 0x5ff is non-zero and 0x8 & 0x687
            // is 0, only this waveform call runs.
            ScrollWaveView.bindWaveView(scrollWaveView, viewModelTracks0PlayPosition, viewModelTracks0Duration,
                    viewModelTracks0BpmPercent, viewModelTracks0MusicBpm,
                    viewModelTracks0BeatPosArray, viewModelTracks0WaveDataArrayList,
                    viewModelTracks0DecodeState, viewModelWaveScrollListener);
        }
    }

}
