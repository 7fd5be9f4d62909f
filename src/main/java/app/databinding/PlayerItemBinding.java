/*
 * Binds one MusicData row to a checkbox, title, key and BPM texts and a clickable layout, using
 * four variables: a play index, the music item, a checked listener and a click handler. Each
 * setter stores its value, sets a bit in dirtyFlags and requests a rebind. The music item is also
 * registered as observed field 0, so its own property changes set bits through onFieldChange.
 * executeBindings later takes and clears the bits under a lock and updates only the views whose
 * mask intersects them, and invalidateAll sets 0x20, which every mask contains.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.fragment2.BindingAdapters;
import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;

public class PlayerItemBinding extends PlayerItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps views that have no binding expressions to slots 6 to 11 of the bindings array. Slots 0
     * to 5 are not listed here; mapBindings fills them for the bound views read in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline4, 6);
        viewIdMap.put(R.id.guideline5, 7);
        viewIdMap.put(R.id.guideline6, 8);
        viewIdMap.put(R.id.guideline7, 9);
        viewIdMap.put(R.id.iv_add_to_list, 10);
        viewIdMap.put(R.id.guideline8, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView keyView;
    @NonNull
    private final TextView bpmView;
    @NonNull
    private final RelativeLayout clickableLayout;
    /**
     * Bit set of pending updates: 0x1 music, 0x2 play index, 0x4 checked listener, 0x8 click
     * handler, 0x10 a music property change that affects only the title, and 0x20 invalidate all.
     * It starts at -1, but the constructor's invalidateAll replaces that with 0x20.
     */
    private long dirtyFlags = -1L;

    public PlayerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views into an array covering slots 0 through 11, indexed as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private PlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the music item. Slots 4, 6 to 9, 11
        // and 10 go to the superclass as the checkbox, five guidelines and the iv_add_to_list
        // image.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[4]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[11]
                , (ImageView) bindings[10]
        );
        // Each bound view's tag is cleared once the view has been captured from the bindings
        // array.
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.keyView = (TextView) bindings[2];
        this.keyView.setTag(null);
        this.bpmView = (TextView) bindings[3];
        this.bpmView.setTag(null);
        this.clickableLayout = (RelativeLayout) bindings[5];
        this.clickableLayout.setTag(null);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll then marks
        // every view for the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter: 103 to the play index, 46 to music, 70 to the
        // checked listener and 51 to the click handler. Any other id returns false, signalling the
        // variable was not accepted. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (103 == variableId) {
            setPlayIndex((Integer) variable);
        } else if (46 == variableId) {
            setMusic((MusicData) variable);
        } else if (70 == variableId) {
            setCheckedListener((CompoundButton.OnCheckedChangeListener) variable);
        } else {
            if (51 != variableId) {
                return false;
            }
            setClickHandler((DebouncedClickListener) variable);
        }
        return variableSet;
    }

    /**
     * Property 0 sets 0x1, so key, BPM and title are all refreshed. Property 102 sets 0x10, which
     * only the title mask 0x31 contains, so the key and BPM texts are left alone. Any other
     * property returns false and schedules nothing.
     */
    private boolean onMusicFieldChanged(MusicData music, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (propertyId == 102) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        // Only local field 0, registered by setMusic, is observed; callbacks for any other id are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onMusicFieldChanged((MusicData) object, propertyId);
        }
        return false;
    }

    @Override
    public void setPlayIndex(@Nullable Integer PlayIndex) {
        this.playIndex = PlayIndex;
        synchronized (this) {
            // Bit 0x2 is checked only by the checkbox drawable blocks in executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setMusic(@Nullable MusicData music) {
        // updateRegistration moves observation on slot 0 to the new item, or drops it when the
        // item is null, so only the current item's changes reach onMusicFieldChanged.
        updateRegistration(0, music);
        this.music = music;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
        synchronized (this) {
            // Bit 0x4 reaches only the block that sets the checkbox listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable DebouncedClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x8 reaches only the block that sets the click listener on clickableLayout.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and reset under the lock, so setters that run during this pass set
        // fresh bits for the next pass instead of being cleared along with this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer playIndex = this.playIndex;
        MusicData music = this.music;
        CompoundButton.OnCheckedChangeListener checkedListener = this.checkedListener;
        DebouncedClickListener clickHandler = this.clickHandler;
        String musicBpm = null;
        String musicKey = null;
        String musicTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxPlayIndexInt0 = 0;
        boolean playIndexInt0Int0 = false;
        android.graphics.drawable.Drawable checkBoxAndroidJavaLangObjectAndroidGraphicsDrawableDrawableNull = null;
        // A play index of 0 selects bg_checkbox_next_left. A null index also selects it, because
        // safeUnbox turns null into 0. Any other value, such as 3, selects bg_checkbox_next_right.
        // Both branches load the drawable through the checkbox's own context.
        if ((dirtyFlags & 0x22L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxPlayIndexInt0 = ViewDataBinding.safeUnbox(playIndex);
            playIndexInt0Int0 = (androidxDatabindingViewDataBindingSafeUnboxPlayIndexInt0) == (0);
            if ((dirtyFlags & 0x22L) != 0) {
                if (playIndexInt0Int0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            checkBoxAndroidJavaLangObjectAndroidGraphicsDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(playIndexInt0Int0 ? this.checkBox.getContext() : this.checkBox.getContext(), playIndexInt0Int0 ? R.drawable.bg_checkbox_next_left : R.drawable.bg_checkbox_next_right);
        }
        // Key and BPM are read only on 0x1 or 0x20; with a null item, key stays null and BPM
        // becomes "0". The title is read on 0x1, 0x10 or 0x20, and stays null when there is no
        // item.
        if ((dirtyFlags & 0x31L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (music != null) {
                    musicKey = music.getKey();
                    musicBpm = String.valueOf(music.getBpm());
                } else {
                    musicBpm = String.valueOf(0);
                }
            }
            if (music != null) {
                musicTitle = music.getTitle();
            }
        }
        // Each block below applies one value only when its mask meets the snapshot. For example, a
        // snapshot of 0x8 reaches just the click listener block (0x28), leaving the texts and
        // checkbox untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            this.checkBox.setOnCheckedChangeListener(checkedListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setCheckBoxButtonDrawable(this.checkBox, checkBoxAndroidJavaLangObjectAndroidGraphicsDrawableDrawableNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, musicTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.keyView, musicKey);
            TextViewBindingAdapter.setText(this.bpmView, musicBpm);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.clickableLayout.setOnClickListener(clickHandler);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including right after construction, because
        // invalidateAll leaves 0x20.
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
            // Assigns rather than ORs: 0x20 alone is enough because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
