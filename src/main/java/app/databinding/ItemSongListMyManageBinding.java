package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.fragment.click.DebouncedClickListener;
import app.fragment2.BindingAdapters;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

public class ItemSongListMyManageBinding extends SongListManageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView addImage;
    @NonNull
    private final ImageView manageImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView countText;
    private long mDirtyFlags = -1L;

    public ItemSongListMyManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemSongListMyManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addImage = (ImageView) bindings[1];
        this.addImage.setTag(null);
        this.manageImage = (ImageView) bindings[2];
        this.manageImage.setTag(null);
        this.itemContainer.setTag(null);
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.countText = (TextView) bindings[6];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setLeftAction((DebouncedClickListener) variable);
        } else if (68 == variableId) {
            setMoreAction((DebouncedClickListener) variable);
        } else if (53 == variableId) {
            setRightAction((DebouncedClickListener) variable);
        } else if (93 == variableId) {
            setSongList((SongListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeftAction(@Nullable DebouncedClickListener LeftAction) {
        this.leftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setMoreAction(@Nullable DebouncedClickListener MoreAction) {
        this.moreAction = MoreAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setRightAction(@Nullable DebouncedClickListener RightAction) {
        this.rightAction = RightAction;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setSongList(@Nullable SongListData SongList) {
        this.songList = SongList;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DebouncedClickListener leftAction = this.leftAction;
        DebouncedClickListener moreAction = this.moreAction;
        DebouncedClickListener rightAction = this.rightAction;
        SongListData songList = this.songList;
        String songListCoverUrl = null;
        String titleDisplayText = null;
        String countDisplayText = null;

        if ((dirtyFlags & 0x18L) != 0) {
            String songListTitle = null;
            int songListCnt = 0;
            if (songList != null) {
                // read songList.cover_url
                songListCoverUrl = songList.getCover_url();
                // read songList.title
                songListTitle = songList.getTitle();
                // read songList.cnt
                songListCnt = songList.getCnt();
            }
            // read songList.title.equals(@string/title_my_love)
            boolean isMyLove = songListTitle != null && songListTitle.equals(titleText.getResources().getString(R.string.title_my_love));
            titleDisplayText = isMyLove ? titleText.getResources().getString(R.string.title_my_love_list) : String.valueOf(songListTitle);
            // read songList.cnt followed by @string/tx_music_unit
            countDisplayText = songListCnt + countText.getResources().getString(R.string.tx_music_unit);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.addImage.setOnClickListener(leftAction);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.manageImage.setOnClickListener(moreAction);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.itemContainer.setOnClickListener(rightAction);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.loadImage(this.coverImage, songListCoverUrl);
            TextViewBindingAdapter.setText(this.titleText, titleDisplayText);
            TextViewBindingAdapter.setText(this.countText, countDisplayText);
        }
    }
}
