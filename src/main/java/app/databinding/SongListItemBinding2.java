/*
 * Binds one row of a song-list view: a cover image, a display title and a count line, plus a click
 * listener on the row root. setClickHandler and setSongListData, also reached through setVariable
 * with ids 60 and 93, store the value in the parent's fields, set a dirty bit and request a
 * rebind. executeBindings derives the texts from the data and writes only to the views whose
 * inputs changed. A title equal to the localized my-love string is replaced by a separate list
 * label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.fragment.click.DebouncedClickListener;
import app.fragment2.BindingAdapters;
import common.text.StringUtil;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

public class SongListItemBinding2 extends ItemSongListAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks the click handler, 0x2 the data and 0x4 a full invalidation; bits 0x8 and 0x10
     * are set in executeBindings by the title branch.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView countText;
    static {
        // Only rl_icon has an id entry (slot 4); slots 0 to 3, the root, cover, title and count,
        // are filled apart from this table.
        sViewsWithIds.put(R.id.rl_icon, 4);
    }
    public SongListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SongListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent only receives the icon container; the other views are kept in private fields
        // below.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (60 == variableId) {
            setClickHandler((DebouncedClickListener) variable);
        }
        else if (93 == variableId) {
            setSongListData((SongListData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable DebouncedClickListener ClickHandler) {
        this.musicItem = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setSongListData(@Nullable SongListData SongListData) {
        this.songListData = SongListData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        DebouncedClickListener clickHandler = musicItem;
        SongListData songListData1 = songListData;
        java.lang.String musicUnitText = null;
        java.lang.String titleDisplayText = null;
        boolean isMyLove = false;
        int songListDataCnt = 0;
        java.lang.String songListDataTitle = null;
        java.lang.String countDisplayText = null;
        java.lang.String songListDataCoverUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With null data, the cover URL and title stay null and the count stays 0, so the
                // count line becomes 0 followed by the unit string.
                if (songListData1 != null) {
                    // read songListData.cover_url
                    songListDataCoverUrl = songListData1.getCover_url();
                    // read songListData.title
                    songListDataTitle = songListData1.getTitle();
                    // read songListData.cnt
                    songListDataCnt = songListData1.getCnt();
                }
                // read songListData.title.equals(@string/title_my_love)
                isMyLove = (songListDataTitle != null) ? songListDataTitle.equals(titleText.getResources().getString(R.string.title_my_love)) : false;

            if((dirtyFlags & 0x6L) != 0) {
                if(isMyLove) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read @string/tx_music_unit
                musicUnitText = countText.getResources().getString(R.string.tx_music_unit);


            // read songListData.cnt followed by @string/tx_music_unit
            countDisplayText = StringUtil.startBuilder(java.lang.String.valueOf(songListDataCnt)).append(musicUnitText).toString();
            // A title equal to the my-love string shows title_my_love_list; any other title goes
            // through String.valueOf, which turns a null title into the text "null".
            if (isMyLove) {
                    // read @string/title_my_love_list
                    titleDisplayText = titleText.getResources().getString(R.string.title_my_love_list);
            }
            else {
                    // read String.valueOf(songListData.title)
                    titleDisplayText = java.lang.String.valueOf(songListDataTitle);
            }
        }

        // Mask 0x5 is the click handler or an invalidation, so changing only the data leaves the
        // row listener as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
        }
        // Mask 0x6 is the data or an invalidation; the cover, title and count are always refreshed
        // together.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.loadImage(this.coverImage, songListDataCoverUrl);
            TextViewBindingAdapter.setText(this.titleText, titleDisplayText);
            TextViewBindingAdapter.setText(this.countText, countDisplayText);
        }
    }
}
