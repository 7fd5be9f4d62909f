package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.fragment2.BindingAdapters;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;

public class MusicItemBinding extends MainRecommendItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView bpmText;
    private long mDirtyFlags = -1L;

    public MusicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MusicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.bpmText = (TextView) bindings[3];
        this.bpmText.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (60 == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        } else if (63 == variableId) {
            setOnPlayClick((View.OnClickListener) variable);
        } else if (69 == variableId) {
            setOnMoreClick((View.OnClickListener) variable);
        } else if (46 == variableId) {
            setMusic((MusicData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setOnPlayClick(@Nullable View.OnClickListener OnPlayClick) {
        this.mOnPlayClick = OnPlayClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setOnMoreClick(@Nullable View.OnClickListener OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setMusic(@Nullable MusicData Music) {
        updateRegistration(0, Music);
        this.mMusic = Music;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClick = mOnItemClick;
        View.OnClickListener onPlayClick = mOnPlayClick;
        View.OnClickListener onMoreClick = mOnMoreClick;
        MusicData music = mMusic;
        String musicCoverUrl = null;
        String musicTitle = null;
        String musicBpmText = null;

        if ((dirtyFlags & 0x21L) != 0) {
            if (music != null) {
                // read music.cover_url
                musicCoverUrl = music.getCover_url();
                // read music.title
                musicTitle = music.getTitle();
                // read music.bpm followed by @string/item_bpm
                musicBpmText = music.getBpm() + bpmText.getResources().getString(R.string.item_bpm);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.rootLayout.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.coverImage.setOnClickListener(onPlayClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.moreIcon.setOnClickListener(onMoreClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.loadImage(this.coverImage, musicCoverUrl);
            TextViewBindingAdapter.setText(this.titleText, musicTitle);
            TextViewBindingAdapter.setText(this.bpmText, musicBpmText);
        }
    }
}
