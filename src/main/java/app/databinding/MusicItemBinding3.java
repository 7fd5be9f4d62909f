/*
 * Binds one music list row. Setters take the row's variables: music data, selection, index, speed,
 * three click listeners and a seek listener. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. Changes reported by
 * the observed music object add more bits through onFieldChange. executeBindings takes and clears
 * the flags in one step, computes only the values whose bits are set, and writes only the views
 * those values feed. The constructor calls invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.fragment.click.DebouncedClickListener;
import app.fragment2.TimeFormatter;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.BreathButton;
import com.dorratec.dj.views.CircleMusicButton;

/**
 * Row binding that fills the views declared by ItemMusicBinding from MusicData and the row's
 * index, selection and speed.
 */
public class MusicItemBinding3 extends ItemMusicBinding {

    /**
     * No included layouts, so mapBindings only resolves views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; the constructor reads
     * these slots back by the same indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 15 to 20 hold the guidelines and layouts handed to the superclass; no view write
        // in executeBindings touches them.
        sViewsWithIds.put(R.id.guideline1, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.guideline3, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.rl_play, 19);
        sViewsWithIds.put(R.id.ll_test_play, 20);
    }
    /**
     * Holds one bit per variable or observed music field, plus derived bits that executeBindings
     * sets for itself. It is always read and written under synchronized(this), and the
     * constructor's invalidateAll replaces the initial -1 with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shows the speed as a whole percentage.
     */
    @NonNull
    private final android.widget.TextView percentText;
    /**
     * Hidden while the music is test playing and visible otherwise.
     */
    @NonNull
    private final android.view.View testPlayView;
    /**
     * Shows the test play position formatted by TimeFormatter.
     */
    @NonNull
    private final android.widget.TextView testPlayTimeText;
    /**
     * Max is the music duration and progress is the test play position; the listener comes from
     * setSeekListener.
     */
    @NonNull
    private final android.widget.SeekBar testPlaySeekBar;
    /**
     * Shows the duration formatted by TimeFormatter.
     */
    @NonNull
    private final android.widget.TextView durationText;
    /**
     * Background depends on whether the index is 0; visible only when the music is chosen on the
     * left.
     */
    @NonNull
    private final android.widget.RelativeLayout leftContainer;
    /**
     * Takes the same background choice as leftContainer; visible only when the music is chosen on
     * the right.
     */
    @NonNull
    private final android.widget.RelativeLayout rightContainer;
    /**
     * Shows the bpm with a suffix string, hidden when bpm is 0; its color depends on index and
     * choice.
     */
    @NonNull
    private final android.widget.TextView bpmText;
    /**
     * Click listener is the value given to setCenterAction; its state comes from the music's
     * download percent and state.
     */
    @NonNull
    private final com.dorratec.dj.views.CircleMusicButton leftButton;
    /**
     * Click listener is the value given to setEndAction; its state is written with fixed values
     * only on a full rebind.
     */
    @NonNull
    private final com.dorratec.dj.views.CircleMusicButton rightButton;

    /**
     * mapBindings walks the root view and fills an array of 21 slots, which the private
     * constructor casts into typed view fields.
     */
    public MusicItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MusicItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; slot 0 is the music object
        // registered in setMusic.
        super(bindingComponent, root, 1
            , (com.dorratec.dj.views.BreathButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view's tag is cleared after lookup, so the tag is free for other use.
        this.playButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentText = (android.widget.TextView) bindings[10];
        this.percentText.setTag(null);
        this.testPlayView = (android.view.View) bindings[11];
        this.testPlayView.setTag(null);
        this.testPlayTimeText = (android.widget.TextView) bindings[12];
        this.testPlayTimeText.setTag(null);
        this.testPlaySeekBar = (android.widget.SeekBar) bindings[13];
        this.testPlaySeekBar.setTag(null);
        this.durationText = (android.widget.TextView) bindings[14];
        this.durationText.setTag(null);
        this.leftContainer = (android.widget.RelativeLayout) bindings[2];
        this.leftContainer.setTag(null);
        this.rightContainer = (android.widget.RelativeLayout) bindings[3];
        this.rightContainer.setTag(null);
        this.bpmText = (android.widget.TextView) bindings[5];
        this.bpmText.setTag(null);
        this.leftButton = (com.dorratec.dj.views.CircleMusicButton) bindings[7];
        this.leftButton.setTag(null);
        this.rightButton = (com.dorratec.dj.views.CircleMusicButton) bindings[8];
        this.rightButton.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so no view keeps its layout defaults once it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the full-rebind bit, and every view-writing mask in executeBindings
                // contains it. Assigning rather than ORing drops pending bits, but a full pass
                // recomputes everything they would have.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including bits set by music field changes that have not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter. An unknown id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException from the cast, while null
        // passes through to the setter.
        boolean variableSet = true;
        if (39 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (103 == variableId) {
            setIndex((Integer) variable);
        }
        else if (63 == variableId) {
            setCenterAction((app.fragment.click.DebouncedClickListener) variable);
        }
        else if (46 == variableId) {
            setMusic((com.dorratec.dj.network.bean.musiclist.MusicData) variable);
        }
        else if (3 == variableId) {
            setSpeed((Float) variable);
        }
        else if (60 == variableId) {
            setStartAction((app.fragment.click.DebouncedClickListener) variable);
        }
        else if (61 == variableId) {
            setEndAction((app.fragment.click.DebouncedClickListener) variable);
        }
        else if (64 == variableId) {
            setSeekListener((android.widget.SeekBar.OnSeekBarChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // Bit 0x2 drives the play button foreground. Through the index path (mask 0x8307) it also
        // drives the subtitle color.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding, then schedules a rebind. Every setter
        // below repeats these steps with its own bit and id.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setCenterAction(@Nullable app.fragment.click.DebouncedClickListener CenterAction) {
        // Stored in the endAction field; executeBindings reads that field back into its local
        // centerAction and attaches it to leftButton.
        this.endAction = CenterAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setMusic(@Nullable com.dorratec.dj.network.bean.musiclist.MusicData Music) {
        // Starts observing the new music object under local field id 0 and stops observing the
        // previous one. Its later property changes arrive through onFieldChange instead of this
        // setter.
        updateRegistration(0, Music);
        this.music = Music;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable Float Speed) {
        // Bit 0x10 only feeds percentText.
        this.speed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setStartAction(@Nullable app.fragment.click.DebouncedClickListener StartAction) {
        // Bit 0x20 only feeds the click listener of the whole row's root layout.
        this.startAction = StartAction;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setEndAction(@Nullable app.fragment.click.DebouncedClickListener EndAction) {
        // Stored in the centerAction field; executeBindings reads it back into its local endAction
        // and attaches it to rightButton.
        this.centerAction = EndAction;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSeekListener(@Nullable android.widget.SeekBar.OnSeekBarChangeListener SeekListener) {
        // Bit 0x80 only feeds testPlaySeekBar's change listener.
        this.seekListener = SeekListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the music object, is registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onMusicFieldChanged((com.dorratec.dj.network.bean.musiclist.MusicData) object, fieldId);
        }
        return false;
    }
    // Marks the dirty bit that belongs to the changed property of the observed music.
    private boolean onMusicFieldChanged(com.dorratec.dj.network.bean.musiclist.MusicData Music, int fieldId) {
        // Field id 0 reports that all properties may have changed, so it sets the same bit as
        // setMusic and every music-derived value is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // An unhandled field id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under one lock means a setter called during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        Integer index = this.index;
        // The field endAction holds the setCenterAction value and centerAction holds the
        // setEndAction value; these locals read them back so each local name matches its setter.
        DebouncedClickListener centerAction = this.endAction;
        MusicData music = this.music;
        Float speed = this.speed;
        DebouncedClickListener startAction = this.startAction;
        DebouncedClickListener endAction = this.centerAction;
        SeekBar.OnSeekBarChangeListener seekListener = this.seekListener;
        boolean selectedValue;
        if ((dirtyFlags & 0x8002L) != 0L) {
            // A null selection unboxes to false.
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x1040000000000L) != 0L) {
                dirtyFlags |= selectedValue ? 35184372088832L : 17592186044416L;
            }
        } else {
            selectedValue = false;
        }
        // true when the music is chosen on either side
        boolean chosen = true;
        String percentString = null;
        int indexValue;
        boolean firstIndex;
        Drawable leftBackground;
        Drawable rightBackground;
        // Runs when index, selection, music, the left or right choice field, or the full-rebind
        // bit is dirty. The branch bits it sets let the color code below test a bit instead of
        // rechecking the index.
        if ((dirtyFlags & 0x8307L) != 0L) {
            indexValue = ViewDataBinding.safeUnbox(index);
            // A null index unboxes to 0 and so counts as the first index; when this block is
            // skipped, firstIndex stays false.
            firstIndex = indexValue == 0;
            if ((dirtyFlags & 0x8004L) != 0L) {
                if (firstIndex) {
                    dirtyFlags = dirtyFlags | 0x800000L | 8589934592L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 4294967296L;
                }
            }
            // 0x20000000 routes the subtitle color through main_blue and 0x10000000 through
            // main_purple.
            if ((dirtyFlags & 0x8307L) != 0L) {
                if (firstIndex) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // For index 0, 0x20000000000 and 0x800000000 select the blue bpm and duration colors;
            // otherwise 0x10000000000 and 0x400000000 select the purple ones.
            if ((dirtyFlags & 0x8305L) != 0L) {
                if (firstIndex) {
                    dirtyFlags = dirtyFlags | 0x800000000L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000000L | 0x10000000000L;
                }
            }
            // Drawables are loaded only when the index or full-rebind bit is set, so a music
            // change alone does not reload them. Each container gets its own instance of the same
            // resource: bg_left_music_select for index 0, otherwise bg_right_music_select.
            if ((dirtyFlags & 0x8004L) != 0L) {
                leftBackground = AppCompatResources.getDrawable(leftContainer.getContext(),
                        firstIndex ? R.drawable.bg_left_music_select : R.drawable.bg_right_music_select);
                rightBackground = firstIndex
                        ? AppCompatResources.getDrawable(rightContainer.getContext(), R.drawable.bg_left_music_select)
                        : AppCompatResources.getDrawable(rightContainer.getContext(), R.drawable.bg_right_music_select);
            } else {
                rightBackground = null;
                leftBackground = null;
            }
        } else {
            rightBackground = null;
            leftBackground = null;
            indexValue = 0;
            firstIndex = false;
        }
        boolean rightChoose;
        boolean leftChoose;
        int state;
        String title;
        float downloadPercent;
        int duration;
        int localVisibility;
        String testPlayPosString;
        int leftVisibility;
        String durationString;
        int testPlayPos;
        int rightVisibility;
        int bpmVisibility;
        String bpmString;
        int testPlayVisibility;
        // Covers the music bit, every music field bit and the full-rebind bit. A null music yields
        // zero, false or null for every value read below.
        if ((dirtyFlags & 0xff01L) != 0L) {
            if ((dirtyFlags & 0xc001L) != 0L) {
                if (music != null) {
                    testPlayPos = music.getTestPlayPos();
                } else {
                    testPlayPos = 0;
                }
                testPlayPosString = TimeFormatter.format(testPlayPos);
            } else {
                testPlayPosString = null;
                testPlayPos = 0;
            }
            // Download percent and state are read together because leftButton's state takes both.
            if ((dirtyFlags & 0x9801L) != 0L && music != null) {
                downloadPercent = music.getDownloadPercent();
                state = music.getState();
            } else {
                downloadPercent = 0.0F;
                state = 0;
            }
            long musicDirty = dirtyFlags & 0x8001L;
            // The left container defaults to GONE and becomes VISIBLE only when leftChoose is
            // true.
            leftVisibility = 8;
            if (musicDirty != 0L) {
                boolean local;
                int bpm;
                if (music != null) {
                    duration = music.getDuration();
                    local = music.isLocal();
                    bpm = music.getBpm();
                } else {
                    duration = 0;
                    bpm = 0;
                    local = false;
                }
                if (musicDirty != 0L) {
                    // A local music hides the superclass's container view; a non-local one shows
                    // it.
                    dirtyFlags |= local ? 140737488355328L : 70368744177664L;
                }
                durationString = TimeFormatter.format(duration);
                if (local) {
                    localVisibility = 8;
                } else {
                    localVisibility = 0;
                }
                // For bpm 128 the text is "128" followed by the item_bpm string; bpm 0 hides
                // bpmText.
                bpmString = bpm + bpmText.getResources().getString(R.string.item_bpm);
                boolean noBpm = bpm == 0;
                if ((dirtyFlags & 0x8001L) != 0L) {
                    dirtyFlags |= noBpm ? 134217728L : 67108864L;
                }
                bpmVisibility = noBpm ? 8 : 0;
            } else {
                bpmString = null;
                durationString = null;
                duration = 0;
                bpmVisibility = 0;
                localVisibility = 0;
            }
            long rightChooseDirty = dirtyFlags & 0x8201L;
            if (rightChooseDirty != 0L) {
                if (music != null) {
                    rightChoose = music.isRightChoose();
                } else {
                    rightChoose = false;
                }
                if (rightChooseDirty != 0L) {
                    dirtyFlags |= rightChoose ? 131072L : 65536L;
                }
                // The right container is VISIBLE only when rightChoose is true.
                rightVisibility = rightChoose ? 0 : 8;
            } else {
                rightVisibility = 0;
                rightChoose = false;
            }
            long testPlayingDirty = dirtyFlags & 0xa001L;
            if (testPlayingDirty != 0L) {
                boolean testPlaying;
                if (music != null) {
                    testPlaying = music.isTestPlaying();
                } else {
                    testPlaying = false;
                }
                if (testPlayingDirty != 0L) {
                    dirtyFlags |= testPlaying ? 549755813888L : 274877906944L;
                }
                // While test playing, testPlayView is GONE.
                if (testPlaying) {
                    testPlayVisibility = 8;
                } else {
                    testPlayVisibility = 0;
                }
            } else {
                testPlayVisibility = 0;
            }
            long leftChooseDirty = dirtyFlags & 0x8101L;
            if (leftChooseDirty != 0L) {
                if (music != null) {
                    leftChoose = music.isLeftChoose();
                } else {
                    leftChoose = false;
                }
                if (leftChooseDirty != 0L) {
                    dirtyFlags |= leftChoose ? 137438953472L : 68719476736L;
                }
                // When an index branch is active, leftChoose picks the next bit. 0x4000000000000
                // marks it false, which makes the step further down read rightChoose.
                if ((dirtyFlags & 0x30c30000000L) != 0L) {
                    if (leftChoose) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if (leftChoose) {
                    leftVisibility = 0;
                }
            } else {
                leftVisibility = 0;
                leftChoose = false;
            }
            // The title is read only when the title field bit or music bit is set.
            if ((dirtyFlags & 0x8401L) != 0L && music != null) {
                title = music.getTitle();
            } else {
                title = null;
            }
        } else {
            durationString = null;
            bpmString = null;
            testPlayPosString = null;
            title = null;
            localVisibility = 0;
            duration = 0;
            bpmVisibility = 0;
            testPlayVisibility = 0;
            downloadPercent = 0.0F;
            rightVisibility = 0;
            rightChoose = false;
            leftVisibility = 0;
            testPlayPos = 0;
            leftChoose = false;
            state = 0;
        }
        if ((dirtyFlags & 0x8010L) != 0L) {
            // Truncates toward zero: speed 1.25 gives "125%", 0.999 gives "99%", and a null speed
            // gives "0%".
            percentString = String.valueOf((int) (ViewDataBinding.safeUnbox(speed) * 100.0F)) + "%";
        }
        // leftChoose is reread here because an index-only change skips the music block and leaves
        // it false, which would make chosen wrong.
        if ((dirtyFlags & 0x30c30000000L) != 0L) {
            if (music != null) {
                leftChoose = music.isLeftChoose();
            }
            if ((dirtyFlags & 0x8101L) != 0L) {
                dirtyFlags |= leftChoose ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x30c30000000L) != 0L) {
                if (leftChoose) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        }
        // rightChoose is read only when leftChoose is false, since chosen is already true
        // otherwise.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            if (music != null) {
                rightChoose = music.isRightChoose();
            }
            if ((dirtyFlags & 0x8201L) != 0L) {
                dirtyFlags |= rightChoose ? 131072L : 65536L;
            }
        }
        int bpmBlueColor;
        int durationBlueColor;
        // start with the purple variants, replaced by the blue ones for index 0
        int durationColor;
        int bpmColor;
        // Each color is loaded only if its variant bit is set: for index 0 only the blue pair is
        // fetched, otherwise only the purple pair. A row chosen on neither side gets gray_text for
        // both.
        if ((dirtyFlags & 0x30c30000000L) != 0L) {
            if (!leftChoose) {
                chosen = rightChoose;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                dirtyFlags |= chosen ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                dirtyFlags |= chosen ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                dirtyFlags |= chosen ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                dirtyFlags |= chosen ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                dirtyFlags |= chosen ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= chosen ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                if (chosen) {
                    bpmBlueColor = ViewDataBinding.getColorFromResource(bpmText, R.color.main_blue);
                } else {
                    bpmBlueColor = ViewDataBinding.getColorFromResource(bpmText, R.color.gray_text);
                }
            } else {
                bpmBlueColor = 0;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                if (chosen) {
                    durationBlueColor = ViewDataBinding.getColorFromResource(titleText, R.color.main_blue);
                } else {
                    durationBlueColor = ViewDataBinding.getColorFromResource(titleText, R.color.gray_text);
                }
            } else {
                durationBlueColor = 0;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                if (chosen) {
                    bpmColor = ViewDataBinding.getColorFromResource(bpmText, R.color.main_purple);
                } else {
                    bpmColor = ViewDataBinding.getColorFromResource(bpmText, R.color.gray_text);
                }
            } else {
                bpmColor = 0;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (chosen) {
                    durationColor = ViewDataBinding.getColorFromResource(titleText, R.color.main_purple);
                } else {
                    durationColor = ViewDataBinding.getColorFromResource(titleText, R.color.gray_text);
                }
            } else {
                durationColor = 0;
            }
        } else {
            durationColor = 0;
            bpmColor = 0;
            bpmBlueColor = 0;
            durationBlueColor = 0;
            chosen = false;
        }
        // For example, index 0 and chosen gives main_blue bpm and title colors, index 2 and chosen
        // gives main_purple, and an unchosen row gives gray_text either way.
        if ((dirtyFlags & 0x8305L) != 0L) {
            if (firstIndex) {
                durationColor = durationBlueColor;
            }
            if (firstIndex) {
                bpmColor = bpmBlueColor;
            }
        } else {
            durationColor = 0;
            bpmColor = 0;
        }
        // The derived bits here are set only when chosen is false, so selection affects the
        // subtitle only for unchosen rows: gray_text when selected, white otherwise.
        long selectedDirty = dirtyFlags & 0x1040000000000L;
        int baseTitleColor;
        if (selectedDirty != 0L) {
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                dirtyFlags |= selectedValue ? 35184372088832L : 17592186044416L;
            }
            if (selectedValue) {
                baseTitleColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.gray_text);
            } else {
                baseTitleColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.white);
            }
        } else {
            baseTitleColor = 0;
        }
        int titleColor;
        // Example for index 0, not chosen, selected true: this step yields gray_text, the purple
        // step is skipped, and firstIndex keeps gray.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (chosen) {
                titleColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.main_blue);
            } else {
                titleColor = baseTitleColor;
            }
        } else {
            titleColor = 0;
        }
        // Example for index 1, chosen: the selection step is skipped, this step loads main_purple,
        // and the non-first-index step below copies it into titleColor.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (chosen) {
                baseTitleColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.main_purple);
            }
        } else {
            baseTitleColor = 0;
        }
        long indexDirty = dirtyFlags & 0x8307L;
        if (indexDirty != 0L) {
            if (!firstIndex) {
                titleColor = baseTitleColor;
            }
        } else {
            titleColor = 0;
        }
        // On a music change, titleText and durationText both show the formatted duration. The seek
        // bar max is set here, before the progress further down, so on a full pass a larger
        // position is not clamped by the previous max.
        if ((dirtyFlags & 0x8001L) != 0L) {
            BreathButton.setMusic(playButton, music);
            testPlaySeekBar.setMax(duration);
            TextViewBindingAdapter.setText(durationText, durationString);
            TextViewBindingAdapter.setText(bpmText, bpmString);
            bpmText.setVisibility(bpmVisibility);
            container.setVisibility(localVisibility);
            TextViewBindingAdapter.setText(titleText, durationString);
        }
        if ((dirtyFlags & 0x8002L) != 0L) {
            // A null selection passes false here.
            BreathButton.setShowForeground(playButton, selectedValue);
        }
        if ((dirtyFlags & 0x8004L) != 0L) {
            // The raw unboxed index is passed, so a null index arrives as 0.
            BreathButton.setTrackId(playButton, indexValue);
            ViewBindingAdapter.setBackground(leftContainer, leftBackground);
            ViewBindingAdapter.setBackground(rightContainer, rightBackground);
        }
        if ((dirtyFlags & 0x8020L) != 0L) {
            // The start action handles clicks on the whole row; a null value clears the root
            // layout's listener.
            rootLayout.setOnClickListener(startAction);
        }
        if ((dirtyFlags & 0x8010L) != 0L) {
            TextViewBindingAdapter.setText(percentText, percentString);
        }
        if ((dirtyFlags & 0xa001L) != 0L) {
            testPlayView.setVisibility(testPlayVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            TextViewBindingAdapter.setText(testPlayTimeText, testPlayPosString);
            // Progress is the test play position itself, while testPlayTimeText shows the same
            // value formatted.
            SeekBarBindingAdapter.setProgress(testPlaySeekBar, testPlayPos);
        }
        if ((dirtyFlags & 0x8080L) != 0L) {
            testPlaySeekBar.setOnSeekBarChangeListener(seekListener);
        }
        if ((dirtyFlags & 0x8101L) != 0L) {
            leftContainer.setVisibility(leftVisibility);
        }
        if ((dirtyFlags & 0x8201L) != 0L) {
            rightContainer.setVisibility(rightVisibility);
        }
        if ((dirtyFlags & 0x8305L) != 0L) {
            // bpmText takes the bpm color and titleText the duration color, both from the index
            // and choice logic above.
            bpmText.setTextColor(bpmColor);
            titleText.setTextColor(durationColor);
        }
        if ((dirtyFlags & 0x8008L) != 0L) {
            leftButton.setOnClickListener(centerAction);
        }
        if ((dirtyFlags & 0x9801L) != 0L) {
            // leftButton's state is rebound on either download field bit, the music bit or a full
            // rebind.
            CircleMusicButton.bindState(leftButton, downloadPercent, state);
        }
        if ((dirtyFlags & 0x8040L) != 0L) {
            rightButton.setOnClickListener(endAction);
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            // rightButton's state is written only on a full rebind, with fixed arguments
            // independent of the music.
            CircleMusicButton.bindState(rightButton, 0.0F, 4);
        }
        if ((dirtyFlags & 0x8401L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, title);
        }
        // indexDirty was taken after the derived bits were added; it covers index, selection,
        // music, the left and right choice fields and the full-rebind bit.
        if (indexDirty != 0L) {
            subtitleText.setTextColor(titleColor);
        }
    }
}
