/*
 * Binds one song row: a BreathButton, title, BPM and duration texts, a check icon and a checkbox,
 * from four variables: selected, position, a checked-change listener and an observable music item.
 * Setters and property changes on the music item each set a low dirty bit; executeBindings then
 * adds derived bits for whether the row is position 0 and whether the song is chosen on either
 * side, and uses them to pick colors and the checkbox drawable. Row 0 uses blue accents and the
 * left checkbox background, other rows purple and the right one; an unchosen song falls back to
 * gray, or for the title to white or gray by selected. The music item sits in observable slot 0,
 * so its changes arrive through onFieldChange.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.fragment2.BindingAdapters;
import app.fragment2.TimeFormatter;

import com.dorratec.dj.R;
import com.dorratec.dj.views.BreathButton;

public class SongItemBindingImpl extends ItemMusicSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 hold the two background views; slots 0 to 6 are tagged views, nine slots
        // in all.
        sViewsWithIds.put(R.id.bg_item_top, 7);
        sViewsWithIds.put(R.id.bg_item_bottom, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorratec.dj.views.BreathButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView6;

    public SongItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SongItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count, matching the single registration of the music
        // item in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.checkIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dorratec.dj.views.BreathButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so it forces one full pass.
                mDirtyFlags = 0x80L;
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
        // Each branch casts, so a value of the wrong type for a known id throws
        // ClassCastException; unknown ids return false.
        if (39 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (103 == variableId) {
            setPosition((Integer) variable);
        }
        else if (52 == variableId) {
            setCheckedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (46 == variableId) {
            setMusic((com.dorratec.dj.network.bean.musiclist.MusicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 drives the BreathButton foreground (mask 0x82) and, through mask 0xe7, the
            // title color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setCheckedListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckedListener) {
        this.mCheckedListener = CheckedListener;
        synchronized(this) {
            // Bit 0x8 only re-wires the checkbox listener (mask 0x88).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 drives the track id, the checkbox drawable and every color that depends on
            // being row 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setMusic(@Nullable com.dorratec.dj.network.bean.musiclist.MusicData Music) {
        // Moves the change listener from any previous music object to this one so its later
        // property changes reach onFieldChange.
        updateRegistration(0, Music);
        this.mMusic = Music;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the music item.
                return onChangeMusic((com.dorratec.dj.network.bean.musiclist.MusicData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusic(com.dorratec.dj.network.bean.musiclist.MusicData Music, int fieldId) {
        // Field id 0 means the whole object changed and is treated like calling setMusic.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unlisted field ids return false and trigger no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Derived bits added below live only in this local copy and are gone after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.Integer position = mPosition;
        android.widget.CompoundButton.OnCheckedChangeListener checkedListener = mCheckedListener;
        com.dorratec.dj.network.bean.musiclist.MusicData music = mMusic;
        boolean safeUnboxSelected = false;
        // 0x82: selected changed or full rebind; a null selected unboxes to false.
        if ((dirtyFlags & 0x82L) != 0) {
            safeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x44000000L) != 0) {
                if (safeUnboxSelected) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        boolean positionIsFirst = false;
        int positionValue = 0;
        Drawable checkBoxDrawable = null;
        if ((dirtyFlags & 0xe7L) != 0) {
            // positionValue stays 0 when position is null or did not change.
            if ((dirtyFlags & 0x84L) != 0 && position != null) {
                positionValue = position;
            }
            // A null position unboxes to 0 and so counts as row 0; position 3 gives false.
            positionIsFirst = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0xe5L) != 0) {
                // Row 0 marks the blue-color bits 0x20000 and 0x2000000, other rows the purple
                // ones 0x10000 and 0x1000000; these decide which color lookups run below.
                if (positionIsFirst) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= positionIsFirst ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xe7L) != 0) {
                // 0x20000000 and 0x10000000 later choose between the blue and purple title color.
                if (positionIsFirst) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0) {
                // Example: position 0 gives bg_checkbox_songlist_left, position 2 gives
                // bg_checkbox_songlist_right.
                checkBoxDrawable = AppCompatResources.getDrawable(mboundView6.getContext(),
                        positionIsFirst ? R.drawable.bg_checkbox_songlist_left : R.drawable.bg_checkbox_songlist_right);
            }
        }
        java.lang.String musicTitle = null;
        java.lang.String titleValue = null;
        java.lang.String bpmText = null;
        java.lang.String durationText = null;
        int checkIconVisibility = 0;
        boolean musicChose = false;
        if ((dirtyFlags & 0x91L) != 0) {
            long musicFlags = dirtyFlags & 0x81L;
            // Only a music change or full rebind re-reads these; a field-102 change alone skips to
            // the title.
            if (musicFlags != 0) {
                int musicDuration = 0;
                boolean musicCanSort = false;
                int musicBpm = 0;
                // With null music the defaults stay: duration 0, BPM 0, unchecked, and the check
                // icon visible because canSort is false.
                if (music != null) {
                    musicChose = music.isChose();
                    musicDuration = music.getDuration();
                    musicCanSort = music.isCanSort();
                    musicBpm = music.getBpm();
                }
                if (musicFlags != 0) {
                    dirtyFlags |= musicCanSort ? 2048L : 1024L;
                }
                durationText = TimeFormatter.format(musicDuration);
                // The check icon shows only when the song cannot be sorted.
                checkIconVisibility = musicCanSort ? View.GONE : View.VISIBLE;
                // Example: BPM 128 gives "128" followed by the item_bpm string.
                bpmText = musicBpm + mboundView4.getResources().getString(R.string.item_bpm);
            }
            if (music != null) {
                musicTitle = music.getTitle();
            }
            // String.valueOf turns a null title into the text "null".
            titleValue = java.lang.String.valueOf(musicTitle);
        }
        // 0x33030000 is the union of the six row bits set above, so this runs whenever any color
        // is needed.
        long leftChooseFlags = dirtyFlags & 0x33030000L;
        boolean musicLeftChoose = false;
        if (leftChooseFlags != 0) {
            if (music != null) {
                musicLeftChoose = music.isLeftChoose();
            }
            if (leftChooseFlags != 0) {
                // Not chosen on the left sets 0x100000000, which leads to checking the right side
                // next.
                dirtyFlags |= musicLeftChoose ? 8589934592L : 4294967296L;
            }
        }
        // true when the music is chosen on either side
        boolean musicChosen = false;
        if ((dirtyFlags & 0x100000000L) != 0 && music != null) {
            musicChosen = music.isRightChoose();
        }
        int durationBlueColor = 0;
        int bpmTextColor = 0;
        int bpmBlueColor = 0;
        int durationTextColor = 0;
        if ((dirtyFlags & 0x33030000L) != 0) {
            // Chosen on the left wins; otherwise the right-side value read above stands.
            if (musicLeftChoose) {
                musicChosen = true;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= musicChosen ? 512L : 256L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= musicChosen ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= musicChosen ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= musicChosen ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= musicChosen ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= musicChosen ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                // Only the lookups for the current row run: row 0 resolves the two blue variants,
                // other rows the two purple ones; an unchosen song gets gray_text either way.
                durationBlueColor = getColorFromResource(titleText, musicChosen ? R.color.main_blue : R.color.gray_text);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                bpmTextColor = getColorFromResource(mboundView4, musicChosen ? R.color.main_purple : R.color.gray_text);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                bpmBlueColor = getColorFromResource(mboundView4, musicChosen ? R.color.main_blue : R.color.gray_text);
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                durationTextColor = getColorFromResource(titleText, musicChosen ? R.color.main_purple : R.color.gray_text);
            }
        } else {
            musicChosen = false;
        }
        // On row 0 the blue values replace the purple-slot ones, so the same two setTextColor
        // calls serve both rows.
        if ((dirtyFlags & 0xe5L) != 0) {
            if (positionIsFirst) {
                bpmTextColor = bpmBlueColor;
                durationTextColor = durationBlueColor;
            }
        } else {
            durationTextColor = 0;
            bpmTextColor = 0;
        }
        // 0x4000000 and 0x40000000 are set above only for an unchosen song, so the selected-based
        // title color is looked up just then.
        long selectedFlags = dirtyFlags & 0x44000000L;
        int titleTextColor = 0;
        if (selectedFlags != 0) {
            safeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0) {
                dirtyFlags |= safeUnboxSelected ? 32768L : 16384L;
            }
            // Example: unchosen and selected gives gray_text; unchosen and not selected gives
            // white.
            titleTextColor = getColorFromResource(mboundView3, safeUnboxSelected ? R.color.gray_text : R.color.white);
        }
        int titlePurpleColor = 0;
        // Not row 0: purple when chosen, else the selected-based color.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (musicChosen) {
                titlePurpleColor = getColorFromResource(mboundView3, R.color.main_purple);
            } else {
                titlePurpleColor = titleTextColor;
            }
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            // Row 0: blue when chosen; otherwise the selected-based color stays.
            if (musicChosen) {
                titleTextColor = getColorFromResource(mboundView3, R.color.main_blue);
            }
        } else {
            titleTextColor = 0;
        }
        long titleColorFlags = dirtyFlags & 0xe7L;
        // Example: position 0, chosen on the right, gives titleTextColor main_blue; position 4,
        // unchosen and selected, gives titlePurpleColor gray_text.
        int titleColor = titleColorFlags != 0 ? (positionIsFirst ? titleTextColor : titlePurpleColor) : 0;

        // On a music change or full rebind the titleText view receives the formatted duration,
        // while mboundView4 shows the BPM text.
        if ((dirtyFlags & 0x81L) != 0) {
            this.checkIcon.setVisibility(checkIconVisibility);
            BreathButton.setMusic(this.mboundView2, music);
            TextViewBindingAdapter.setText(this.mboundView4, bpmText);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, musicChose);
            TextViewBindingAdapter.setText(this.titleText, durationText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // A null selected is shown as false.
            BreathButton.setShowForeground(this.mboundView2, safeUnboxSelected);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The track id is 0 when position is null.
            BreathButton.setTrackId(this.mboundView2, positionValue);
            BindingAdapters.setCheckBoxButtonDrawable(this.mboundView6, checkBoxDrawable);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, titleValue);
        }
        if (titleColorFlags != 0) {
            this.mboundView3.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0xe5L) != 0) {
            this.mboundView4.setTextColor(bpmTextColor);
            this.titleText.setTextColor(durationTextColor);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // A null listener removes any earlier one from the checkbox.
            this.mboundView6.setOnCheckedChangeListener(checkedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
