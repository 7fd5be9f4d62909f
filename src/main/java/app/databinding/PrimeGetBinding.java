/*
 * Binds the purchase-success dialog layout to an action handler and routes two clicks to it. The
 * constructor maps the layout's views, creates two click listeners with source ids 1 and 2, and
 * calls invalidateAll. executeBindings attaches those listeners to the root frame and the confirm
 * text, but only when the full-invalidate bit 0x2 is set. onClick reads the handler at click time,
 * so a handler set later works without reattaching listeners, and a click with no handler does
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import app.ui.appbar.generated.callback.BindingClickListener;

public class PrimeGetBinding extends PrimePaySuccessDialogBinding implements BindingClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without expressions take slots 3 to 7; slots 0 to 2 come from tagged views, so the
        // bindings array needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 3);
        sViewsWithIds.put(R.id.rl_prime_get_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_explain, 6);
        sViewsWithIds.put(R.id.tv_duration, 7);
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rlPrimeGet;

    public PrimeGetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PrimeGetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[3],
                (android.widget.RelativeLayout) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]);
        this.rootLayout.setTag(null);
        this.rlPrimeGet = (RelativeLayout) bindings[0];
        this.rlPrimeGet.setTag(null);
        this.confirmText.setTag(null);
        this.setRootTag(view);
        // The listeners are created after the views are mapped and before invalidateAll, so the
        // first executeBindings finds them set; each carries the source id that onClick switches
        // on.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so only construction or invalidateAll
            // attaches the listeners.
            mDirtyFlags = 0x2L;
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
        // 10 is the id this binding uses for handler; any other id returns false.
        if (10 == variableId) {
            setHandler((app.prime.dialog.PrimePaySuccessDialog.ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.prime.dialog.PrimePaySuccessDialog.ActionHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 triggers a rebind, but executeBindings does nothing for it, since the
            // listeners already read mHandler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a concurrent setHandler or
        // invalidateAll is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.confirmText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the BindingClickListeners built in the constructor: 1 is attached to
        // the root frame and 2 to the confirm text.
        switch (sourceId) {
            case 1: {
                boolean dataJavaLangObjectNull = false;
                // The handler is read into a local once, so a concurrent setHandler(null) between
                // the check and the call cannot cause a NullPointerException.
                app.prime.dialog.PrimePaySuccessDialog.ActionHandler data = mHandler;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onConfirm();
                }
                break;
            }
            case 2: {
                boolean dataJavaLangObjectNull = false;
                app.prime.dialog.PrimePaySuccessDialog.ActionHandler data = mHandler;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onCancel();
                }
                break;
            }
        }
    }
    /**
     * Assigned once in the constructor and attached to views only in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

}
