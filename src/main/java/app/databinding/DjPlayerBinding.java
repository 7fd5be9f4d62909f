/*
 * Keeps a layout of two waveform seek bars, several text labels, a back button and a set of guide
 * views in step with two bound variables, a HelpActivity and a DJMusic. Setters and observed
 * property changes each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock and refreshes only the views whose masks intersect
 * them. The DJMusic and the MusicData returned by its getMusic() are observed through local field
 * slots 1 and 0, so property changes on either arrive in onFieldChange. Bit 0x1000 is set by
 * invalidateAll and is part of every mask, so it forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;

/**
 * Fields such as backButton, the guide views, the labels, helpActivity and djMusic are not
 * declared here and come from the superclass; this class adds five views that are not passed to
 * the superclass constructor, plus the dirty-flag logic that drives every view.
 */
public class DjPlayerBinding extends ActivityHelpBinding  {
    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view resource ids to slots in the bindings array for views that carry no binding
     * expression; slots 23 to 57 are filled this way, while slots 0 to 22 hold the bound views.
     * Each slot must match the cast used for that index in the private constructor.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.bg_activity, 23);
        VIEW_IDS.put(R.id.constraintLayout, 24);
        VIEW_IDS.put(R.id.guideline3, 25);
        VIEW_IDS.put(R.id.guideline4, 26);
        VIEW_IDS.put(R.id.guideline5, 27);
        VIEW_IDS.put(R.id.guideline6, 28);
        VIEW_IDS.put(R.id.btn_test, 29);
        VIEW_IDS.put(R.id.guideline1, 30);
        VIEW_IDS.put(R.id.guideline2, 31);
        VIEW_IDS.put(R.id.guideline19, 32);
        VIEW_IDS.put(R.id.guideline20, 33);
        VIEW_IDS.put(R.id.guideline7, 34);
        VIEW_IDS.put(R.id.guideline8, 35);
        VIEW_IDS.put(R.id.guideline9, 36);
        VIEW_IDS.put(R.id.ll_bpm_left, 37);
        VIEW_IDS.put(R.id.bt_control_left, 38);
        VIEW_IDS.put(R.id.fl_fragments_left, 39);
        VIEW_IDS.put(R.id.rl_control, 40);
        VIEW_IDS.put(R.id.fb_music_lock_left, 41);
        VIEW_IDS.put(R.id.view, 42);
        VIEW_IDS.put(R.id.rv_left, 43);
        VIEW_IDS.put(R.id.fl_fragments_right, 44);
        VIEW_IDS.put(R.id.cb_listener, 45);
        VIEW_IDS.put(R.id.guideline18, 46);
        VIEW_IDS.put(R.id.constraintLayout2, 47);
        VIEW_IDS.put(R.id.guideline10, 48);
        VIEW_IDS.put(R.id.guideline11, 49);
        VIEW_IDS.put(R.id.guideline12, 50);
        VIEW_IDS.put(R.id.guideline13, 51);
        VIEW_IDS.put(R.id.linearLayout5, 52);
        VIEW_IDS.put(R.id.left_balance, 53);
        VIEW_IDS.put(R.id.hsl_balance, 54);
        VIEW_IDS.put(R.id.linearLayout7, 55);
        VIEW_IDS.put(R.id.fb_sync_right, 56);
        VIEW_IDS.put(R.id.cb_right_play, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Taken from slot 5; executeBindings gives it exactly the same decode state and playback
     * values as mRightWaveSeekBar.
     */
    @NonNull
    private final com.dorratec.dj.views.AudioWaveSeekBar mLeftWaveSeekBar;
    /**
     * Slot 6; shows the music title, the same text that bodyLabel gets.
     */
    @NonNull
    private final android.widget.TextView mLeftTitle;
    /**
     * Slot 7; shows getDurationLong(duration - playPosition), the same text written to
     * subtitleLabel.
     */
    @NonNull
    private final android.widget.TextView mLeftDuration;
    @NonNull
    private final com.dorratec.dj.views.AudioWaveSeekBar mRightWaveSeekBar;

    /**
     * mapBindings walks root and fills a 58-entry array (indices 0 to 57) with the bound views and
     * the ids listed in VIEW_IDS, and the private constructor then casts each entry.
     */
    public DjPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, INCLUDES, VIEW_IDS));
    }
    private DjPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local field slots: slot 0 for MusicData and slot 1 for
        // DJMusic, matching the cases in onFieldChange. Every cast relies on the layout holding
        // that view type at that index; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 2
            , (com.dorratec.dj.views.BreathButton) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (com.dorratec.dj.views.BreathGuideView) bindings[19]
            , (com.dorratec.dj.views.BreathGuideView) bindings[14]
            , (com.dorratec.dj.views.BreathGuideView) bindings[15]
            , (com.dorratec.dj.views.BreathGuideView) bindings[21]
            , (com.dorratec.dj.views.BreathGuideView) bindings[17]
            , (com.dorratec.dj.views.BreathGuideView) bindings[18]
            , (com.dorratec.dj.views.BreathGuideView) bindings[12]
            , (com.dorratec.dj.views.BreathGuideView) bindings[16]
            , (com.dorratec.dj.views.BreathGuideView) bindings[11]
            , (com.dorratec.dj.views.BreathGuideView) bindings[22]
            , (com.dorratec.dj.views.BreathGuideView) bindings[20]
            , (com.dorratec.dj.views.CheckButton) bindings[38]
            , (android.widget.Button) bindings[29]
            , (com.dorratec.dj.views.CheckButton) bindings[45]
            , (com.dorratec.dj.views.CheckButton) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.dorratec.dj.views.FilterButton) bindings[41]
            , (com.dorratec.dj.views.FilterButton) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (com.dorratec.dj.views.HorizontalSlideView) bindings[54]
            , (android.widget.ImageView) bindings[10]
            , (com.dorratec.dj.views.FilterButton) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.dorratec.dj.views.RotateView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[42]
            );
        // Clearing the tags on the bound views removes the binding markers used to locate them
        // during mapping.
        this.backButton.setTag(null);
        this.guideTopLeft.setTag(null);
        this.guideTopRight.setTag(null);
        this.guideMidLeft.setTag(null);
        this.guideMidRight.setTag(null);
        this.guideLowLeft.setTag(null);
        this.guideLowRight.setTag(null);
        this.guideCenterA.setTag(null);
        this.guideCenterB.setTag(null);
        this.guideCenterC.setTag(null);
        this.guideCenterD.setTag(null);
        this.guideCenterE.setTag(null);
        this.helpImage.setTag(null);
        // The root and slots 5, 6, 7 and 9 are not handed to the superclass constructor, so this
        // class keeps its own references to them.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLeftWaveSeekBar = (com.dorratec.dj.views.AudioWaveSeekBar) bindings[5];
        this.mLeftWaveSeekBar.setTag(null);
        this.mLeftTitle = (android.widget.TextView) bindings[6];
        this.mLeftTitle.setTag(null);
        this.mLeftDuration = (android.widget.TextView) bindings[7];
        this.mLeftDuration.setTag(null);
        this.mRightWaveSeekBar = (com.dorratec.dj.views.AudioWaveSeekBar) bindings[9];
        this.mRightWaveSeekBar.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.bodyLabel.setTag(null);
        this.captionLabel.setTag(null);
        this.footerLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 0x1000 alone and schedules the first
        // full pass of executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any partial bits, because 0x1000 alone is in every mask in
     * executeBindings and so already refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the lock keeps the read consistent with setters and field
     * callbacks that OR bits in.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable ids 1 and 21 to the typed setters and returns false for any other id, so the
     * caller knows the variable was not taken. A value of the wrong type fails the cast with
     * ClassCastException; null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHelpActivity((com.dorratec.dj.activity.HelpActivity) variable);
        }
        else if (21 == variableId) {
            setDjMusic((com.dorratec.dj.bean.DJMusic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no updateRegistration here because the activity is not observed, so only a new
     * assignment refreshes the listeners. Bit 0x4 appears only in mask 0x1004, so this setter
     * touches only the click listeners.
     */
    @Override
    public void setHelpActivity(@Nullable com.dorratec.dj.activity.HelpActivity HelpActivity) {
        this.helpActivity = HelpActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Registers djMusic in observer slot 1 before storing it, replacing any listener on the
     * previous object (null clears it), so later property changes on it reach onMusicFieldChange.
     * Bit 0x2 is in every data mask, so a new DJMusic refreshes every data-driven view.
     */
    @Override
    public void setDjMusic(@Nullable com.dorratec.dj.bean.DJMusic djMusic) {
        updateRegistration(1, djMusic);
        this.djMusic = djMusic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Dispatches by observer slot: 0 is the MusicData registered in executeBindings, 1 is the
     * DJMusic registered in setDjMusic. A true result reports the change as relevant, after which
     * the base class schedules a rebind; false ignores it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMusicDataFieldChange((com.dorratec.dj.network.bean.musiclist.MusicData) object, fieldId);
            case 1 :
                return onMusicFieldChange((com.dorratec.dj.bean.DJMusic) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for the whole object and sets 0x1, which is in the title, key and bpm
     * masks. Field 102 sets 0x8, which only the title mask 0x100b and the music-reading mask
     * 0x180b contain. Other ids return false and leave the flags alone.
     */
    private boolean onMusicDataFieldChange(com.dorratec.dj.network.bean.musiclist.MusicData musicData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 102: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2, the same bit as a new DJMusic, so every data view refreshes. Field 46
     * sets 0x1, so the title, key and bpm views refresh. Each remaining id sets one bit that
     * selects a subset of views: for example, 18 sets 0x200, found only in the decode-state mask
     * 0x1202, and 7 sets 0x800, found only in the music-reading and bpm masks.
     */
    private boolean onMusicFieldChange(com.dorratec.dj.bean.DJMusic djMusic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Ids 23 and 75 set bits that are in both the playback mask 0x15f2 and the
            // remaining-time mask 0x1032; ids 110, 12, 16 and 17 set bits that only the playback
            // mask holds.
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 75: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 110: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 12: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
     * bits and requests another pass instead of being lost. Both variables are read into locals
     * once, so the whole pass works from one snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.dj.activity.HelpActivity helpActivity = this.helpActivity;
        // These defaults are what the views receive when djMusic or its music is null: zero
        // numbers, null strings and lists, a false title flag and a null listener.
        long djMusicCuePosition = 0;
        long djMusicDecodePosition = 0;
        java.lang.String musicKey = null;
        float djMusicBpm = 0;
        com.dorratec.dj.bean.DJMusic djMusic = this.djMusic;
        java.lang.String djMusicBpmLongValue = null;
        DebouncedClickListener clickListenerOnClickAndroidViewViewOnClickListener = null;
        long djMusicPlayPosition = 0;
        float djMusicDecodePosPercentFloat = 0;
        java.lang.String djMusicDecodeStateToDecodeState = null;
        long musicData = 0;
        com.dorratec.dj.network.bean.musiclist.MusicData musicDataMusic = null;
        float bpmPercent = 0;
        boolean musicTitleTitleError = false;
        long duration = 0;
        java.lang.String musicDataTitle = null;
        com.dorratec.dj.bean.DJMusic.DecodeState djMusicDecodeState = null;
        java.util.ArrayList<com.dorratec.dj.bean.WaveData> djMusicWaveDataArrayList = null;

        // 0x1ffb is every bit except 0x4, so a change to helpActivity alone skips all DJMusic
        // reads.
        if ((dirtyFlags & 0x1ffbL) != 0) {


            // All six playback values are read together because bindPlaybackState takes them in a
            // single call; with djMusic null they stay 0 or null.
            if ((dirtyFlags & 0x15f2L) != 0) {

                    if (djMusic != null) {
                        // read djMusic.cuePosition
                        djMusicCuePosition = djMusic.getCuePosition();
                        // read djMusic.playPosition
                        djMusicPlayPosition = djMusic.getPlayPosition();
                        // read djMusic.waveDataArrayList
                        djMusicWaveDataArrayList = djMusic.getWaveDataArrayList();
                        // read djMusic.decodePosPercent
                        djMusicDecodePosPercentFloat = djMusic.getDecodePosPercent();
                        // read djMusic.decodePosition
                        djMusicDecodePosition = djMusic.getDecodePosition();
                        // read djMusic.duration
                        duration = djMusic.getDuration();
                    }
                // For example, duration 180000 and playPosition 60000 pass 120000 to
                // getDurationLong. The text stays null when djMusic is null.
                if ((dirtyFlags & 0x1032L) != 0) {

                        if (djMusic != null) {
                            // read djMusic.getDurationLong(duration - playPosition)
                            djMusicBpmLongValue = djMusic.getDurationLong(duration - djMusicPlayPosition);
                        }
                }
            }
            // The decode state is read only under mask 0x1202: a new DJMusic, field 18, or a full
            // pass.
            if (((dirtyFlags & 0x1202L) != 0)
                && (djMusic != null)) {

                    // read djMusic.decodeState
                    djMusicDecodeState = djMusic.getDecodeState();
            }
            // The mask includes 0x8 and 0x800 because the title and bpm branches below need
            // musicDataMusic, which is set only here. Without this read, a bpm-only change (0x800)
            // would compute from 0.
            if ((dirtyFlags & 0x180bL) != 0) {

                    if (djMusic != null) {
                        // read djMusic.music
                        musicDataMusic = djMusic.getMusic();
                    }
                // Moves observer slot 0 onto the current MusicData, or clears it when that is
                // null, so replacing the music in DJMusic also moves the title and key listener to
                // the new object.
                updateRegistration(0, musicDataMusic);


                // A null title, including when djMusic or its music is null, yields true, which is
                // later passed to BreathButton.setBreathing.
                if ((dirtyFlags & 0x100bL) != 0) {

                        if (musicDataMusic != null) {
                            // read djMusic.music.title
                            musicDataTitle = musicDataMusic.getTitle();
                        }


                        // read djMusic.music.title == null
                        musicTitleTitleError = (musicDataTitle) == (null);
                }
                if ((dirtyFlags & 0x1003L) != 0) {

                        if (musicDataMusic != null) {
                            // read djMusic.music.key
                            musicKey = musicDataMusic.getKey();
                        }
                }
                // Only the raw bpm is read here; it is scaled in the block below, which runs under
                // the same mask.
                if ((dirtyFlags & 0x1803L) != 0) {

                        if (musicDataMusic != null) {
                            // read djMusic.music.bpm
                            djMusicBpm = musicDataMusic.getBpm();
                        }
                }
            }
            // The cast truncates toward zero: bpm 128 and bpmPercent 1.05 give 134.4 and the text
            // "134". With djMusic null, bpmPercent stays 0 and the text is "0".
            if ((dirtyFlags & 0x1803L) != 0) {

                    if (djMusic != null) {
                        // read djMusic.bpmPercent
                        bpmPercent = djMusic.getBpmPercent();
                    }
                    // read (djMusic.music.bpm * djMusic.bpmPercent)
                    djMusicBpm = (djMusicBpm * bpmPercent);
                    // read String.valueOf((djMusic.music.bpm * djMusic.bpmPercent))
                    djMusicDecodeStateToDecodeState = java.lang.String.valueOf((int)djMusicBpm);
            }
        }
        // The title text and the back button's breathing flag share mask 0x100b, so they always
        // change together.
        if ((dirtyFlags & 0x100bL) != 0) {

            com.dorratec.dj.views.BreathButton.setBreathing(this.backButton, musicTitleTitleError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftTitle, musicDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyLabel, musicDataTitle);
        }
        // The back button also receives the whole MusicData object, which may be null.
        if ((dirtyFlags & 0x1003L) != 0) {

            com.dorratec.dj.views.BreathButton.setMusic(this.backButton, musicDataMusic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionLabel, musicKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerLabel, musicKey);
        }
        // Only this branch uses helpActivity. A null activity leaves the listener null, which
        // clears existing click handlers on all twelve views; backButton is not among them.
        if ((dirtyFlags & 0x1004L) != 0) {

            if (helpActivity != null) {
                // read helpActivity.clickListener
                clickListenerOnClickAndroidViewViewOnClickListener = helpActivity.clickListener;
            }
            this.guideTopLeft.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.guideTopRight.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.guideMidLeft.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.guideMidRight.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.guideLowLeft.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.guideLowRight.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.guideCenterA.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.guideCenterB.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.guideCenterC.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.guideCenterD.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.guideCenterE.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.helpImage.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
        // Both wave seek bars receive the same decode state.
        if ((dirtyFlags & 0x1202L) != 0) {

            com.dorratec.dj.views.AudioWaveSeekBar.bindDecodeState(this.mLeftWaveSeekBar, djMusicDecodeState);
            com.dorratec.dj.views.AudioWaveSeekBar.bindDecodeState(this.mRightWaveSeekBar, djMusicDecodeState);
        }
        // Both seek bars get identical playback arguments from the one DJMusic, and the final
        // argument is always null in these calls.
        if ((dirtyFlags & 0x15f2L) != 0) {

            com.dorratec.dj.views.AudioWaveSeekBar.bindPlaybackState(this.mLeftWaveSeekBar, djMusicDecodePosPercentFloat, djMusicDecodePosition, djMusicPlayPosition, duration, djMusicCuePosition, djMusicWaveDataArrayList, null);
        }
        // The text computed under mask 0x1032; it is null when djMusic is null.
        if ((dirtyFlags & 0x1032L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftDuration, djMusicBpmLongValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, djMusicBpmLongValue);
        }
        if ((dirtyFlags & 0x15f2L) != 0) {

            com.dorratec.dj.views.AudioWaveSeekBar.bindPlaybackState(this.mRightWaveSeekBar, djMusicDecodePosPercentFloat, djMusicDecodePosition, djMusicPlayPosition, duration, djMusicCuePosition, djMusicWaveDataArrayList, null);
        }
        // titleLabel shows the scaled bpm string, not the track title.
        if ((dirtyFlags & 0x1803L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, djMusicDecodeStateToDecodeState);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
