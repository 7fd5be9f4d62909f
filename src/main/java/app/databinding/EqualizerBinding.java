/*
 * Shows the volume of the second track held by a DjControlViewModel in the layout's spectrumView.
 * Setting the model, or a change reported by the observed track, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads tracks.get(1),
 * registers that track for change events, and passes its volume to the view through
 * DBView.setDbValue. View references are taken once in the constructor from the array that
 * mapBindings builds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.dj.R;

public class EqualizerBinding extends GainRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 to 9 come from this map, and slots 0 and 1 are read as the root layout and
        // spectrumView, so mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.eq_treble, 5);
        sViewsWithIds.put(R.id.eq_mid, 6);
        sViewsWithIds.put(R.id.eq_bass, 7);
        sViewsWithIds.put(R.id.eq_gain, 8);
        sViewsWithIds.put(R.id.textView2, 9);
    }

    /**
     * Bits used: 0x1 is track field id 0, 0x2 is model set, 0x4 is track field id 109, and 0x8 is
     * a full invalidation. Every bit lies inside the 0xf mask that executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EqualizerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EqualizerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local slots; only slot 0 is used, for the tracked
        // DJMusic.
        super(bindingComponent, root, 1
        , (com.dorratec.dj.views.DBView) bindings[1]
        , (com.dorratec.dj.views.GainSlideView) bindings[7]
        , (com.dorratec.dj.views.GainSlideView) bindings[8]
        , (com.dorratec.dj.views.GainSlideView) bindings[6]
        , (com.dorratec.dj.views.GainSlideView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[9]
        );
        this.spectrumView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped. Nothing is skipped,
            // because 0x8 alone passes the 0xf test.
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
        // Only variable id 106 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (106 == variableId) {
            setGainSettings((app.viewmodel.DjControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setGainSettings(@Nullable app.viewmodel.DjControlViewModel GainSettings) {
        this.mGainSettings = GainSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange when the track registered in slot 0 reports a change. Ids 0
     * and 109 set a bit and return true; any other id returns false, and no rebind is scheduled.
     */
    private boolean updateMusicFlags(com.dorratec.dj.bean.DJMusic Music, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 109: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateMusicFlags(((com.dorratec.dj.bean.DJMusic) object), fieldId);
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
        float musicVolume = 0f;
        app.viewmodel.DjControlViewModel gainSettings = mGainSettings;

        // All four bits lead here, so any change recomputes the volume. With no model, no list or
        // a null item, musicVolume stays 0f and the view is set to 0.
        if ((dirtyFlags & 0xfL) != 0) {
            com.dorratec.dj.bean.DJMusic musicItem = null;
            java.util.ArrayList<com.dorratec.dj.bean.DJMusic> gainSettingsJavaUtilArrayListTracks = null;
            if (gainSettings != null) {
                gainSettingsJavaUtilArrayListTracks = gainSettings.getTracks();
            }
            if (gainSettingsJavaUtilArrayListTracks != null) {
                // Index 1 is fixed, so the list must hold at least two entries or get throws
                // IndexOutOfBoundsException.
                musicItem = gainSettingsJavaUtilArrayListTracks.get(1);
            }
            // Runs even when musicItem is null, so slot 0 always follows whatever track now sits
            // at index 1, and a null item drops the previous registration.
            updateRegistration(0, musicItem);
            if (musicItem != null) {
                musicVolume = musicItem.getVolume();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.dorratec.dj.views.DBView.setDbValue(this.spectrumView, musicVolume);
        }
    }
}
