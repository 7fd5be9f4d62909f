/*
 * Binds a music feed row: texts, images, lyrics and visibilities come from a MusicData item, a
 * checked flag and the track currently held by MusicPlayer, and several views get click listeners.
 * Each setter stores its value in a superclass field, sets its own dirty bit and requests a
 * rebind. Changes inside the observed current track (local field 0) and MusicData (local field 1)
 * arrive through onFieldChange and set finer bits. executeBindings takes and clears the bits, then
 * updates only the views whose mask intersects them; bit 0x4000 from invalidateAll is part of
 * every mask, so it forces a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.network.bean.musiclist.MusicData;

import app.listener.SafeClickListener;
import app.viewmodel.MusicPlayer;
import app.fragment2.BindingAdapters;

public class MusicPlayerBinding extends MainRecommendItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The guideline views and the wave view are found by id into slots 16–22, because the
        // binding-tag lookup doesn't reach them.
        viewIdMap.put(R.id.gl_h_p_10, 16);
        viewIdMap.put(R.id.gl_h_p_15, 17);
        viewIdMap.put(R.id.gl_h_p_3, 18);
        viewIdMap.put(R.id.gl_h_p_5, 19);
        viewIdMap.put(R.id.gl_v_s_b_15, 20);
        viewIdMap.put(R.id.gl_v_s_e_15, 21);
        viewIdMap.put(R.id.db_value, 22);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4000.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.dorratec.dj.views.RoundImageView coverImage2;
    @NonNull
    private final android.widget.ImageView actionButton;
    @NonNull
    private final RelativeLayout bottomBar;

    public MusicPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    /**
     * Field id 0 sets the same bit 0x002 as setMusic, so every MusicData read is redone. 102 sets
     * 0x1000, which only the 0x5002 mask sees (the title into countText). 43 sets 0x2000, which
     * only the 0x6002 mask sees (the love count into titleText). Returning true marks the change
     * as handled.
     */
    private boolean onMusicChange(MusicData musicData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x002L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                dirtyFlags |= 0x01000L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                dirtyFlags |= 0x02000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Both ids set bits inside the 0x4801 mask, so either one makes executeBindings recompute
     * whether the track is playing and redo moreImage's visibility.
     */
    private boolean onPlayingChange(DJMusic dJMusic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x001L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                dirtyFlags |= 0x00800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnPlayClick(@Nullable SafeClickListener OnPlayClick) {
        this.moreHandler = OnPlayClick;
        synchronized (this) {
            dirtyFlags |= 0x008L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The superclass fields carry other names: avatarHandler holds the like listener,
        // moreHandler the play listener, titleHandler the cover listener, followHandler the tab
        // listener, playHandler the comment listener and coverHandler the bottom listener.
        Boolean checked = this.checked;
        int MusicCommentCount = 0;
        android.view.View.OnClickListener musicItemClick = this.itemClickListener;
        boolean playingbooleanYes = false;
        int playingVisibile1 = 0;
        int checkedVisibility = 0;
        com.dorratec.dj.network.bean.musiclist.MusicData music = this.music;
        boolean musicYesOrNo = false;
        boolean musicLoved = false;
        java.lang.String feedContent = null;
        java.lang.String created = null;
        java.lang.String musicFeedBg = null;
        SafeClickListener musicbottomClick = this.coverHandler;
        SafeClickListener onPlayClick = this.moreHandler;
        java.lang.String musicCommentCount = null;
        SafeClickListener onLikeClick = this.avatarHandler;
        int loveMe1 = 0;
        int musicLoveCnt = 0;
        java.lang.String musicLoveCount = null;
        SafeClickListener onCoverClick = this.titleHandler;
        SafeClickListener followClick = this.followHandler;
        SafeClickListener onCommentClick = this.playHandler;
        java.lang.String musicTitle2 = null;
        com.dorratec.dj.bean.DJMusic currentPlayMusic = null;
        int musicIsLoveCompelet1 = 0;

        // The current track is fetched again on each pass. updateRegistration(0, ...) observes
        // that object as local field 0, so its changes reach onPlayingChange even after
        // MusicPlayer switches to another object. With no current track the row counts as not
        // playing: false gives VISIBLE and true gives INVISIBLE for moreImage.
        if ((dirtyFlags & 0x4801L) != 0) {
            currentPlayMusic = MusicPlayer.getInstance().getCurrentMusic();
            updateRegistration(0, currentPlayMusic);
            playingbooleanYes = (currentPlayMusic != null) ? currentPlayMusic.isPlaying() : false;
            if ((dirtyFlags & 0x4801L) != 0) {
                if (playingbooleanYes) {
                    dirtyFlags |= 0x040000L;
                } else {
                    dirtyFlags |= 0x020000L;
                }
            }
            playingVisibile1 = playingbooleanYes ? View.INVISIBLE : View.VISIBLE;
        }

        // safeUnbox turns a null Boolean into false, so an unset checked flag leaves playImage,
        // infoLayout and durationText VISIBLE; true hides them with INVISIBLE, which keeps their
        // layout space.
        if ((dirtyFlags & 0x4020L) != 0) {
            musicYesOrNo = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x4020L) != 0) {
                if (musicYesOrNo) {
                    dirtyFlags |= 0x010000L;
                } else {
                    dirtyFlags |= 0x008000L;
                }
            }
            checkedVisibility = musicYesOrNo ? View.INVISIBLE : View.VISIBLE;
        }

        // The outer mask 0x7002 is the union of the three inner masks. For example, a lone
        // love-count change gives 0x2000: the outer test passes, the 0x4002 and 0x5002 blocks are
        // skipped, and only the love count is recomputed.
        if ((dirtyFlags & 0x7002L) != 0) {
            if ((dirtyFlags & 0x4002L) != 0) {
                // With a null music, loved stays false, the comment count stays 0 and becomes the
                // string "0", and the lyric, tags and cover URL stay null.
                if (music != null) {
                    musicLoved = music.isLoved();
                    feedContent = music.getLyric();
                    created = music.getTags();
                    MusicCommentCount = music.getCommentcnt();
                    musicFeedBg = music.getCover_url();
                }
                if ((dirtyFlags & 0x4002L) != 0) {
                    if (musicLoved) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Both visibilities come from the same flag, so exactly one of animationView and
                // loadingAnimation is visible: a loved item shows loadingAnimation, and an item
                // that isn't loved shows animationView.
                musicIsLoveCompelet1 = musicLoved ? View.VISIBLE : View.INVISIBLE;
                musicCommentCount = java.lang.String.valueOf(MusicCommentCount);
                if ((dirtyFlags & 0x4002L) != 0) {
                    if (!musicLoved) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x080000L;
                    }
                }
                loveMe1 = musicLoved ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (music != null) {
                    musicLoveCnt = music.getLovecnt();
                }
                // A null music leaves musicLoveCnt at 0, so titleText shows "0".
                musicLoveCount = java.lang.String.valueOf(musicLoveCnt);
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                if (music != null) {
                    musicTitle2 = music.getTitle();
                }
            }
        }

        if ((dirtyFlags & 0x4010L) != 0) {
            // The same cover listener goes on both cover images.
            this.coverImage.setOnClickListener(onCoverClick);
            this.coverImage2.setOnClickListener(onCoverClick);
        }

        if ((dirtyFlags & 0x4002L) != 0) {
            // The cover URL becomes avatarImage's background, the lyric goes to lyricsView, the
            // comment count to artistText and the tags to durationText.
            BindingAdapters.loadBackgroundImage(this.avatarImage, musicFeedBg);
            com.dorratec.dj.views.LrcView.bindLyric(this.lyricsView, feedContent);
            this.animationView.setVisibility(loveMe1);
            this.loadingAnimation.setVisibility(musicIsLoveCompelet1);
            TextViewBindingAdapter.setText(this.artistText, musicCommentCount);
            TextViewBindingAdapter.setText(this.durationText, created);
        }

        if ((dirtyFlags & 0x4004L) != 0) {
            this.playImage.setOnClickListener(onLikeClick);
        }

        if ((dirtyFlags & 0x4020L) != 0) {
            this.playImage.setVisibility(checkedVisibility);
            this.infoLayout.setVisibility(checkedVisibility);
            this.durationText.setVisibility(checkedVisibility);
        }

        if ((dirtyFlags & 0x4801L) != 0) {
            this.moreImage.setVisibility(playingVisibile1);
        }

        if ((dirtyFlags & 0x4400L) != 0) {
            // The tab listener is shared by both animation views and titleText.
            this.animationView.setOnClickListener(followClick);
            this.loadingAnimation.setOnClickListener(followClick);
            this.titleText.setOnClickListener(followClick);
        }

        if ((dirtyFlags & 0x4100L) != 0) {
            this.rootLayout.setOnClickListener(musicItemClick);
        }

        if ((dirtyFlags & 0x4008L) != 0) {
            this.actionButton.setOnClickListener(onPlayClick);
        }

        if ((dirtyFlags & 0x4200L) != 0) {
            this.bottomBar.setOnClickListener(musicbottomClick);

        }

        if ((dirtyFlags & 0x6002L) != 0) {
            // The love count has its own mask, so an update from field id 43 rewrites only this
            // text and doesn't reload the cover or the lyrics.
            TextViewBindingAdapter.setText(this.titleText, musicLoveCount);
        }

        if ((dirtyFlags & 0x4080L) != 0) {
            this.artistText.setOnClickListener(onCommentClick);
        }

        if ((dirtyFlags & 0x5002L) != 0) {
            // The title is written to countText, driven by bit 0x1000 from field id 102 or by a
            // full music change.
            TextViewBindingAdapter.setText(this.countText, musicTitle2);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which clears any other pending bits; that is enough
            // because 0x4000 alone passes every mask in executeBindings.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 is the current track
        // registered in executeBindings and 1 is the music registered in setMusic. Any other id is
        // unhandled.
        switch (localFieldId) {
            case 0:
                return onPlayingChange((DJMusic) object, fieldId);
            case 1:
                return onMusicChange((MusicData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x020L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setOnCommentClick(@Nullable SafeClickListener OnCommentClick) {
        this.playHandler = OnCommentClick;
        synchronized (this) {
            dirtyFlags |= 0x080L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setMusic(@Nullable MusicData music) {
        // The new object is registered under local field 1 before the field is stored, so changes
        // inside this MusicData object are routed to onMusicChange.
        updateRegistration(1, music);
        this.music = music;
        synchronized (this) {
            dirtyFlags |= 0x002L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is the same one that the matching setter passes to notifyPropertyChanged.
        // Unknown ids return false, and a value of the wrong type throws ClassCastException.
        if (58 == variableId) {
            setOnLikeClick((SafeClickListener) variable);
        } else if (69 == variableId) {
            setOnPlayClick((SafeClickListener) variable);
        } else if (57 == variableId) {
            setOnCoverClick((SafeClickListener) variable);
        } else if (40 == variableId) {
            setChecked((Boolean) variable);
        } else if (63 == variableId) {
            setItemLongClickListener((View.OnClickListener) variable);
        } else if (55 == variableId) {
            setOnCommentClick((SafeClickListener) variable);
        } else if (62 == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        } else if (46 == variableId) {
            setMusic((MusicData) variable);
        } else if (67 == variableId) {
            setOnBottomClick((SafeClickListener) variable);
        } else if (66 == variableId) {
            setOnTabClick((SafeClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnCoverClick(@Nullable SafeClickListener OnCoverClick) {
        this.titleHandler = OnCoverClick;
        synchronized (this) {
            dirtyFlags |= 0x010L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setOnLikeClick(@Nullable SafeClickListener OnLikeClick) {
        this.avatarHandler = OnLikeClick;
        synchronized (this) {
            dirtyFlags |= 0x004L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable android.view.View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setItemLongClickListener(@Nullable android.view.View.OnClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public void setOnTabClick(@Nullable SafeClickListener OnTabClick) {
        this.followHandler = OnTabClick;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setOnBottomClick(@Nullable SafeClickListener OnBottomClick) {
        this.coverHandler = OnBottomClick;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    private MusicPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange. The
        // slot order fixes which view each superclass field receives.
        super(bindingComponent, root, 2
                , (com.dorratec.dj.views.DbWaveView) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (com.dorratec.dj.views.LrcView) bindings[10]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
        );
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.playImage.setTag(null);
        this.moreImage.setTag(null);
        this.infoLayout.setTag(null);
        this.lyricsView.setTag(null);
        this.animationView.setTag(null);
        this.loadingAnimation.setTag(null);

        // The root layout, the second cover image, the action button and the bottom bar are held
        // only by this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.coverImage2 = (com.dorratec.dj.views.RoundImageView) bindings[11];
        this.coverImage2.setTag(null);
        this.actionButton = (android.widget.ImageView) bindings[8];
        this.actionButton.setTag(null);
        this.bottomBar = (RelativeLayout) bindings[9];
        this.bottomBar.setTag(null);
        this.titleText.setTag(null);
        this.artistText.setTag(null);
        this.countText.setTag(null);
        this.durationText.setTag(null);

        setRootTag(root);

        // Schedules the first full bind through bit 0x4000.
        invalidateAll();
    }

}
