/*
 * Binds one MusicData object and four SafeClickListener handlers to the views of a play-preview
 * screen, and writes edits to the title text back into the music object. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies the change and requests a rebind. Property changes
 * of the registered MusicData arrive through onFieldChange and set their own bits. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The constructor ends with invalidateAll, so the first pass sets every view and attaches the
 * title text watcher.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.fragment2.BindingAdapters;
import app.listener.SafeClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.ActivityTitleBar;
import com.dorratec.dj.views.DbWaveView;
import com.dorratec.dj.views.LrcView;

public class ActivityPreviewPlayBinding extends PreviewPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views that have no binding expression in slots 9 to 17 of the bindings array;
     * slots 0 to 8 hold the root and the views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.gl_h_p_15, 10);
        sViewsWithIds.put(R.id.gl_h_p_3, 11);
        sViewsWithIds.put(R.id.gl_h_p_5, 12);
        sViewsWithIds.put(R.id.gl_v_s_b_15, 13);
        sViewsWithIds.put(R.id.gl_v_s_e_15, 14);
        sViewsWithIds.put(R.id.db_value, 15);
        sViewsWithIds.put(R.id.iv_pause, 16);
        sViewsWithIds.put(R.id.sb_preview, 17);
    }
    @NonNull
    private final android.widget.ImageView backgroundImage;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Writes the edited title text back into music.title
    private InverseBindingListener titleChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of textThird as a String; when no music is set the edit is
            // dropped rather than stored.
            java.lang.String titleChangeandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textThird);
            // localize variables for thread safety
            MusicData music = mMusic;
            // music != null
            boolean musicJavaLangObjectNull = false;


            musicJavaLangObjectNull = (music) != (null);
            if (musicJavaLangObjectNull) {


                music.setTitle(((java.lang.String) (titleChangeandroidTextAttrChanged)));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports work before invalidateAll narrows
     * it. Bit 0x1 is music; 0x2, 0x4, 0x8 and 0x10 are the first, second, fourth and third
     * handlers; 0x20, 0x40 and 0x80 are the title, lovecnt and playPos fields; 0x100 is a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityPreviewPlayBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Asks for 18 slots, one per mapped view, from index 0 (the root) to 17.
        this(component, root, mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityPreviewPlayBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (DbWaveView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[16]
                , (LrcView) bindings[8]
                , (LottieAnimationView) bindings[3]
                , (LottieAnimationView) bindings[4]
                , (android.widget.SeekBar) bindings[17]
                , (ActivityTitleBar) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // Resets the tag of each bound view to null once it has been captured in a field.
        this.imageLeft.setTag(null);
        this.lyricsView.setTag(null);
        this.lottieFirst.setTag(null);
        this.lottieSecond.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[7];
        this.backgroundImage.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view and installs
        // the title watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings includes 0x100, so
            // this single bit forces every view update.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the numeric variable id to the matching setter. An unknown id returns
        // false and changes nothing, while a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (55 == variableId) {
            setFirstItem((SafeClickListener) variable);
        } else if (62 == variableId) {
            setSecondItem((SafeClickListener) variable);
        } else if (46 == variableId) {
            setMusic((MusicData) variable);
        } else if (69 == variableId) {
            setFourthItem((SafeClickListener) variable);
        } else if (66 == variableId) {
            setThirdItem((SafeClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstItem(@Nullable SafeClickListener FirstItem) {
        this.mFirstItem = FirstItem;
        synchronized (this) {
            // Bit 0x2 appears only in the 0x102 mask, so the next pass rewires textSecond's click
            // handler and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setSecondItem(@Nullable SafeClickListener SecondItem) {
        this.mSecondItem = SecondItem;
        synchronized (this) {
            // Bit 0x4 reaches only the root layout's click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setMusic(@Nullable MusicData Music) {
        // Registers this object under local field id 0, so its later property changes reach
        // onChangeMusic.
        updateRegistration(0, Music);
        this.mMusic = Music;
        synchronized (this) {
            // Bit 0x1 drives the cover, lyric, love state and comment count. It is also part of
            // the title, lovecnt and playPos masks, so a new object refreshes every music-driven
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setFourthItem(@Nullable SafeClickListener FourthItem) {
        this.mFourthItem = FourthItem;
        synchronized (this) {
            // Bit 0x8 reaches only the background image's click handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setThirdItem(@Nullable SafeClickListener ThirdItem) {
        this.mThirdItem = ThirdItem;
        synchronized (this) {
            // Bit 0x10 rewires the click handlers of both animations and of textFirst.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step. A setter running during this pass
            // then sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass works on one consistent set of
        // values.
        SafeClickListener firstItem = mFirstItem;
        SafeClickListener secondItem = mSecondItem;
        MusicData music = mMusic;
        SafeClickListener fourthItem = mFourthItem;
        SafeClickListener thirdItem = mThirdItem;
        int zero = 0;
        String musicLovecntString;
        String musicTitle;
        int lottieSecondVisibility;
        String musicLyric;
        String musicCoverUrl;
        String musicCommentcntString;
        int lottieFirstVisibility;
        long musicPlayPos;
        // Skips every MusicData read when no music-related bit (0x1, 0x20, 0x40, 0x80 or 0x100) is
        // set. Trace for a title-only notification, flags 0x20: this test passes; 0x20 & 0x101 is
        // zero, so cover, lyric and love state are skipped; 0x20 & 0x121 is non-zero, so only the
        // title is read and set on textThird.
        if ((dirtyFlags & 0x1e1L) != 0) {
            long musicDirty = dirtyFlags & 0x101L;
            if (musicDirty != 0) {
                boolean musicLoved;
                int musicCommentcnt;
                // A null music yields loved false, a count of 0 and null strings, so lottieFirst
                // shows and textSecond reads "0".
                if (music != null) {
                    musicLoved = music.isLoved();
                    musicLyric = music.getLyric();
                    musicCoverUrl = music.getCover_url();
                    musicCommentcnt = music.getCommentcnt();
                } else {
                    musicLoved = false;
                    musicCommentcnt = 0;
                    musicLyric = null;
                    musicCoverUrl = null;
                }
                if (musicDirty != 0) {
                    dirtyFlags |= musicLoved ? 0x1000L : 0x800L;
                }
                boolean musicNotLoved = !musicLoved;
                // The two animations are exclusive: lottieFirst shows when not loved and
                // lottieSecond when loved. INVISIBLE keeps each one's space in the layout.
                lottieFirstVisibility = View.INVISIBLE;
                if (musicLoved) {
                    lottieSecondVisibility = View.VISIBLE;
                } else {
                    lottieSecondVisibility = View.INVISIBLE;
                }
                musicCommentcntString = String.valueOf(musicCommentcnt);
                if ((dirtyFlags & 0x101L) != 0) {
                    dirtyFlags |= musicNotLoved ? 0x400L : 0x200L;
                }
                if (musicNotLoved) {
                    lottieFirstVisibility = View.VISIBLE;
                }
            } else {
                lottieSecondVisibility = 0;
                lottieFirstVisibility = 0;
                musicLyric = null;
                musicCoverUrl = null;
                musicCommentcntString = null;
            }
            // Falls back to 0 when music is null or no playPos-related bit is set.
            if ((dirtyFlags & 0x181L) != 0 && music != null) {
                musicPlayPos = music.getPlayPos();
            } else {
                musicPlayPos = 0L;
            }
            // With no music the love count still shows "0" through zero, whereas the title becomes
            // null.
            musicLovecntString = (dirtyFlags & 0x141L) != 0 ? String.valueOf(music != null ? music.getLovecnt() : zero) : null;
            if ((dirtyFlags & 0x121L) != 0 && music != null) {
                musicTitle = music.getTitle();
            } else {
                musicTitle = null;
            }
        } else {
            musicPlayPos = 0L;
            lottieSecondVisibility = 0;
            lottieFirstVisibility = 0;
            musicTitle = null;
            musicLovecntString = null;
            musicLyric = null;
            musicCoverUrl = null;
            musicCommentcntString = null;
        }
        // Cover, lyric, both animation visibilities and the comment count are refreshed only when
        // the whole object changed or on a full rebind.
        if ((dirtyFlags & 0x101L) != 0) {
            BindingAdapters.loadBackgroundImage(this.imageLeft, musicCoverUrl);
            LrcView.bindLyric(this.lyricsView, musicLyric);
            this.lottieFirst.setVisibility(lottieFirstVisibility);
            this.lottieSecond.setVisibility(lottieSecondVisibility);
            TextViewBindingAdapter.setText(this.textSecond, musicCommentcntString);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Pushed under its own mask, so a playPos notification (0x80) moves the lyrics without
            // reloading the cover or the lyric text.
            LrcView.bindPlayPos(this.lyricsView, musicPlayPos);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // thirdItem handles clicks on both animations and on the love count text.
            this.lottieFirst.setOnClickListener(thirdItem);
            this.lottieSecond.setOnClickListener(thirdItem);
            this.textFirst.setOnClickListener(thirdItem);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.rootLayout.setOnClickListener(secondItem);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.backgroundImage.setOnClickListener(fourthItem);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.textFirst, musicLovecntString);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.textSecond.setOnClickListener(firstItem);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.textThird, musicTitle);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attaches titleChangeListener as the after-change hook only on a full rebind (bit
            // 0x100), not on each title update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textThird, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, titleChangeListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the music object registered in setMusic, is observed. Any other
        // id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeMusic((MusicData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMusic(MusicData Music, int fieldId) {
        // Each recognised field sets its own bit and returns true to signal that a rebind is
        // needed; unrecognised field ids return false and are ignored.
        if (fieldId == 0) {
            // whole object changed
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 102) {
            // title
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 43) {
            // lovecnt
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 74) {
            // playPos
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
}
