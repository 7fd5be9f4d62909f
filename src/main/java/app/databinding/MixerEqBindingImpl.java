/*
 * Keeps dbView showing the volume of the first track in a DjControlViewModel. setViewModel stores
 * the model and marks it dirty, and executeBindings reads getTracks().get(0), registers that
 * DJMusic in observable slot 0 and pushes its volume through DBView.setDbValue. Later property
 * changes on that track come back through onFieldChange, which sets further dirty bits. Every step
 * shares the mDirtyFlags bit set, which is read and written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DjControlViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.views.DBView;

import java.util.ArrayList;

public class MixerEqBindingImpl extends FragmentGainLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array built by mapBindings; slots 0 and 1,
        // the root and dbView, are not listed here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.eq_treble, 5);
        sViewsWithIds.put(R.id.eq_mid, 6);
        sViewsWithIds.put(R.id.eq_bass, 7);
        sViewsWithIds.put(R.id.eq_gain, 8);
        sViewsWithIds.put(R.id.textView2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MixerEqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MixerEqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one executeBindings fills with the first track.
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
        // After the tags on dbView and the root are cleared, setRootTag associates root with this
        // binding, and invalidateAll schedules a first pass so dbView gets a value before any view
        // model is set.
        this.dbView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it lies inside the 0xf mask tested in
                // executeBindings, so the next pass redoes every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a track change, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 106 is accepted; any other id leaves the binding unchanged and returns false.
        if (106 == variableId) {
            setViewModel((app.viewmodel.DjControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.DjControlViewModel ViewModel) {
        this.gainInfo = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; the change is notified under the same id 106 that
            // setVariable accepts, before a rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the first track registered in executeBindings; no other slot is used,
            // so anything else returns false.
            case 0 :
                return onVolumeChanged((com.dorratec.dj.bean.DJMusic) object, fieldId);
        }
        return false;
    }
    private boolean onVolumeChanged(com.dorratec.dj.bean.DJMusic music, int fieldId) {
        // Field id 0 sets 0x1 and field id 109 sets 0x4; any other property returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running at the same time marks a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // volume stays 0.0 when there is no view model, the track list is null or the first track
        // is null, so dbView then shows 0.
        float volume = 0.0f;
        DjControlViewModel gainInfo = this.gainInfo;
        // The 0xf mask covers all four dirty bits, so any change recomputes the whole chain; for
        // example setViewModel leaves 0x2, 0x2 & 0xf is nonzero, and the first track's volume is
        // read again.
        if ((dirtyFlags & 0xfL) != 0) {
            DJMusic firstTrack = null;
            ArrayList<DJMusic> tracks = null;
            if (gainInfo != null) {
                tracks = gainInfo.getTracks();
            }
            if (tracks != null) {
                firstTrack = tracks.get(0);
            }
            // observe the first track so its changes trigger a rebind
            updateRegistration(0, firstTrack);
            if (firstTrack != null) {
                volume = firstTrack.getVolume();
            }
        }
        // Same mask as above, so dbView is written exactly when volume was recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            DBView.setDbValue(this.dbView, volume);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
