/*
 * Binds a music entry and row state to a row layout. It fills the title, key, degree, BPM and
 * style text views, attaches externally supplied change listeners to two checkboxes and a click
 * handler to the row container, and gives the protocol checkbox a left or right button drawable
 * chosen by position. Each of the five setters stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then drains the mask and updates only the views whose bits
 * are set. The music object is observed through local field 0, so a change it reports also reaches
 * the mask through onFieldChange without a setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class MusicItemBinding4 extends PopuMusicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 14 are views with no binding expression and are found by id; slots 0 to 8
        // come from tagged views, for 15 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
        sViewsWithIds.put(R.id.guideline6, 11);
        sViewsWithIds.put(R.id.guideline7, 12);
        sViewsWithIds.put(R.id.iv_add_to_list, 13);
        sViewsWithIds.put(R.id.guideline8, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView keyView;
    @NonNull
    private final android.widget.TextView degreeView;
    @NonNull
    private final android.widget.TextView bpmView;
    @NonNull
    private final android.widget.TextView styleView;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;

    public MusicItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MusicItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, slot 0, which is used for the music object.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.widget.ImageView) bindings[13]
                );
        // Clears the lookup tags on the tagged views now that each one is held in a field.
        this.cbAgree.setTag(null);
        this.cbProtocol.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.keyView = (android.widget.TextView) bindings[2];
        this.keyView.setTag(null);
        this.degreeView = (android.widget.TextView) bindings[3];
        this.degreeView.setTag(null);
        this.bpmView = (android.widget.TextView) bindings[4];
        this.bpmView.setTag(null);
        this.styleView = (android.widget.TextView) bindings[5];
        this.styleView.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[8];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; every update block in executeBindings tests a mask
                // that includes it, so the next pass refreshes all views.
                mDirtyFlags = 0x40L;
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
        // Dispatches by variable id (65, 50, 70, 103 or 46) to the typed setter; a value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
        if (65 == variableId) {
            setAgreeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (50 == variableId) {
            setClickHandler((app.fragment.click.DebouncedClickListener) variable);
        }
        else if (70 == variableId) {
            setProtocolListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (103 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setMusic((com.dorratec.dj.network.bean.musiclist.MusicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener AgreeListener) {
        this.mAgreeListener = AgreeListener;
        // Each setter ORs its own bit under the lock: agree 0x2, click 0x4, protocol 0x8, position
        // 0x10, music 0x1.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable app.fragment.click.DebouncedClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setProtocolListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener ProtocolListener) {
        this.mProtocolListener = ProtocolListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setMusic(@Nullable com.dorratec.dj.network.bean.musiclist.MusicData Music) {
        // Moves the observer from the previous music object to this one before storing it. Later
        // property changes of the new object then arrive in onFieldChange with local id 0, and the
        // old object no longer triggers rebinds.
        updateRegistration(0, Music);
        this.mMusic = Music;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMusic((com.dorratec.dj.network.bean.musiclist.MusicData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusic(com.dorratec.dj.network.bean.musiclist.MusicData Music, int fieldId) {
        // Field id 0 signals that any property may have changed, so the whole music bit 0x1 is
        // set. Id 102 sets only 0x20, which only the title block tests, so such a change refreshes
        // titleView and leaves key, degree, BPM and style untouched. Returning true asks the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by a setter during this pass starts
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every update in this pass uses the same values even
        // if a setter replaces a field meanwhile.
        android.widget.CompoundButton.OnCheckedChangeListener agreeListener = mAgreeListener;
        app.fragment.click.DebouncedClickListener clickHandler = mClickHandler;
        android.widget.CompoundButton.OnCheckedChangeListener protocolListener = mProtocolListener;
        java.lang.Integer position = mPosition;
        com.dorratec.dj.network.bean.musiclist.MusicData music = mMusic;
        int musicDegree = 0;
        int musicBpm = 0;
        java.lang.String musicTitle = null;
        java.lang.String musicKey = null;
        java.lang.String musicStyle = null;
        java.lang.String musicDegreeJavaLangString = null;
        java.lang.String musicBpmJavaLangString = null;
        boolean safeUnboxPositionInt0 = false;
        android.graphics.drawable.Drawable positionCheckboxDrawable = null;

        // Runs on the position bit or the full rebind. safeUnbox turns a null position into 0, so
        // null and 0 both pick bg_checkbox_next_left, and any other value, such as 3, picks
        // bg_checkbox_next_right. The drawable is loaded through AppCompatResources using the
        // protocol checkbox's context.
        if ((dirtyFlags & 0x50L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
                safeUnboxPositionInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(position)) == (0);
            // 0x80 and 0x100 only record the chosen branch in the local copy and are not tested
            // again.
            if((dirtyFlags & 0x50L) != 0) {
                if(safeUnboxPositionInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0 ? R.drawable.bg_checkbox_next_left : R.drawable.bg_checkbox_next_right
                positionCheckboxDrawable = ((safeUnboxPositionInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbProtocol.getContext(), R.drawable.bg_checkbox_next_left)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cbProtocol.getContext(), R.drawable.bg_checkbox_next_right)));
        }
        // 0x61 joins the music bit, the property-102 bit and the full rebind; the nested 0x41 test
        // leaves out 0x20, so a property-102 change reads only the title.
        if ((dirtyFlags & 0x61L) != 0) {

            if((dirtyFlags & 0x41L) != 0) {

                    // With null music, degree and BPM stay 0 and become the strings "0", while key
                    // and style stay null. Degree 5 and BPM 128, for example, display as "5" and
                    // "128".
                    if (music != null) {
                        // read music.degree
                        musicDegree = music.getDegree();
                        // read music.style
                        musicStyle = music.getStyle();
                        // read music.key
                        musicKey = music.getKey();
                        // read music.bpm
                        musicBpm = music.getBpm();
                    }


                    // read String.valueOf(music.degree)
                    musicDegreeJavaLangString = java.lang.String.valueOf(musicDegree);
                    // read String.valueOf(music.bpm)
                    musicBpmJavaLangString = java.lang.String.valueOf(musicBpm);
            }

                // The title is read for any of the three bits; with null music it stays null.
                if (music != null) {
                    // read music.title
                    musicTitle = music.getTitle();
                }
        }
        // A listener is reassigned only when its own bit or the full-rebind bit is set; a null
        // listener removes the previous one from the checkbox.
        if ((dirtyFlags & 0x42L) != 0) {

            this.cbAgree.setOnCheckedChangeListener(agreeListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.cbProtocol.setOnCheckedChangeListener(protocolListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                app.fragment2.BindingAdapters.setCheckBoxButtonDrawable(this.cbProtocol, positionCheckboxDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // titleView updates under 0x61 while the other four text views update under 0x41,
            // matching the read conditions above, so no view receives a value that was not read in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, musicTitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpmView, musicBpmJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.degreeView, musicDegreeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyView, musicKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styleView, musicStyle);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The click handler goes on the whole row container, not on a child view; a null
            // handler clears the previous listener.
            this.itemLayout.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): music
        flag 1 (0x2L): agreeListener
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): protocolListener
        flag 4 (0x10L): position
        flag 5 (0x20L): music, property 102
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(position) == 0 is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(position) == 0 is true
    flag mapping end*/
}
