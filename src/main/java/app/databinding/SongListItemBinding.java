/*
 * Binds one song list row. The song list data fills the cover image, title, song count text and
 * checked state, and the selected index chooses the checkbox background; one listener goes to the
 * row and another to the checkbox. Each setter stores its value, sets its own dirty bit, notifies
 * its property id and requests a rebind. executeBindings copies and clears the bits under the
 * lock, computes values only for dirty groups and writes each view only when its mask matches.
 * Three more views, found by id, go to the superclass and are not bound here.
 */
package app.databinding;

import android.view.View;

import com.dorratec.dj.R;

public class SongListItemBinding extends ItemSongListSelectBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIndexes = new android.util.SparseIntArray();
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;

    static {
        // These ids fill slots 5 to 7 for the superclass constructor; slots 0 to 4 are the root,
        // cover, title, count and checkbox, found by binding tag.
        sparseIndexes.put(R.id.guideline1, 5);
        sparseIndexes.put(R.id.iv_sort, 6);
        sparseIndexes.put(R.id.rl_icon, 7);
    }

    @androidx.annotation.NonNull
    private final android.widget.ImageView coverImage;

    @androidx.annotation.NonNull
    private final android.widget.TextView titleText;

    @androidx.annotation.NonNull
    private final android.widget.TextView countText;

    @androidx.annotation.NonNull
    private final android.widget.CheckBox checkBox;


    public SongListItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the five bound views plus the three looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseIndexes));
    }

    private SongListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
        );
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[4];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask used below (0x11, 0x12, 0x14, 0x18), so a full
            // invalidation rewrites every bound view.
            dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Here id 60 sets the presenter and 103 the selected index; each setter passes the same id
        // to notifyPropertyChanged.
        if (52 == variableId) {
            setCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        } else if (103 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        } else if (60 == variableId) {
            setPresenter((app.fragment.click.DebouncedClickListener) variable);
        } else if (93 == variableId) {
            setSongList((com.dorratec.dj.network.bean.playlist.SongListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCheckedChangeListener(@androidx.annotation.Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckedChangeListener) {
        this.checkedChangeListener = CheckedChangeListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable app.fragment.click.DebouncedClickListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setSongList(@androidx.annotation.Nullable com.dorratec.dj.network.bean.playlist.SongListData SongList) {
        this.songList = SongList;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Bit 0x2 feeds only mask 0x12, so changing the index redraws the checkbox background and
     * nothing else.
     */
    @Override
    public void setSelectedIndex(@androidx.annotation.Nullable java.lang.Integer SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock lets a setter running during this pass set a
        // fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String songListCountTx = null;
        java.lang.String songListTitle = null;
        android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener = this.checkedChangeListener;
        java.lang.Integer jselectedIndex = this.selectedIndex;
        java.lang.String songListCoverUrl = null;
        app.fragment.click.DebouncedClickListener presenter = this.presenter;
        com.dorratec.dj.network.bean.playlist.SongListData songList = this.songList;
        int jselectedIndexJavaLangIntegerInt0 = 0;
        java.lang.String songListCountInteger = null;
        int songListCount = 0;
        java.lang.String songListCountResourcesGetStringRTxMu = null;
        android.graphics.drawable.Drawable bgCheckboxSongListRight = null;
        boolean jselectedIndexJavaLangIntegerInt = false;
        int songListChose = 0;
        java.lang.String songListTitleSongList = null;

        // 0x12 means the selected index changed or a full invalidation. For example, an index of 0
        // or null picks bg_checkbox_songlist_left, and an index of 2 picks
        // bg_checkbox_songlist_right; bits 0x40 and 0x20 record which branch was taken.
        if ((dirtyFlags & 0x12L) != 0) {


            // a missing index unboxes to 0 and counts as the first one
            jselectedIndexJavaLangIntegerInt = androidx.databinding.ViewDataBinding.safeUnbox(jselectedIndex) == 0;
            if ((dirtyFlags & 0x12L) != 0) {
                if (jselectedIndexJavaLangIntegerInt) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            if (jselectedIndexJavaLangIntegerInt) {
                // read @drawable/bg_checkbox_songlist_left
                jselectedIndexJavaLangIntegerInt0 = R.drawable.bg_checkbox_songlist_left;
            } else {
                // read @drawable/bg_checkbox_songlist_right
                jselectedIndexJavaLangIntegerInt0 = R.drawable.bg_checkbox_songlist_right;
            }
            // The drawable is loaded through AppCompatResources with the checkbox's own context.
            bgCheckboxSongListRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), jselectedIndexJavaLangIntegerInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {


            // With a null songList the defaults stay: no cover URL, a null title, a count of 0 and
            // unchecked.
            if (songList != null) {
                // read songList.cover_url
                songListCoverUrl = songList.getCover_url();
                // read songList.title
                songListTitle = songList.getTitle();
                // read songList.cnt
                songListCount = songList.getCnt();
                // read songList.chose
                songListChose = songList.isChose() ? 1 : 0;
            }


            // read String.valueOf(songList.title)
            songListTitleSongList = java.lang.String.valueOf(songListTitle);


            // read String.valueOf(songList.cnt)
            songListCountInteger = java.lang.String.valueOf(songListCount);
            // read @string/tx_music_unit
            songListCountResourcesGetStringRTxMu = countText.getResources().getString(R.string.tx_music_unit);


            // read String.valueOf(songList.cnt).concat(@string/tx_music_unit)
            songListCountTx = songListCountInteger + songListCountResourcesGetStringRTxMu;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The presenter is set as the root view's click listener, and only when bit 0x4 or
            // 0x10 is set.
            this.rootLayout6.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            app.fragment2.BindingAdapters.loadImage(this.coverImage, songListCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, songListTitleSongList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, songListCountTx);
            // The box is checked only when isChose() returned true, carried through the 1 or 0
            // int.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, songListChose != 0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            app.fragment2.BindingAdapters.setCheckBoxButtonDrawable(this.checkBox, bgCheckboxSongListRight);
        }
        // When 0x18 and 0x11 are both set, as on the first pass after invalidateAll, the checked
        // state above is written before this listener is attached.
        if ((dirtyFlags & 0x11L) != 0) {

            this.checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }
    }
}
