/*
 * Connects the web login screen's close icon to its activity. The constructor finds the root, the
 * close image at slot 1 and the frame registered at slot 2, and builds a single ClickHandler.
 * invalidateAll sets bit 0x2, so the first executeBindings attaches that handler. Tapping the icon
 * calls finish on the activity that was set, or does nothing if none was set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

import app.binding.callback.ClickHandler;

public class LoginActivityBindingImpl extends WebLoginBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_login_contain, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 follows setActivity and bit 0x2 asks for the listener to be attached; -1L holds
     * every bit until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the close image at 1 found by its tag, and the frame at 2
        // from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.closeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A new activity sets only bit 0x1 and skips this step. The listener stays correct because
        // it reads mActivity when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeImage.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; the value must be a WebLoginActivity or the cast throws.
        if (1 == variableId) {
            setActivity((com.dorratec.dj.me.account.WebLoginActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorratec.dj.me.account.WebLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Ignores the source id since only one handler exists; a click before setActivity has no
     * effect.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // setup null check flag
        final boolean activityNonNull = (mActivity) != null;
        if (activityNonNull) {

            (mActivity).finish();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
