package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.fragment.click.DebouncedClickListener;
import app.fragment2.BindingAdapters;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

public class ItemSongListMyBinding2 extends ItemSongListMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView countText;
    private long mDirtyFlags = -1L;

    public ItemSongListMyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSongListMyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
        );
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
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (106 == variableId) {
            setViewModel((DebouncedClickListener) variable);
        } else if (93 == variableId) {
            setSongListData((SongListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DebouncedClickListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setSongListData(@Nullable SongListData SongListData) {
        this.mSongListData = SongListData;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DebouncedClickListener viewModel = mViewModel;
        SongListData songListData = mSongListData;
        String songListDataCoverUrl = null;
        String titleDisplayText = null;
        String countDisplayText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            String songListDataTitle = null;
            int songListDataCnt = 0;
            if (songListData != null) {
                // read songListData.cover_url
                songListDataCoverUrl = songListData.getCover_url();
                // read songListData.title
                songListDataTitle = songListData.getTitle();
                // read songListData.cnt
                songListDataCnt = songListData.getCnt();
            }
            // read songListData.title.equals(@string/title_my_love)
            boolean isMyLove = songListDataTitle != null && songListDataTitle.equals(titleText.getResources().getString(R.string.title_my_love));
            titleDisplayText = isMyLove ? titleText.getResources().getString(R.string.title_my_love_list) : String.valueOf(songListDataTitle);
            // read songListData.cnt followed by @string/tx_music_unit
            countDisplayText = songListDataCnt + countText.getResources().getString(R.string.tx_music_unit);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.coverImage, songListDataCoverUrl);
            TextViewBindingAdapter.setText(this.titleText, titleDisplayText);
            TextViewBindingAdapter.setText(this.countText, countDisplayText);
        }
    }
}
