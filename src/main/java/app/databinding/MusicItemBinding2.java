/*
 * Binds one row of a music list. The constructor collects twenty views. The row then reflects a
 * MusicData object plus values supplied through setters: a checked flag, a seek progress used as
 * the track id, two click handlers and a seek listener. Each setter, and each observed MusicData
 * property change, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits, derives extra high bits recording which branch of each choice was taken, and
 * writes only to views whose inputs changed. After construction, mDirtyFlags is only read or
 * written inside synchronized blocks.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.fragment2.TimeFormatter;
import app.fragment.click.DebouncedClickListener;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.BreathButton;
import com.dorratec.dj.views.CircleMusicButton;

public class MusicItemBinding2 extends ItemMusicAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id get slots 14 to 19. mapBindings fills slots 1 to 13 with the
        // tagged views of the layout, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.dj.R.id.guideline1, 14);
        sViewsWithIds.put(com.dorratec.dj.R.id.guideline2, 15);
        sViewsWithIds.put(com.dorratec.dj.R.id.guideline3, 16);
        sViewsWithIds.put(com.dorratec.dj.R.id.linearLayout, 17);
        sViewsWithIds.put(com.dorratec.dj.R.id.rl_play, 18);
        sViewsWithIds.put(com.dorratec.dj.R.id.relativeLayout2, 19);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView testPlayText;
    @NonNull
    private final android.widget.SeekBar seekBar;
    @NonNull
    private final android.widget.TextView durationText;
    @NonNull
    private final android.widget.RelativeLayout leftLayout;
    @NonNull
    private final android.widget.RelativeLayout rightLayout;
    @NonNull
    private final android.widget.TextView bpmText;
    @NonNull
    private final com.dorratec.dj.views.CircleMusicButton leftButton;
    @NonNull
    private final com.dorratec.dj.views.CircleMusicButton rightButton;
    @NonNull
    private final android.view.View divider;

    public MusicItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, one more than the highest index used (19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MusicItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setMusic fills at local id 0. The view
        // arguments mix tag-found slots with the id-mapped ones.
        super(bindingComponent, root, 1
            , (com.dorratec.dj.views.BreathButton) bindings[1]
            , (Guideline) bindings[14]
            , (Guideline) bindings[15]
            , (Guideline) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each view taken from slots 0 to 13, including those now held by the superclass, has its
        // locating tag cleared.
        this.breathButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[10];
        this.linearLayout.setTag(null);
        this.testPlayText = (android.widget.TextView) bindings[11];
        this.testPlayText.setTag(null);
        this.seekBar = (android.widget.SeekBar) bindings[12];
        this.seekBar.setTag(null);
        this.durationText = (android.widget.TextView) bindings[13];
        this.durationText.setTag(null);
        this.leftLayout = (android.widget.RelativeLayout) bindings[2];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.RelativeLayout) bindings[3];
        this.rightLayout.setTag(null);
        this.bpmText = (android.widget.TextView) bindings[5];
        this.bpmText.setTag(null);
        this.leftButton = (com.dorratec.dj.views.CircleMusicButton) bindings[7];
        this.leftButton.setTag(null);
        this.rightButton = (com.dorratec.dj.views.CircleMusicButton) bindings[8];
        this.rightButton.setTag(null);
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Every view-update mask in executeBindings includes
                // 0x8000, so this bit alone forces every computation and every view write.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a setter whose requested rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast. An unknown id leaves every field untouched and returns
        // false.
        if (59 == variableId) {
            setRightClickHandler((DebouncedClickListener) variable);
        }
        else if (39 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setSeekProgress((java.lang.Integer) variable);
        }
        else if (63 == variableId) {
            setLeftClickHandler((DebouncedClickListener) variable);
        }
        else if (46 == variableId) {
            setMusic((com.dorratec.dj.network.bean.musiclist.MusicData) variable);
        }
        else if (60 == variableId) {
            setLeftBinding((DebouncedClickListener) variable);
        }
        else if (61 == variableId) {
            setRightBinding((DebouncedClickListener) variable);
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
    public void setRightClickHandler(@Nullable DebouncedClickListener RightClickHandler) {
        this.rightClickHandler = RightClickHandler;
        synchronized(this) {
            // Bit 0x2 is tested only by the mask 0x8002, which re-attaches the right button's
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x4 drives the breath button foreground and, through the 0x830d mask, the title
            // color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSeekProgress(@Nullable java.lang.Integer SeekProgress) {
        this.seekProgress = SeekProgress;
        synchronized(this) {
            // Bit 0x8 feeds the 0x8008, 0x8309 and 0x830d masks. These cover the track id, both
            // layout backgrounds, and the title, subtitle and bpm colors.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setLeftClickHandler(@Nullable DebouncedClickListener LeftClickHandler) {
        this.leftClickHandler = LeftClickHandler;
        synchronized(this) {
            // Bit 0x10 is tested only by 0x8010, which sets the left button's click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setMusic(@Nullable com.dorratec.dj.network.bean.musiclist.MusicData Music) {
        // Registering at local id 0 sends later property-change notifications from this object to
        // onFieldChange with localFieldId 0. A new object replaces the earlier registration.
        updateRegistration(0, Music);
        this.music = Music;
        synchronized(this) {
            // Bit 0x1 stands for the whole object and appears in every music-dependent mask, so a
            // new MusicData refreshes all music-derived views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setLeftBinding(@Nullable DebouncedClickListener leftBinding) {
        this.leftBinding = leftBinding;
    }
    @Override
    public void setRightBinding(@Nullable DebouncedClickListener rightBinding) {
        this.rightBinding = rightBinding;
    }
    @Override
    public void setSeekListener(@Nullable android.widget.SeekBar.OnSeekBarChangeListener SeekListener) {
        this.seekListener = SeekListener;
        synchronized(this) {
            // Bit 0x80 is tested only by 0x8080, which installs this listener on the seek bar.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the MusicData registered in setMusic. Any other local id returns
            // false.
            case 0 :
                return onChangeMusic((MusicData) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed music property as dirty.
    private boolean onChangeMusic(MusicData music, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same 0x1 bit as setMusic. For
        // example, a fieldId 0 change refreshes title, duration, bpm, visibilities and both button
        // states together.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each specific field id sets one bit that executeBindings tests together with 0x1 and
        // 0x8000: 42 (0x100) left choice, 85 (0x200) right choice, 102 (0x400) title text, 22
        // (0x800) and 98 (0x1000) the left button's download percent and state, 101 (0x2000)
        // test-playing visibility, 100 (0x4000) test-play position.
        if (fieldId == 42) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 85) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 102) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 22) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 98) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 101) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 100) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Returning false for any other field id tells the caller that nothing needs rebinding.
        return false;
    }

    // The left track (seekProgress == 0) uses the blue palette, the right one the purple palette.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during this pass sets fresh bits and its own rebind request, instead of being lost
            // when the pass ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every step of the pass works from the same values.
        DebouncedClickListener rightClickHandler = this.rightClickHandler;
        java.lang.Boolean checked = this.checked;
        java.lang.Integer seekProgress = this.seekProgress;
        DebouncedClickListener leftClickHandler = this.leftClickHandler;
        com.dorratec.dj.network.bean.musiclist.MusicData music = this.music;
        android.widget.SeekBar.OnSeekBarChangeListener seekListener = this.seekListener;
        boolean checkedValue;
        // The checked value is unboxed only when bit 0x4 or a full rebind is pending; null unboxes
        // to false.
        if ((dirtyFlags & 0x8004L) != 0) {
            checkedValue = ViewDataBinding.safeUnbox(checked);
            // 0x1040000000000 covers the two bits set further down when the row is not chosen on
            // either side; those bits select the checked-based title color. On a fresh pass they
            // are not set yet, so the same work is repeated once the choice is known.
            if ((0x1040000000000L & dirtyFlags) != 0) {
                dirtyFlags |= checkedValue ? 140737488355328L : 70368744177664L;
            }
        } else {
            checkedValue = false;
        }
        boolean isLeftTrack;
        Drawable leftBackground;
        Drawable rightBackground;
        int trackId;
        // 0x830d covers every input of the title color: music 0x1, left and right choice 0x100 and
        // 0x200, checked 0x4, seek progress 0x8, and full rebind. The track side is therefore
        // worked out whenever any of them changed.
        if ((dirtyFlags & 0x830dL) != 0) {
            long trackFlags = dirtyFlags & 0x8008L;
            // trackId is the raw progress only when bit 0x8 or a full rebind is set; a null
            // progress gives 0. Example: progress 1 gives trackId 1 and isLeftTrack false.
            trackId = trackFlags != 0 && seekProgress != null ? seekProgress.intValue() : 0;
            // Null unboxes to 0, so a row with no progress counts as the left track.
            isLeftTrack = ViewDataBinding.safeUnbox(seekProgress) == 0;
            if (trackFlags != 0) {
                if (isLeftTrack) {
                    dirtyFlags = dirtyFlags | 0x2000000L | 8589934592L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000L | 4294967296L;
                }
            }
            // The left track sets 0x20000000, which later enables the blue title path. The right
            // track sets 0x10000000 for the purple path.
            if ((dirtyFlags & 0x830dL) != 0) {
                if (isLeftTrack) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // Subtitle and bpm follow the same pattern. The left track sets 0x800000000 and
            // 0x20000000000 for the blue lookups; the right track sets 0x400000000 and
            // 0x10000000000 for the purple ones. With the two title bits these form the mask
            // 0x30c30000000.
            if ((dirtyFlags & 0x8309L) != 0) {
                if (isLeftTrack) {
                    dirtyFlags = dirtyFlags | 0x800000000L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000000L | 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x8008L) != 0) {
                // Both layouts receive the same drawable: bg_left_music_select on the left track,
                // bg_right_music_select otherwise. Outside a 0x8008 pass the drawables stay null
                // and are not applied.
                leftBackground = isLeftTrack ? AppCompatResources.getDrawable(leftLayout.getContext(), R.drawable.bg_left_music_select)
                        : AppCompatResources.getDrawable(leftLayout.getContext(), R.drawable.bg_right_music_select);
                rightBackground = AppCompatResources.getDrawable(rightLayout.getContext(),
                        isLeftTrack ? R.drawable.bg_left_music_select : R.drawable.bg_right_music_select);
            } else {
                leftBackground = null;
                rightBackground = null;
            }
        } else {
            leftBackground = null;
            rightBackground = null;
            isLeftTrack = false;
            trackId = 0;
        }
        int addButtonState;
        int duration;
        boolean rightChoose;
        boolean leftChoose;
        java.lang.String musicTitle;
        float downloadPercent;
        int state;
        int rightLayoutVisibility;
        int leftLayoutVisibility;
        int testPlayPos;
        java.lang.String formattedDuration;
        java.lang.String bpmString;
        int playingVisibility;
        java.lang.String formattedTestPlayPos;
        int idleVisibility;
        // 0xff01 is every MusicData bit (0x1 and 0x100 to 0x4000) plus the full-rebind bit. When
        // none is set, all music-derived values keep their defaults and are not applied.
        if ((dirtyFlags & 0xff01L) != 0) {
            // The test-play position is read when the object or field 100 changed. A null object
            // gives position 0, which is still formatted and applied.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (music != null) {
                    testPlayPos = music.getTestPlayPos();
                } else {
                    testPlayPos = 0;
                }
                formattedTestPlayPos = TimeFormatter.format(testPlayPos);
            } else {
                formattedTestPlayPos = null;
                testPlayPos = 0;
            }
            // Selection flag, duration and bpm have no field bit of their own. They refresh only
            // on a new object, field id 0 or a full rebind.
            long musicFlags = dirtyFlags & 0x8001L;
            if (musicFlags != 0) {
                boolean chose;
                int bpm;
                if (music != null) {
                    chose = music.isChose();
                    duration = music.getDuration();
                    bpm = music.getBpm();
                } else {
                    duration = 0;
                    bpm = 0;
                    chose = false;
                }
                if (musicFlags != 0) {
                    dirtyFlags |= chose ? 35184372088832L : 17592186044416L;
                }
                // A chosen row gives state 6 for the right button, otherwise 5; that button is
                // bound with a fixed progress of 0.
                addButtonState = chose ? 6 : 5;
                formattedDuration = TimeFormatter.format(duration);
                // The number followed by the item_bpm string: bpm 120 gives "120" plus that text.
                // A null object gives 0.
                bpmString = bpm + bpmText.getResources().getString(R.string.item_bpm);
            } else {
                bpmString = null;
                formattedDuration = null;
                duration = 0;
                addButtonState = 0;
            }
            // Percent and state share the 0x9801 mask, so a change to either field id 22 or 98
            // rereads both.
            if ((dirtyFlags & 0x9801L) != 0 && music != null) {
                downloadPercent = music.getDownloadPercent();
                state = music.getState();
            } else {
                downloadPercent = 0.0F;
                state = 0;
            }
            long rightChooseFlags = dirtyFlags & 0x8201L;
            // Starts as GONE (8) and becomes VISIBLE (0) only when the left choice is true. The 0
            // set in the else branch is never written, because the 0x8101 guard on the view write
            // is then also false.
            leftLayoutVisibility = 8;
            if (rightChooseFlags != 0) {
                if (music != null) {
                    rightChoose = music.isRightChoose();
                } else {
                    rightChoose = false;
                }
                if (rightChooseFlags != 0) {
                    dirtyFlags |= rightChoose ? 131072L : 65536L;
                }
                // The right layout is VISIBLE only when isRightChoose is true, GONE otherwise.
                rightLayoutVisibility = rightChoose ? 0 : 8;
            } else {
                rightLayoutVisibility = 0;
                rightChoose = false;
            }
            // While test-playing, the linear layout shows and the divider hides; otherwise the
            // reverse.
            long testPlayingFlags = dirtyFlags & 0xa001L;
            if (testPlayingFlags != 0) {
                boolean testPlaying;
                if (music != null) {
                    testPlaying = music.isTestPlaying();
                } else {
                    testPlaying = false;
                }
                if (testPlayingFlags != 0) {
                    if (testPlaying) {
                        dirtyFlags = dirtyFlags | 0x800000L | 549755813888L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 274877906944L;
                    }
                }
                playingVisibility = testPlaying ? 0 : 8;
                idleVisibility = testPlaying ? 8 : 0;
            } else {
                playingVisibility = 0;
                idleVisibility = 0;
            }
            long leftChooseFlags = dirtyFlags & 0x8101L;
            if (leftChooseFlags != 0) {
                if (music != null) {
                    leftChoose = music.isLeftChoose();
                } else {
                    leftChoose = false;
                }
                if (leftChooseFlags != 0) {
                    dirtyFlags |= leftChoose ? 137438953472L : 68719476736L;
                }
                // When color lookups are pending, this records whether the left choice holds. The
                // unchosen bit 0x4000000000000 is what later triggers reading the right choice.
                if ((dirtyFlags & 0x30c30000000L) != 0) {
                    if (leftChoose) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if (leftChoose) {
                    leftLayoutVisibility = 0;
                }
            } else {
                leftLayoutVisibility = 0;
                leftChoose = false;
            }
            // The title is read for a new object, field 102 or a full rebind. A null object sets
            // the text to null.
            musicTitle = (dirtyFlags & 0x8401L) != 0 && music != null ? music.getTitle() : null;
        } else {
            formattedTestPlayPos = null;
            bpmString = null;
            musicTitle = null;
            duration = 0;
            playingVisibility = 0;
            addButtonState = 0;
            idleVisibility = 0;
            testPlayPos = 0;
            rightChoose = false;
            leftChoose = false;
            downloadPercent = 0.0F;
            state = 0;
            rightLayoutVisibility = 0;
            leftLayoutVisibility = 0;
            formattedDuration = null;
        }
        // Color paths can be pending without any music bit. For example, a seek progress change
        // alone sets 0x8 and then the 0x30c30000000 bits but skips the music block above, so the
        // left choice is fetched here from the current object.
        if ((dirtyFlags & 0x30c30000000L) != 0) {
            if (music != null) {
                leftChoose = music.isLeftChoose();
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                dirtyFlags |= leftChoose ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x30c30000000L) != 0) {
                if (leftChoose) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        }
        // The right choice is consulted only when the left one is false, so a left-chosen row
        // never reads isRightChoose here.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (music != null) {
                rightChoose = music.isRightChoose();
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                dirtyFlags |= rightChoose ? 131072L : 65536L;
            }
        }
        int bpmLeftColor;
        int subtitleLeftColor;
        int subtitleColor;
        int bpmColor;
        if ((dirtyFlags & 0x30c30000000L) != 0) {
            // from here on rightChoose means "chosen on either side"
            if (leftChoose) {
                rightChoose = true;
            }
            // Each bit set here records whether the chosen or unchosen resource is needed. The
            // unchosen title bits 0x40000000000 and 0x1000000000000 enable the checked-based title
            // color below.
            if ((dirtyFlags & 0x20000000000L) != 0) {
                dirtyFlags |= rightChoose ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                dirtyFlags |= rightChoose ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                dirtyFlags |= rightChoose ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= rightChoose ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= rightChoose ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= rightChoose ? 562949953421312L : 281474976710656L;
            }
            // bpm on the left track: main_blue when chosen on either side, gray_text otherwise,
            // and 0 when the left path is not pending.
            if ((dirtyFlags & 0x20000000000L) != 0) {
                bpmLeftColor = ViewDataBinding.getColorFromResource(bpmText,
                        rightChoose ? R.color.main_blue : R.color.gray_text);
            } else {
                bpmLeftColor = 0;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (rightChoose) {
                    subtitleLeftColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.main_blue);
                } else {
                    subtitleLeftColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.gray_text);
                }
            } else {
                subtitleLeftColor = 0;
            }
            // The right track uses main_purple for a chosen row and gray_text for an unchosen one.
            if ((dirtyFlags & 0x10000000000L) != 0) {
                bpmColor = ViewDataBinding.getColorFromResource(bpmText,
                        rightChoose ? R.color.main_purple : R.color.gray_text);
            } else {
                bpmColor = 0;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (rightChoose) {
                    subtitleColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.main_purple);
                } else {
                    subtitleColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.gray_text);
                }
            } else {
                subtitleColor = 0;
            }
        } else {
            subtitleColor = 0;
            bpmColor = 0;
            bpmLeftColor = 0;
            subtitleLeftColor = 0;
            rightChoose = false;
        }
        // Keeps the purple-path colors for the right track and swaps in the blue-path colors for
        // the left. Example: on the left track, a row chosen only on the right gets main_blue for
        // both subtitle and bpm.
        if ((dirtyFlags & 0x8309L) != 0) {
            if (isLeftTrack) {
                subtitleColor = subtitleLeftColor;
            }
            if (isLeftTrack) {
                bpmColor = bpmLeftColor;
            }
        } else {
            subtitleColor = 0;
            bpmColor = 0;
        }
        // The checked-based color is needed only on an unchosen path. It is computed before the
        // chosen-path title colors because the left title falls back to it.
        long checkedColorFlags = dirtyFlags & 0x1040000000000L;
        int titleRightColor;
        if (checkedColorFlags != 0) {
            checkedValue = ViewDataBinding.safeUnbox(checked);
            if (checkedColorFlags != 0) {
                dirtyFlags |= checkedValue ? 140737488355328L : 70368744177664L;
            }
            // Checked rows show gray_text titles, unchecked rows white.
            titleRightColor = ViewDataBinding.getColorFromResource(titleText,
                    checkedValue ? R.color.gray_text : R.color.white);
        } else {
            titleRightColor = 0;
        }
        int titleLeftColor;
        // Left track title: main_blue when chosen, otherwise the checked-based color.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (rightChoose) {
                titleLeftColor = ViewDataBinding.getColorFromResource(titleText, R.color.main_blue);
            } else {
                titleLeftColor = titleRightColor;
            }
        } else {
            titleLeftColor = 0;
        }
        // Right track title: main_purple when chosen. When unchosen, titleRightColor keeps the
        // checked-based value from above; outside this path it becomes 0.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (rightChoose) {
                titleRightColor = ViewDataBinding.getColorFromResource(titleText, R.color.main_purple);
            }
        } else {
            titleRightColor = 0;
        }
        long titleColorFlags = dirtyFlags & 0x830dL;
        // Picks by track side only when one of the 0x830d inputs changed. The same value guards
        // the final setTextColor, so an unchanged title keeps its color.
        int titleColor = titleColorFlags != 0 ? isLeftTrack ? titleLeftColor : titleRightColor : 0;
        if ((dirtyFlags & 0x8001L) != 0) {
            // From here the computed values are written out. Each write is guarded by the mask of
            // its own inputs, so views whose inputs did not change are left alone.
            BreathButton.setMusic(this.breathButton, music);
            this.seekBar.setMax(duration);
            TextViewBindingAdapter.setText(this.durationText, formattedDuration);
            TextViewBindingAdapter.setText(this.bpmText, bpmString);
            CircleMusicButton.bindState(this.rightButton, 0.0F, addButtonState);
            // The subtitle shows the same formatted duration as the duration text.
            TextViewBindingAdapter.setText(this.subtitleText, formattedDuration);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            BreathButton.setShowForeground(this.breathButton, checkedValue);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            BreathButton.setTrackId(this.breathButton, trackId);
            ViewBindingAdapter.setBackground(this.leftLayout, leftBackground);
            ViewBindingAdapter.setBackground(this.rightLayout, rightBackground);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.linearLayout.setVisibility(playingVisibility);
            this.divider.setVisibility(idleVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.testPlayText, formattedTestPlayPos);
            // The progress comes from the test-play position and the max from the duration written
            // above; with a null object both are 0.
            SeekBarBindingAdapter.setProgress(this.seekBar, testPlayPos);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.seekBar.setOnSeekBarChangeListener(seekListener);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.leftLayout.setVisibility(leftLayoutVisibility);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            this.rightLayout.setVisibility(rightLayoutVisibility);
        }
        if ((dirtyFlags & 0x8309L) != 0) {
            this.bpmText.setTextColor(bpmColor);
            this.subtitleText.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.leftButton.setOnClickListener(leftClickHandler);
        }
        if ((dirtyFlags & 0x9801L) != 0) {
            // The left button reflects the object's download percent and state. The right button
            // reflects only the selection flag.
            CircleMusicButton.bindState(this.leftButton, downloadPercent, state);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            this.rightButton.setOnClickListener(rightClickHandler);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, musicTitle);
        }
        if (titleColorFlags != 0) {
            this.titleText.setTextColor(titleColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
