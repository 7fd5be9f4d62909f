package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.fragment2.BindingAdapters;
import app.viewmodel.MusicListViewModel2;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.LrcView;

/**
 * 歌词页：背景为当前歌曲的模糊封面，歌词随 currentMusic.playPos 滚动
 */
public class FragmentMainRecommendLyricBinding extends RecommendLyricFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_s_b_15, 1);
        sViewsWithIds.put(R.id.gl_v_s_e_15, 2);
        sViewsWithIds.put(R.id.gl_h_p_10, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public FragmentMainRecommendLyricBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMainRecommendLyricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (LrcView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.coverImage.setTag(null);
        this.lrcView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (106 == variableId) {
            setLyric((MusicListViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLyric(@Nullable MusicListViewModel2 lyric) {
        this.mLyric = lyric;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: // lyric.currentMusic
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1: // lyric.currentMusic 的属性：0 全部，74 playPos
                if (fieldId == 0 || fieldId == 74) {
                    synchronized (this) {
                        mDirtyFlags |= fieldId == 0 ? 0x12L : 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicListViewModel2 lyric = mLyric;
        MusicData music = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            LiveData<MusicData> currentMusic = lyric != null ? lyric.currentMusic : null;
            updateLiveDataRegistration(0, currentMusic);
            music = currentMusic != null ? currentMusic.getValue() : null;
            updateRegistration(1, music);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.loadLyricBackground(this.mboundView6, music != null ? music.getCover_url() : null);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            LrcView.bindPlayPos(this.lrcView, music != null ? music.getPlayPos() : 0L);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyric.currentMusic
        flag 1 (0x2L): lyric.currentMusic (music changed)
        flag 2 (0x4L): lyric
        flag 3 (0x8L): null
        flag 4 (0x10L): lyric.currentMusic.playPos
    flag mapping end*/
}
