/*
 * Binds the DJ play screen's views to a PlayActivity and a DjControlViewModel. Setters and change
 * callbacks only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits. It reads the activity's and view model's
 * listeners, several LiveData values, the engine's system setting and the two DJMusic tracks from
 * getTracks, and writes to the views whose bits are set. Two inverse listeners carry slider drags
 * back into each track's bpm percent. The constructor ends with invalidateAll, so the first pass
 * recomputes every value and attaches those inverse listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.bean.SysSetting;
import com.dorratec.dj.bean.WaveData;
import com.dorratec.dj.djHall.play.PlayActivity;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.musiclist.Scenejson;
import com.dorratec.dj.views.AudioWaveSeekBar;
import com.dorratec.dj.views.BreathButton;
import com.dorratec.dj.views.CheckButton;
import com.dorratec.dj.views.FilterButton;
import com.dorratec.dj.views.HorizontalSlideView;
import com.dorratec.dj.views.VerticalSlideView;

import app.fragment.click.DebouncedClickListener;
import app.viewmodel.DjControlViewModel;
import app.viewmodel.MusicPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits mActivity, mPlayData and the view fields passed to its super constructor. It adds the
 * remaining bound views, the two inverse listeners and all dirty-bit handling.
 */
public class PlayBindingImpl extends PlayActivityBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that is found by resource id, not by binding tag, its slot in the bindings
     * array: 42 to 64. The constructor casts these slots (layouts, guidelines, frame containers)
     * to their types and passes them to the parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 42);
        sViewsWithIds.put(R.id.guideline3, 43);
        sViewsWithIds.put(R.id.guideline4, 44);
        sViewsWithIds.put(R.id.guideline5, 45);
        sViewsWithIds.put(R.id.guideline6, 46);
        sViewsWithIds.put(R.id.linearLayout4, 47);
        sViewsWithIds.put(R.id.guideline1, 48);
        sViewsWithIds.put(R.id.guideline2, 49);
        sViewsWithIds.put(R.id.guideline7, 50);
        sViewsWithIds.put(R.id.guideline8, 51);
        sViewsWithIds.put(R.id.guideline9, 52);
        sViewsWithIds.put(R.id.guideline17, 53);
        sViewsWithIds.put(R.id.guideline14, 54);
        sViewsWithIds.put(R.id.fl_fragments_left, 55);
        sViewsWithIds.put(R.id.guideline16, 56);
        sViewsWithIds.put(R.id.guideline15, 57);
        sViewsWithIds.put(R.id.fl_fragments_right, 58);
        sViewsWithIds.put(R.id.constraintLayout2, 59);
        sViewsWithIds.put(R.id.guideline10, 60);
        sViewsWithIds.put(R.id.guideline11, 61);
        sViewsWithIds.put(R.id.guideline12, 62);
        sViewsWithIds.put(R.id.guideline13, 63);
        sViewsWithIds.put(R.id.linearLayout5, 64);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bound views kept only in this class, filled from fixed slots of the bindings array in the
     * constructor. Each cast must match the view actually placed in that slot, or construction
     * throws ClassCastException.
     */
    @NonNull
    private final com.dorratec.dj.views.FilterButton filterLeftTop;
    @NonNull
    private final android.widget.TextView titleLeft;
    @NonNull
    private final android.widget.TextView durationLeft;
    @NonNull
    private final com.dorratec.dj.views.AudioWaveSeekBar waveLeft;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout panelLeft;
    @NonNull
    private final com.dorratec.dj.views.FilterButton filterLeftBottom;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout panelRight;
    @NonNull
    private final android.widget.TextView bpmRight;
    @NonNull
    private final com.dorratec.dj.views.FilterButton filterRightA;
    @NonNull
    private final com.dorratec.dj.views.FilterButton filterRightB;
    @NonNull
    private final com.dorratec.dj.views.FilterButton filterRightC;
    @NonNull
    private final com.dorratec.dj.views.FilterButton filterRightD;
    @NonNull
    private final com.dorratec.dj.views.FilterButton filterRightE;
    @NonNull
    private final com.dorratec.dj.views.AudioWaveSeekBar waveRight;
    /**
     * Inverse listener for the first vertical slider. It writes the slider's percent into track
     * 0's bpm percent, and executeBindings pushes that same value back into the slider. Nothing
     * changes when the view model, its track list or track 0 is null.
     */
    private InverseBindingListener bpmListenerOne = new InverseBindingListener() {
        @Override
        public void onChange() {

            // The percent is read from the view at change time, not taken from any cached value,
            // so the track gets exactly what the slider now shows.
            float bpmOne = com.dorratec.dj.views.VerticalSlideView.getPercent(verticalSlideViewFirst);


            app.viewmodel.DjControlViewModel dataBinder0 = mPlayData;
            // playData != null
            boolean playDataJavaLangObjectNull = false;
            playDataJavaLangObjectNull = (dataBinder0) != (null);
            if (playDataJavaLangObjectNull) {




                // getTracks is read fresh on each drag, so the write lands in whatever list the
                // view model holds now. A non-null list must hold at least one entry, because
                // get(0) on an empty ArrayList throws IndexOutOfBoundsException.
                java.util.ArrayList<com.dorratec.dj.bean.DJMusic> tracksGetTracks = (dataBinder0.getTracks());
                // playData.getTracks() != null
                boolean playDataGetTracksJavaUtilArrayListNull = false;
                playDataGetTracksJavaUtilArrayListNull = (tracksGetTracks) != (null);
                if (playDataGetTracksJavaUtilArrayListNull) {




                    // playData.getTracks().get(0)
                    com.dorratec.dj.bean.DJMusic playDataGetTracksGet0 = tracksGetTracks.get(0);
                    // playData.getTracks().get(0) != null
                    boolean playDataGetTracksGet0JavaLangObjectNull = false;
                    playDataGetTracksGet0JavaLangObjectNull = (playDataGetTracksGet0) != (null);
                    if (playDataGetTracksGet0JavaLangObjectNull) {


                        // If DJMusic reports this change as property 7, onDeckOneMusicChanged
                        // marks the tempo bits. The next pass then rewrites textViewFirst and the
                        // slider from the stored value.
                        playDataGetTracksGet0.setBpmPercent(bpmOne);
                    }
                }
            }
        }
    };
    /**
     * Mirror of the first listener for verticalSlideViewSecond and track index 1. A non-null track
     * list must hold at least two entries here, or get(1) throws.
     */
    private InverseBindingListener bpmListenerTwo = new InverseBindingListener() {
        @Override
        public void onChange() {

            float bpmTwo = com.dorratec.dj.views.VerticalSlideView.getPercent(verticalSlideViewSecond);


            app.viewmodel.DjControlViewModel dataBinder0 = mPlayData;
            // playData != null
            boolean playDataJavaLangObjectNull = false;
            playDataJavaLangObjectNull = (dataBinder0) != (null);
            if (playDataJavaLangObjectNull) {




                java.util.ArrayList<com.dorratec.dj.bean.DJMusic> tracksGetTracks = (dataBinder0.getTracks());
                // playData.getTracks() != null
                boolean playDataGetTracksJavaUtilArrayListNull = false;
                playDataGetTracksJavaUtilArrayListNull = (tracksGetTracks) != (null);
                if (playDataGetTracksJavaUtilArrayListNull) {




                    // playData.getTracks().get(1)
                    com.dorratec.dj.bean.DJMusic playDataGetTracksGet1 = tracksGetTracks.get(1);
                    // playData.getTracks().get(1) != null
                    boolean playDataGetTracksGet1JavaLangObjectNull = false;
                    playDataGetTracksGet1JavaLangObjectNull = (playDataGetTracksGet1) != (null);
                    if (playDataGetTracksGet1JavaLangObjectNull) {


                        playDataGetTracksGet1.setBpmPercent(bpmTwo);
                    }
                }
            }
        }
    };

    /**
     * Bit set of pending work. Low bits mark changed sources and 0x200000000L marks a full
     * refresh. The -1L start value is replaced by the constructor's invalidateAll before any pass
     * reads it.
     */
    private long mDirtyFlags = -1L;

    /**
     * 65 is the slot count that mapBindings fills, covering indices 0 to 64. Bound views use the
     * low slots and the id-only views from sViewsWithIds use 42 to 64.
     */
    public PlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * 13 is the number of observable local fields this binding can track. It matches localFieldId
     * 0 to 12 in onFieldChange and the ids passed to updateRegistration and
     * updateLiveDataRegistration.
     */
    private PlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.dorratec.dj.views.BreathButton) bindings[4]
            , (com.dorratec.dj.views.BreathButton) bindings[9]
            , (com.dorratec.dj.views.CheckButton) bindings[22]
            , (com.dorratec.dj.views.CheckButton) bindings[31]
            , (com.dorratec.dj.views.FilterButton) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[25]
            , (com.dorratec.dj.views.CheckButton) bindings[41]
            , (com.dorratec.dj.views.CheckButton) bindings[32]
            , (com.dorratec.dj.views.CheckButton) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (com.dorratec.dj.views.FilterButton) bindings[38]
            , (com.dorratec.dj.views.FilterButton) bindings[17]
            , (com.dorratec.dj.views.FilterButton) bindings[26]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[60]
            , (androidx.constraintlayout.widget.Guideline) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[62]
            , (androidx.constraintlayout.widget.Guideline) bindings[63]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (com.dorratec.dj.views.HorizontalSlideView) bindings[36]
            , (com.dorratec.dj.views.FilterButton) bindings[35]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.dorratec.dj.views.VerticalSlideView) bindings[14]
            , (com.dorratec.dj.views.VerticalSlideView) bindings[23]
            );
        // mapBindings found these views through their layout tags. Clearing the tags afterwards
        // leaves the views' tag slot free and keeps the lookup from running again.
        this.breathButtonPrimary.setTag(null);
        this.breathButtonSecondary.setTag(null);
        this.checkButtonFirst.setTag(null);
        this.checkButtonSecond.setTag(null);
        this.filterButtonFirst.setTag(null);
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.buttonThird.setTag(null);
        this.checkButtonThird.setTag(null);
        this.checkButtonFourth.setTag(null);
        this.checkButtonFifth.setTag(null);
        this.filterButtonSecond.setTag(null);
        this.filterButtonThird.setTag(null);
        this.filterButtonFourth.setTag(null);
        this.horizontalSlideView.setTag(null);
        this.filterButtonFifth.setTag(null);
        this.linearLayoutThird.setTag(null);
        this.linearLayoutFourth.setTag(null);
        // Slot 0 is the root ConstraintLayout. The slots read here into private fields (0, 1, 8,
        // 10, 11, 13, 15, 19, 24, 27, 28, 33, 34, 37, 39) are not passed to the parent
        // constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterLeftTop = (com.dorratec.dj.views.FilterButton) bindings[1];
        this.filterLeftTop.setTag(null);
        this.titleLeft = (android.widget.TextView) bindings[10];
        this.titleLeft.setTag(null);
        this.durationLeft = (android.widget.TextView) bindings[11];
        this.durationLeft.setTag(null);
        this.waveLeft = (com.dorratec.dj.views.AudioWaveSeekBar) bindings[13];
        this.waveLeft.setTag(null);
        this.panelLeft = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.panelLeft.setTag(null);
        this.filterLeftBottom = (com.dorratec.dj.views.FilterButton) bindings[19];
        this.filterLeftBottom.setTag(null);
        this.panelRight = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.panelRight.setTag(null);
        this.bpmRight = (android.widget.TextView) bindings[27];
        this.bpmRight.setTag(null);
        this.filterRightA = (com.dorratec.dj.views.FilterButton) bindings[28];
        this.filterRightA.setTag(null);
        this.filterRightB = (com.dorratec.dj.views.FilterButton) bindings[33];
        this.filterRightB.setTag(null);
        this.filterRightC = (com.dorratec.dj.views.FilterButton) bindings[34];
        this.filterRightC.setTag(null);
        this.filterRightD = (com.dorratec.dj.views.FilterButton) bindings[37];
        this.filterRightD.setTag(null);
        this.filterRightE = (com.dorratec.dj.views.FilterButton) bindings[39];
        this.filterRightE.setTag(null);
        this.waveRight = (com.dorratec.dj.views.AudioWaveSeekBar) bindings[8];
        this.waveRight.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFourth.setTag(null);
        this.textViewFifth.setTag(null);
        this.textViewSixth.setTag(null);
        this.textViewSeventh.setTag(null);
        this.verticalSlideViewFirst.setTag(null);
        this.verticalSlideViewSecond.setTag(null);
        // Associates this binding with the root view so the binding can later be found again from
        // that view.
        setRootTag(root);
        // Must come last: it needs every view field assigned, because the rebind it schedules
        // touches all of them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with only the full-refresh bit. Every mask tested in
     * executeBindings includes 0x200000000L, so the next pass recomputes everything. Only a full
     * refresh attaches the two inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the full-refresh bit. executeBindings clears them
        // all at its start, so this turns false once a pass has begun.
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
        if (1 == variableId) {
            setActivity((com.dorratec.dj.djHall.play.PlayActivity) variable);
        }
        else if (106 == variableId) {
            setPlayData((app.viewmodel.DjControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorratec.dj.djHall.play.PlayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPlayData(@Nullable app.viewmodel.DjControlViewModel PlayData) {
        this.mPlayData = PlayData;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIntLiveChangedZero((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onDeckTwoMusicChanged((com.dorratec.dj.bean.DJMusic) object, fieldId);
            case 2 :
                return onSettingChanged((com.dorratec.dj.bean.SysSetting) object, fieldId);
            case 3 :
                return onDeckOneDataChanged((com.dorratec.dj.network.bean.musiclist.MusicData) object, fieldId);
            case 4 :
                return onBoolLiveChangedFour((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onDeckTwoDataChanged((com.dorratec.dj.network.bean.musiclist.MusicData) object, fieldId);
            case 6 :
                return onBoolLiveChangedSix((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onBoolLiveChangedSeven((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onBoolLiveChangedEight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onDeckOneMusicChanged((com.dorratec.dj.bean.DJMusic) object, fieldId);
            case 10 :
                return onBoolLiveChangedTen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onIntLiveChangedEleven((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onIntLiveChangedTwelve((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change carries no property id, so its handlers accept only fieldId 0. Loop beats
     * B maps to bit 0x1, which only the buttonThird "±" text reads.
     */
    private boolean onIntLiveChangedZero(androidx.lifecycle.MutableLiveData<java.lang.Integer> LoopBeatsB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Deck two's properties map to its view groups. 23 and 75 feed the remaining-time text and the
     * waveform, while 12, 16, 17 and 110 feed only the waveform. 18 feeds the decode state and 7
     * the tempo text, bpm text and second slider. 46 sets 0x20, the same bit as a whole change of
     * deck two's MusicData, so it refreshes title, key, scenes and bpm text.
     */
    private boolean onDeckTwoMusicChanged(com.dorratec.dj.bean.DJMusic DeckTwoMusic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both a whole change and property 4 lead only to the balance slider block, which tests 0x4
     * and 0x800000 together.
     */
    private boolean onSettingChanged(com.dorratec.dj.bean.SysSetting Setting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change shares bit 0x20 with deck two's property 46, so both refetch getMusic and
     * everything derived from it. Property 102 sets a bit that only the titleLeft text tests.
     */
    private boolean onDeckTwoDataChanged(com.dorratec.dj.network.bean.musiclist.MusicData DeckTwoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole change shares bit 0x8 with deck one's property 46. Property 102 sets a bit that only
     * the textViewFourth title tests.
     */
    private boolean onDeckOneDataChanged(com.dorratec.dj.network.bean.musiclist.MusicData DeckOneData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as deck two, with deck one's own bits. 23 and 75 feed remaining time and
     * waveform, and 12, 16 and 110 only the waveform. 18 feeds the decode state, 7 the tempo, bpm
     * text and first slider, and 46 the music-derived values through 0x8.
     */
    private boolean onDeckOneMusicChanged(com.dorratec.dj.bean.DJMusic DeckOneMusic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the sync B read only in a pass where sync A is false. When sync A is true,
     * the visibility is GONE whatever sync B holds.
     */
    private boolean onBoolLiveChangedFour(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SyncB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in the sync mask, so a sync A change recomputes checkButtonThird's visibility
     * and, while sync A is off, rereads sync B.
     */
    private boolean onBoolLiveChangedSix(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SyncA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives linearLayoutFourth's background and panelRight's visibility together.
     */
    private boolean onBoolLiveChangedSeven(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 sets the checked state of both checkButtonFourth and checkButtonFifth from this
     * one value.
     */
    private boolean onBoolLiveChangedEight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Playing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives linearLayoutThird's background and panelLeft's visibility together.
     */
    private boolean onBoolLiveChangedTen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 selects which breath button shows its foreground.
     */
    private boolean onIntLiveChangedEleven(androidx.lifecycle.MutableLiveData<java.lang.Integer> Cue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 only affects the "±" text on buttonSecond.
     */
    private boolean onIntLiveChangedTwelve(androidx.lifecycle.MutableLiveData<java.lang.Integer> LoopBeatsA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the same lock the setters and handlers use means a
        // change arriving during this pass sets fresh bits for a later pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayActivity activityValue = mActivity;
        DjControlViewModel playDataValue = mPlayData;

        // listeners provided by the activity
        CheckButton.CheckListener leftPanelClickListener = null;
        CheckButton.CheckListener rightPanelClickListener = null;
        DebouncedClickListener backClickListener = null;
        FilterButton.FilterClickListener vipClickListener = null;
        CheckButton.CheckListener panelChangeClickListener = null;
        FilterButton.FilterClickListener helpClickListener = null;
        // With a null activity all six listeners stay null, and the click-binding block below then
        // sets null listeners on those views.
        if ((dirtyFlags & 0x200002000L) != 0L && activityValue != null) {
            leftPanelClickListener = activityValue.leftPanelClickListener;
            rightPanelClickListener = activityValue.rightPanelClickListener;
            backClickListener = activityValue.backClickListener;
            vipClickListener = activityValue.vipClickListener;
            panelChangeClickListener = activityValue.panelChangeClickListener;
            helpClickListener = activityValue.helpClickListener;
        }

        boolean syncA = false;
        boolean playingChecked = false;
        CheckButton.CheckListener syncAListener = null;
        CheckButton.CheckListener syncBListener = null;
        FilterButton.FilterClickListener tempoBUpListener = null;
        FilterButton.FilterClickListener balanceUpListener = null;
        FilterButton.FilterClickListener balanceDownListener = null;
        FilterButton.FilterClickListener cueBSetListener = null;
        FilterButton.FilterClickListener tempoAUpListener = null;
        DebouncedClickListener loopAClickListener = null;
        FilterButton.FilterClickListener tempoADownListener = null;
        FilterButton.FilterClickListener tempoBDownListener = null;
        View.OnClickListener playAClickListener = null;
        FilterButton.FilterClickListener cueASetListener = null;
        View.OnClickListener playBClickListener = null;
        FilterButton.FilterClickListener cueAPlayListener = null;
        DebouncedClickListener loopBClickListener = null;
        FilterButton.FilterClickListener cueBPlayListener = null;
        AudioWaveSeekBar.OnSeekListener crossfaderListener = null;
        String loopBeatsBText = null;
        String loopBeatsAText = null;
        float balancePercent = 0.0F;
        HorizontalSlideView.OnBalancePercentListener balanceListener = null;
        VerticalSlideView.BpmChangeListener bpmListener = null;

        // second track (tracks.get(1))
        float deckTwoDecodePosPercent = 0.0F;
        long deckTwoDuration = 0L;
        long deckTwoCuePosition = 0L;
        long deckTwoDecodePosition = 0L;
        long deckTwoPlayPosition = 0L;
        ArrayList<WaveData> deckTwoWaveDataList = null;
        ArrayList<WaveData> deckTwoDrawData = null;
        String deckTwoRemainingText = null;
        float deckTwoBpmPercent = 0.0F;
        String deckTwoTempoText = null;
        MusicData deckTwoData = null;
        String deckTwoBpmText = null;
        String deckTwoKey = null;
        List<Scenejson> deckTwoScenejson = null;
        boolean deckTwoNoMusic = false;
        String deckTwoTitle = null;
        DJMusic.DecodeState deckTwoDecodeState = null;

        // first track (tracks.get(0))
        float deckOneDecodePosPercent = 0.0F;
        long deckOneCuePosition = 0L;
        long deckOneDecodePosition = 0L;
        long deckOnePlayPosition = 0L;
        long deckOneDuration = 0L;
        ArrayList<WaveData> deckOneWaveDataList = null;
        ArrayList<WaveData> deckOneDrawData = null;
        String deckOneRemainingText = null;
        MusicData deckOneData = null;
        List<Scenejson> deckOneScenejson = null;
        String deckOneKey = null;
        boolean deckOneNoMusic = false;
        String deckOneTitle = null;
        float deckOneBpmPercent = 0.0F;
        String deckOneBpmText = null;
        String deckOneTempoText = null;
        DJMusic.DecodeState deckOneDecodeState = null;

        Drawable playBBackground = null;
        int panelRightVisibility = 0;
        Drawable playABackground = null;
        int panelLeftVisibility = 0;
        boolean deckOneBreathing = false;
        boolean deckTwoBreathing = false;

        // The mask holds every source bit except 0x2000, so an activity-only change skips this
        // section; no value here comes from the activity.
        if ((dirtyFlags & 0x3ffffdfffL) != 0L) {
            if ((dirtyFlags & 0x200004100L) != 0L) {
                LiveData<Boolean> playingLive = null;
                if (playDataValue != null) {
                    syncAListener = playDataValue.syncAListener;
                    syncBListener = playDataValue.syncBListener;
                    playingLive = playDataValue.getPlayingLive();
                }
                // Points local field 8 at the current LiveData and drops the observer on any
                // previous one. Passing null only unregisters.
                updateLiveDataRegistration(8, playingLive);
                // safeUnbox turns a missing LiveData or a null value into false, so both sync
                // check buttons show unchecked.
                playingChecked = ViewDataBinding.safeUnbox(playingLive != null ? playingLive.getValue() : null);
            }
            if ((dirtyFlags & 0x200004000L) != 0L && playDataValue != null) {
                tempoBUpListener = playDataValue.tempoBUpListener;
                balanceUpListener = playDataValue.balanceUpListener;
                balanceDownListener = playDataValue.balanceDownListener;
                cueBSetListener = playDataValue.cueBSetListener;
                tempoAUpListener = playDataValue.tempoAUpListener;
                loopAClickListener = playDataValue.loopAClickListener;
                tempoADownListener = playDataValue.tempoADownListener;
                tempoBDownListener = playDataValue.tempoBDownListener;
                playAClickListener = playDataValue.playAClickListener;
                cueASetListener = playDataValue.cueASetListener;
                playBClickListener = playDataValue.playBClickListener;
                cueAPlayListener = playDataValue.cueAPlayListener;
                loopBClickListener = playDataValue.loopBClickListener;
                cueBPlayListener = playDataValue.cueBPlayListener;
                crossfaderListener = playDataValue.crossfaderListener;
            }
            if ((dirtyFlags & 0x200004001L) != 0L) {
                LiveData<Integer> loopBeatsBLive = null;
                if (playDataValue != null) {
                    loopBeatsBLive = playDataValue.getLoopBeatsBLive();
                }
                // Re-registering on every pass lets a view model that returns a different LiveData
                // instance move the observer along with it.
                updateLiveDataRegistration(0, loopBeatsBLive);
                // Example: a value of 8 gives "±8". A null value, or no view model, gives "±0"
                // through safeUnbox.
                loopBeatsBText = "\u00b1"
                        + String.valueOf(ViewDataBinding.safeUnbox(loopBeatsBLive != null ? loopBeatsBLive.getValue() : null));
            }
            // The balance percent comes from the engine's SysSetting, registered as local field 2.
            // If the view model, the engine or the setting is null, the slider gets 0.0 with
            // whatever listener was found.
            if ((dirtyFlags & 0x200804004L) != 0L) {
                MusicPlayer musicPlayer = null;
                if (playDataValue != null) {
                    musicPlayer = playDataValue.engine;
                    balanceListener = playDataValue.balanceSlideListener;
                }
                SysSetting setting = null;
                if (musicPlayer != null) {
                    setting = musicPlayer.getSysSetting();
                }
                updateRegistration(2, setting);
                if (setting != null) {
                    balancePercent = setting.getBalancePercent();
                }
            }
            // When sync A is false, bit 0x400000000 is added to the local copy. That bit alone
            // enables the sync B read after this section, so sync B's observer is only refreshed
            // while sync A is off.
            if ((dirtyFlags & 0x200004050L) != 0L) {
                LiveData<Boolean> syncALive = null;
                if (playDataValue != null) {
                    syncALive = playDataValue.getSyncALive();
                }
                updateLiveDataRegistration(6, syncALive);
                syncA = ViewDataBinding.safeUnbox(syncALive != null ? syncALive.getValue() : null);
                if ((dirtyFlags & 0x200004050L) != 0L) {
                    if (syncA) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        // sync B is only read when sync A is off
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // One getTracks call feeds both deck branches. A null view model or list leaves both
            // tracks null and their values at the defaults.
            if ((dirtyFlags & 0x3ff7fc22aL) != 0L) {
                ArrayList<DJMusic> tracks = null;
                if (playDataValue != null) {
                    tracks = playDataValue.getTracks();
                }
                if ((dirtyFlags & 0x2027fc022L) != 0L) {
                    DJMusic deckTwo = null;
                    if (tracks != null) {
                        // Index 1 is deck two. A non-null list with fewer than two entries throws
                        // IndexOutOfBoundsException here during binding.
                        deckTwo = tracks.get(1);
                    }
                    // Registering the track as local field 1 routes its property reports to
                    // onDeckTwoMusicChanged. A null track just unregisters.
                    updateRegistration(1, deckTwo);
                    if ((dirtyFlags & 0x2001fc002L) != 0L) {
                        if (deckTwo != null) {
                            deckTwoWaveDataList = deckTwo.getWaveDataArrayList();
                            deckTwoDecodePosPercent = deckTwo.getDecodePosPercent();
                            deckTwoDuration = deckTwo.getDuration();
                            deckTwoCuePosition = deckTwo.getCuePosition();
                            deckTwoDecodePosition = deckTwo.getDecodePosition();
                            deckTwoDrawData = deckTwo.getDrawData();
                            deckTwoPlayPosition = deckTwo.getPlayPosition();
                        }
                        if ((dirtyFlags & 0x20001c002L) != 0L) {
                            // Example: duration 240000 and play position 90000 give 150000, which
                            // getDurationLong turns into the text. With no track the text stays
                            // null.
                            long remaining = deckTwoDuration - deckTwoPlayPosition;
                            if (deckTwo != null) {
                                deckTwoRemainingText = deckTwo.getDurationLong(remaining);
                            }
                        }
                    }
                    if ((dirtyFlags & 0x200404022L) != 0L) {
                        if (deckTwo != null) {
                            deckTwoBpmPercent = deckTwo.getBpmPercent();
                        }
                        if ((dirtyFlags & 0x200404002L) != 0L) {
                            // Example: a percent of 1.25 gives "25%", 0.75 gives "-25%" and 1.0
                            // gives "0%". The int cast truncates toward zero.
                            deckTwoTempoText = String.valueOf((int) ((deckTwoBpmPercent - 1.0F) * 100.0F)) + "%";
                        }
                    }
                    if ((dirtyFlags & 0x202404022L) != 0L) {
                        if (deckTwo != null) {
                            deckTwoData = deckTwo.getMusic();
                        }
                        // Registered as local field 5, so a replaced or changed MusicData reaches
                        // onDeckTwoDataChanged.
                        updateRegistration(5, deckTwoData);
                        if ((dirtyFlags & 0x200404022L) != 0L) {
                            // Example: bpm 128 times percent 1.25 gives 160, shown as "160".
                            // Missing music data gives "0".
                            deckTwoBpmText = String.valueOf((int) ((deckTwoData != null ? deckTwoData.getBpm() : 0) * deckTwoBpmPercent));
                        }
                        if ((dirtyFlags & 0x200004022L) != 0L) {
                            if (deckTwoData != null) {
                                deckTwoKey = deckTwoData.getKey();
                                deckTwoScenejson = deckTwoData.getScenejson();
                            }
                            // True when the track or its music data is missing. It drives
                            // breathing on breathButtonSecondary, while key and scene list stay
                            // null.
                            deckTwoNoMusic = deckTwoData == null;
                        }
                        if ((dirtyFlags & 0x202004022L) != 0L && deckTwoData != null) {
                            deckTwoTitle = deckTwoData.getTitle();
                        }
                    }
                    if ((dirtyFlags & 0x200204002L) != 0L && deckTwo != null) {
                        deckTwoDecodeState = deckTwo.getDecodeState();
                    }
                }
                if ((dirtyFlags & 0x3fd004208L) != 0L) {
                    DJMusic deckOne = null;
                    if (tracks != null) {
                        // Index 0 is deck one. A non-null list must hold at least one entry, or
                        // get throws.
                        deckOne = tracks.get(0);
                    }
                    updateRegistration(9, deckOne);
                    if ((dirtyFlags & 0x27c004200L) != 0L) {
                        if (deckOne != null) {
                            deckOneDecodePosPercent = deckOne.getDecodePosPercent();
                            deckOneCuePosition = deckOne.getCuePosition();
                            deckOneDecodePosition = deckOne.getDecodePosition();
                            deckOneDrawData = deckOne.getDrawData();
                            deckOnePlayPosition = deckOne.getPlayPosition();
                            deckOneWaveDataList = deckOne.getWaveDataArrayList();
                            deckOneDuration = deckOne.getDuration();
                        }
                        if ((dirtyFlags & 0x20c004200L) != 0L) {
                            long remaining = deckOneDuration - deckOnePlayPosition;
                            if (deckOne != null) {
                                deckOneRemainingText = deckOne.getDurationLong(remaining);
                            }
                        }
                    }
                    // Stays 0.0 unless the music-data branch below sets it. The bpm text block
                    // reads it under the same mask as that branch's setter.
                    float deckOneBpm = 0.0F;
                    if ((dirtyFlags & 0x301004208L) != 0L) {
                        if (deckOne != null) {
                            deckOneData = deckOne.getMusic();
                        }
                        updateRegistration(3, deckOneData);
                        if ((dirtyFlags & 0x300004208L) != 0L) {
                            deckOneBpm = deckOneData != null ? deckOneData.getBpm() : 0;
                        }
                        if ((dirtyFlags & 0x200004208L) != 0L) {
                            if (deckOneData != null) {
                                deckOneScenejson = deckOneData.getScenejson();
                                deckOneKey = deckOneData.getKey();
                            }
                            deckOneNoMusic = deckOneData == null;
                        }
                        if ((dirtyFlags & 0x201004208L) != 0L && deckOneData != null) {
                            deckOneTitle = deckOneData.getTitle();
                        }
                    }
                    if ((dirtyFlags & 0x300004208L) != 0L) {
                        if (deckOne != null) {
                            deckOneBpmPercent = deckOne.getBpmPercent();
                        }
                        // Unlike deck two, deck one's bpm text is built here from the percent.
                        // Example: bpm 100 times percent 0.5 gives "50".
                        deckOneBpmText = String.valueOf((int) (deckOneBpm * deckOneBpmPercent));
                        if ((dirtyFlags & 0x300004200L) != 0L) {
                            deckOneTempoText = String.valueOf((int) ((deckOneBpmPercent - 1.0F) * 100.0F)) + "%";
                        }
                    }
                    if ((dirtyFlags & 0x280004200L) != 0L && deckOne != null) {
                        deckOneDecodeState = deckOne.getDecodeState();
                    }
                }
            }
            if ((dirtyFlags & 0x200004080L) != 0L) {
                LiveData<Boolean> playBLive = null;
                if (playDataValue != null) {
                    playBLive = playDataValue.getPlayBLive();
                }
                updateLiveDataRegistration(7, playBLive);
                // safeUnbox turns null into false, so a missing value shows the plain background
                // and a GONE right panel.
                boolean playB = ViewDataBinding.safeUnbox(playBLive != null ? playBLive.getValue() : null);
                if ((dirtyFlags & 0x200004080L) != 0L) {
                    if (playB) {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if (playB) {
                    // Drawables are resolved from linearLayoutFourth's context, which is the view
                    // that receives them below.
                    playBBackground = AppCompatResources.getDrawable(linearLayoutFourth.getContext(), R.drawable.bg_round_rect_selected_l);
                } else {
                    playBBackground = AppCompatResources.getDrawable(linearLayoutFourth.getContext(), R.drawable.bg_round_rect);
                }
                // The right panel shows only while play B is true and collapses out of the layout
                // otherwise.
                panelRightVisibility = playB ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x200004400L) != 0L) {
                LiveData<Boolean> playALive = null;
                if (playDataValue != null) {
                    playALive = playDataValue.getPlayALive();
                }
                updateLiveDataRegistration(10, playALive);
                boolean playA = ViewDataBinding.safeUnbox(playALive != null ? playALive.getValue() : null);
                if ((dirtyFlags & 0x200004400L) != 0L) {
                    if (playA) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // The left panel shows only while play A is true. The selected background resource
                // is shared with play B.
                panelLeftVisibility = playA ? View.VISIBLE : View.GONE;
                if (playA) {
                    playABackground = AppCompatResources.getDrawable(linearLayoutThird.getContext(), R.drawable.bg_round_rect_selected_l);
                } else {
                    playABackground = AppCompatResources.getDrawable(linearLayoutThird.getContext(), R.drawable.bg_round_rect);
                }
            }
            if ((dirtyFlags & 0x200004800L) != 0L) {
                LiveData<Integer> cueLive = null;
                if (playDataValue != null) {
                    cueLive = playDataValue.getCueLive();
                }
                updateLiveDataRegistration(11, cueLive);
                // safeUnbox turns a null value into 0, which selects deck one.
                int cue = ViewDataBinding.safeUnbox(cueLive != null ? cueLive.getValue() : null);
                // Example: cue 1 lights breathButtonSecondary, cue 0 lights breathButtonPrimary,
                // and any other value, such as 2, lights neither.
                deckTwoBreathing = cue == 1;
                deckOneBreathing = cue == 0;
            }
            if ((dirtyFlags & 0x200005000L) != 0L) {
                LiveData<Integer> loopBeatsALive = null;
                if (playDataValue != null) {
                    loopBeatsALive = playDataValue.getLoopBeatsALive();
                }
                updateLiveDataRegistration(12, loopBeatsALive);
                // Same "±" format as loop beats B, for buttonSecond.
                loopBeatsAText = "\u00b1"
                        + String.valueOf(ViewDataBinding.safeUnbox(loopBeatsALive != null ? loopBeatsALive.getValue() : null));
            }
            if ((dirtyFlags & 0x300404202L) != 0L) {
                // This listener is handed to both vertical sliders below. It is fetched under a
                // mask that covers both sliders' writes.
                bpmListener = playDataValue != null ? playDataValue.volumeSlideListener : null;
            }
        }
        boolean syncHidden = false;
        // Only reached when sync A was false in this pass, which is the case where the else branch
        // above set 0x400000000.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            LiveData<Boolean> syncBLive = null;
            if (playDataValue != null) {
                syncBLive = playDataValue.getSyncBLive();
            }
            updateLiveDataRegistration(4, syncBLive);
            syncHidden = ViewDataBinding.safeUnbox(syncBLive != null ? syncBLive.getValue() : null);
        }
        int syncVisibility = 0;
        // Example: sync A true gives GONE without reading sync B. Sync A false with sync B true
        // also gives GONE, and both false gives VISIBLE.
        if ((dirtyFlags & 0x200004050L) != 0L) {
            if (syncA) {
                syncHidden = true;
            }
            if ((dirtyFlags & 0x200004050L) != 0L) {
                dirtyFlags |= syncHidden ? 0x20000000000L : 0x10000000000L;
            }
            syncVisibility = syncHidden ? View.GONE : View.VISIBLE;
        }

        // Deck one's scene list goes to waveRight and deck two's to waveLeft. This matches the
        // decode-state and playback writes below, so all three must keep the same deck-to-wave
        // pairing.
        if ((dirtyFlags & 0x200004208L) != 0L) {
            BreathButton.setBreathing(breathButtonPrimary, deckOneNoMusic);
            BreathButton.setMusic(breathButtonPrimary, deckOneData);
            AudioWaveSeekBar.setScenejson(waveRight, deckOneScenejson);
            TextViewBindingAdapter.setText(textViewSixth, deckOneKey);
        }
        // The cue value sets both foregrounds at once, so at most one of the two buttons shows it.
        if ((dirtyFlags & 0x200004800L) != 0L) {
            BreathButton.setShowForeground(breathButtonPrimary, deckOneBreathing);
            BreathButton.setShowForeground(breathButtonSecondary, deckTwoBreathing);
        }
        if ((dirtyFlags & 0x200004022L) != 0L) {
            BreathButton.setBreathing(breathButtonSecondary, deckTwoNoMusic);
            BreathButton.setMusic(breathButtonSecondary, deckTwoData);
            AudioWaveSeekBar.setScenejson(waveLeft, deckTwoScenejson);
            TextViewBindingAdapter.setText(textViewSeventh, deckTwoKey);
        }
        // The three activity check buttons are always bound unchecked. Only their listeners come
        // from the activity.
        if ((dirtyFlags & 0x200002000L) != 0L) {
            CheckButton.bindChecked(checkButtonFirst, false, leftPanelClickListener);
            CheckButton.bindChecked(checkButtonSecond, false, rightPanelClickListener);
            FilterButton.setClickListener(filterButtonFirst, vipClickListener);
            this.buttonFirst.setOnClickListener(backClickListener);
            CheckButton.bindChecked(this.checkButtonThird, false, panelChangeClickListener);
            filterLeftTop.setOnClickListener(helpClickListener);
        }
        // Both waveforms get the same crossfader listener. Every listener here is rebound
        // together, even when just one changed.
        if ((dirtyFlags & 0x200004000L) != 0L) {
            buttonSecond.setOnClickListener(loopAClickListener);
            this.buttonThird.setOnClickListener(loopBClickListener);
            FilterButton.setClickListener(this.filterButtonSecond, cueBSetListener);
            filterButtonThird.setOnClickListener(tempoAUpListener);
            filterButtonFourth.setOnClickListener(tempoBUpListener);
            FilterButton.setClickListener(filterButtonFifth, balanceDownListener);
            linearLayoutThird.setOnClickListener(playAClickListener);
            linearLayoutFourth.setOnClickListener(playBClickListener);
            AudioWaveSeekBar.setSeekListener(waveLeft, crossfaderListener);
            filterLeftBottom.setOnClickListener(tempoADownListener);
            filterRightA.setOnClickListener(tempoBDownListener);
            FilterButton.setClickListener(filterRightB, cueASetListener);
            FilterButton.setClickListener(filterRightC, cueAPlayListener);
            FilterButton.setClickListener(filterRightD, balanceUpListener);
            FilterButton.setClickListener(filterRightE, cueBPlayListener);
            AudioWaveSeekBar.setSeekListener(waveRight, crossfaderListener);
        }
        if ((dirtyFlags & 0x200005000L) != 0L) {
            TextViewBindingAdapter.setText(buttonSecond, loopBeatsAText);
        }
        if ((dirtyFlags & 0x200004001L) != 0L) {
            TextViewBindingAdapter.setText(this.buttonThird, loopBeatsBText);
        }
        // checkButtonThird is also bound to the activity's panel-change listener above. Only its
        // visibility follows the sync state here.
        if ((dirtyFlags & 0x200004050L) != 0L) {
            this.checkButtonThird.setVisibility(syncVisibility);
        }
        if ((dirtyFlags & 0x200004100L) != 0L) {
            // Both sync buttons share one checked value, taken from the playing LiveData, but each
            // keeps its own listener.
            CheckButton.bindChecked(this.checkButtonFourth, playingChecked, syncAListener);
            CheckButton.bindChecked(this.checkButtonFifth, playingChecked, syncBListener);
        }
        if ((dirtyFlags & 0x200804004L) != 0L) {
            // Percent and listener are applied together, so a new setting value also rebinds the
            // listener from the current view model.
            HorizontalSlideView.setBalancePercent(horizontalSlideView, balancePercent, balanceListener);
        }
        if ((dirtyFlags & 0x200004400L) != 0L) {
            ViewBindingAdapter.setBackground(linearLayoutThird, playABackground);
            panelLeft.setVisibility(panelLeftVisibility);
        }
        if ((dirtyFlags & 0x200004080L) != 0L) {
            ViewBindingAdapter.setBackground(linearLayoutFourth, playBBackground);
            panelRight.setVisibility(panelRightVisibility);
        }
        if ((dirtyFlags & 0x202004022L) != 0L) {
            TextViewBindingAdapter.setText(titleLeft, deckTwoTitle);
        }
        if ((dirtyFlags & 0x20001c002L) != 0L) {
            TextViewBindingAdapter.setText(durationLeft, deckTwoRemainingText);
        }
        if ((dirtyFlags & 0x200204002L) != 0L) {
            AudioWaveSeekBar.bindDecodeState(waveLeft, deckTwoDecodeState);
        }
        if ((dirtyFlags & 0x2001fc002L) != 0L) {
            // All seven playback values are passed at once, so any deck-two property in this mask
            // rewrites the whole group. Values of a missing track arrive as 0 and null.
            AudioWaveSeekBar.bindPlaybackState(waveLeft, deckTwoDecodePosPercent, deckTwoDecodePosition, deckTwoPlayPosition,
                    deckTwoDuration, deckTwoCuePosition, deckTwoWaveDataList, deckTwoDrawData);
        }
        if ((dirtyFlags & 0x200404002L) != 0L) {
            TextViewBindingAdapter.setText(bpmRight, deckTwoTempoText);
            // Pushes deck two's bpm percent into the second slider. Its inverse listener writes
            // drags back to track index 1.
            VerticalSlideView.setPercent(verticalSlideViewSecond, deckTwoBpmPercent, bpmListener);
        }
        if ((dirtyFlags & 0x280004200L) != 0L) {
            AudioWaveSeekBar.bindDecodeState(waveRight, deckOneDecodeState);
        }
        if ((dirtyFlags & 0x27c004200L) != 0L) {
            AudioWaveSeekBar.bindPlaybackState(waveRight, deckOneDecodePosPercent, deckOneDecodePosition, deckOnePlayPosition, deckOneDuration,
                    deckOneCuePosition, deckOneWaveDataList, deckOneDrawData);
        }
        if ((dirtyFlags & 0x300004200L) != 0L) {
            TextViewBindingAdapter.setText(textViewFirst, deckOneTempoText);
            // Pushes deck one's bpm percent into the first slider. Its inverse listener writes
            // drags back to track index 0.
            VerticalSlideView.setPercent(verticalSlideViewFirst, deckOneBpmPercent, bpmListener);
        }
        if ((dirtyFlags & 0x300004208L) != 0L) {
            TextViewBindingAdapter.setText(textViewSecond, deckOneBpmText);
        }
        if ((dirtyFlags & 0x20c004200L) != 0L) {
            TextViewBindingAdapter.setText(textViewThird, deckOneRemainingText);
        }
        if ((dirtyFlags & 0x201004208L) != 0L) {
            TextViewBindingAdapter.setText(textViewFourth, deckOneTitle);
        }
        if ((dirtyFlags & 0x200404022L) != 0L) {
            TextViewBindingAdapter.setText(textViewFifth, deckTwoBpmText);
        }
        // Attached only on a full refresh. The listeners read mPlayData when a drag happens, so a
        // later setPlayData needs no reattach.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            VerticalSlideView.setPercentAttrChanged(verticalSlideViewFirst, bpmListenerOne);
            VerticalSlideView.setPercentAttrChanged(verticalSlideViewSecond, bpmListenerTwo);
        }
    }
}
