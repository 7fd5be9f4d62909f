/*
 * Binds the appeal screen's layout to typed view fields. A static map gives each child view id a
 * slot, and the public constructor collects the views into an eight-slot array. The private
 * constructor passes slots 1 to 7 to the superclass and keeps slot 0, the root LinearLayout, for
 * itself. A long bit field records pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether any bit is set. The appeal
 * view model is stored through setVariable or setAppeal.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class ActivityAppealBindingImpl extends AppealActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, and these numbers must
        // match the indices the private constructor reads. For example, appealBtnCommit goes to
        // slot 7, which is cast and passed as the first TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.appeal_tv_object_detail, 2);
        sViewsWithIds.put(R.id.appeal_et_complain, 3);
        sViewsWithIds.put(R.id.appeal_tv_complain_length, 4);
        sViewsWithIds.put(R.id.appeal_tv_upload_pics, 5);
        sViewsWithIds.put(R.id.rv_images, 6);
        sViewsWithIds.put(R.id.appealBtnCommit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root in slot 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.dorratec.dj.views.AddImageRecyclerView) bindings[6]
            , (com.dorratec.dj.views.ActivityTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit before this runs. The call
        // replaces them with a single bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 106 is accepted, and it is routed to setAppeal. Any other id leaves the state
        // untouched and returns false.
        if (106 == variableId) {
            setAppeal((app.viewmodel.AppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppeal(@Nullable app.viewmodel.AppealViewModel Appeal) {
        this.mAppeal = Appeal;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
