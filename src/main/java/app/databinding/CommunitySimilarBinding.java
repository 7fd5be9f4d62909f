/*
 * Binds a layout of views to a fragment and a music item: it builds a description line from two
 * string resources around the music title, and it routes clicks on three views to the fragment.
 * Setters and observer callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Click
 * listeners are ClickHandler instances that call back into onClick with a source id, and onClick
 * reads the current fragment at click time, so the fragment may be set after the listeners are
 * attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ClickHandler;

import common.text.StringUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.fragment.CommunitySimilarFragment;
import com.dorratec.dj.network.bean.musiclist.MusicData;

public class CommunitySimilarBinding extends CommunitySimilarBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and stored in slots 5 to 9 of the array
        // that mapBindings returns; slots 0 to 4 hold the root and the four views this class
        // binds.
        sViewsWithIds.put(R.id.gl_h_p_14, 5);
        sViewsWithIds.put(R.id.gl_v_p_23, 6);
        sViewsWithIds.put(R.id.gl_v_p_5, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.fl_listFragment, 9);
    }

    @NonNull
    private final TextView titleView;
    @Nullable
    private final View.OnClickListener dismissClickListener;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @NonNull
    private final TextView actionView;
    /**
     * Bit 0x1 marks the music item replaced or wholly changed, 0x2 the fragment set, 0x4 a change
     * reported for field 102 of the music item, and 0x8 a full refresh; the constructor's
     * invalidateAll replaces the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CommunitySimilarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CommunitySimilarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which setMusic fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[9]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[8]
        );
        this.descriptionView.setTag(null);
        this.dismissView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionView = (TextView) bindings[2];
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        dismissClickListener = new ClickHandler(this, 3);
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        // Queues the first pass, which attaches the listeners and fills the description.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 28 and 46 are the same ids the setters pass to notifyPropertyChanged; any other id
        // is left unset, and false tells the caller that this binding does not hold it.
        if (28 == variableId) {
            setFragment((CommunitySimilarFragment) variable);
        } else if (46 == variableId) {
            setMusic((MusicData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable CommunitySimilarFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // No bound view reads bit 0x2, so this pass changes no view; the new fragment takes
            // effect because onClick reads this.fragment when a click fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setMusic(@Nullable MusicData Music) {
        // Moves the observer in slot 0 onto the new item, so its later changes arrive in
        // onFieldChange.
        updateRegistration(0, Music);
        this.music = Music;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the music item; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onMusicChange((MusicData) object, fieldId);
        }
        return false;
    }

    private boolean onMusicChange(MusicData Music, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new item, and 102 raises
        // its own bit, which executeBindings also includes in the description mask; any other
        // field is ignored, and false tells the framework no rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 102: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        CommunitySimilarFragment fragment = this.fragment;
        // A null fragment makes any click do nothing.
        switch (sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onCollectClick();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.shareMusic();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // music title
        java.lang.String musicTitle = null;
        com.dorratec.dj.network.bean.musiclist.MusicData music = this.music;
        // text of the description view
        java.lang.String descriptionText = null;
        // 0xd is 0x1 | 0x4 | 0x8, so the text is rebuilt when the item changes, when its field 102
        // changes or on a full refresh, but not when only the fragment was set: 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {

            // read music.title
            musicTitle = (music != null) ? music.getTitle() : null;

            // base text + music title + recommend text
            descriptionText = StringUtil.startBuilder(descriptionView.getResources().getString(R.string.base) +
                    musicTitle)
                    .append(descriptionView.getResources().getString(R.string.base_recommend))
                    .toString();
        }
        // Listeners are attached only on a full refresh; they can stay in place afterwards because
        // they look up the fragment themselves.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dismissView.setOnClickListener(dismissClickListener);
            this.titleView.setOnClickListener(firstClickListener);
            this.actionView.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
    }

}
