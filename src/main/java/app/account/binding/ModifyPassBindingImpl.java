/*
 * Binds three views of the modify-password screen to a ChooseModifyPassHandler by attaching click
 * stubs that forward to it. setHandler only sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the mask and, when the handler or invalidate-all bit is
 * set, points the back, confirm and next stubs at the current handler and installs them on
 * imageView, titleView2 and subtitleView. No LiveData is observed, so onFieldChange never reports
 * a change.
 */
package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.account.R;
import com.dorratec.account.set.privacy.ChooseModifyPassFragment;
import app.account.config.BR;

public class ModifyPassBindingImpl extends ModifyPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title view is found by id; it takes slot 4 after the root and bound views in
        // slots 0 to 3, filling the five slots mapBindings returns.
        sViewsWithIds.put(R.id.tv_title_center, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView2;
    @NonNull
    private final TextView subtitleView;
    // variables
    private ChooseModifyPassHandlerConfirmClickListener mConfirmClickListener;
    private ChooseModifyPassHandlerBackClickListener mBackClickListener;
    private ChooseModifyPassHandlerNextClickListener mNextClickListener;

    public ModifyPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModifyPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; slot 4 becomes the superclass's titleView, while the bound
        // TextView in slot 2 is kept here as titleView2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Bound views have their lookup tags cleared before setRootTag and the first invalidation.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[2];
        this.titleView2.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so the first pass runs even if
                // setHandler was never called, leaving the views with null listeners.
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
        // Only the handler variable exists here; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((ChooseModifyPassFragment.ChooseModifyPassHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ChooseModifyPassFragment.ChooseModifyPassHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 alone also passes the 0x3 mask, so each new handler, including null,
            // reinstalls all three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were declared (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setHandler arriving mid-pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseModifyPassFragment.ChooseModifyPassHandler handler = this.handler;
        ChooseModifyPassHandlerBackClickListener handlerBackClickAndroidArgh1 = null;
        ChooseModifyPassHandlerConfirmClickListener handlerConfirmClickAndroidArgh1 = null;
        ChooseModifyPassHandlerNextClickListener handlerNextClickAndroidArgh1 = null;

        // 0x3 covers the handler bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



            // For a null handler the three locals stay null and the views below get null click
            // listeners.
            if (handler != null) {
                // read handler::confirmClick
                handlerConfirmClickAndroidArgh1 = (((mConfirmClickListener == null) ? (mConfirmClickListener = new ChooseModifyPassHandlerConfirmClickListener()) : mConfirmClickListener).setValue(handler));
                // read handler::backClick
                handlerBackClickAndroidArgh1 = (((mBackClickListener == null) ? (mBackClickListener = new ChooseModifyPassHandlerBackClickListener()) : mBackClickListener).setValue(handler));
                // read handler::nextClick
                handlerNextClickAndroidArgh1 = (((mNextClickListener == null) ? (mNextClickListener = new ChooseModifyPassHandlerNextClickListener()) : mNextClickListener).setValue(handler));
            }
        }
        // imageView forwards to onBackClick, titleView2 to onModifyPassClick and subtitleView to
        // onSetPassClick.
        if ((dirtyFlags & 0x3L) != 0) {

                this.imageView.setOnClickListener(handlerBackClickAndroidArgh1);
                this.titleView2.setOnClickListener(handlerConfirmClickAndroidArgh1);
                this.subtitleView.setOnClickListener(handlerNextClickAndroidArgh1);
        }
    }
    // Listener Stub Implementations
    public static class ChooseModifyPassHandlerNextClickListener implements android.view.View.OnClickListener{
        private ChooseModifyPassFragment.ChooseModifyPassHandler value;
        /**
         * Returns null for a null handler so the binding sets no listener; otherwise the same stub
         * instance is reused on every rebind.
         */
        public ChooseModifyPassHandlerNextClickListener setValue(ChooseModifyPassFragment.ChooseModifyPassHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onSetPassClick.
            this.value.onSetPassClick(arg0); 
        }
    }
    public static class ChooseModifyPassHandlerConfirmClickListener implements android.view.View.OnClickListener{
        private ChooseModifyPassFragment.ChooseModifyPassHandler value;
        public ChooseModifyPassHandlerConfirmClickListener setValue(ChooseModifyPassFragment.ChooseModifyPassHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onModifyPassClick.
            this.value.onModifyPassClick(arg0); 
        }
    }
    public static class ChooseModifyPassHandlerBackClickListener implements android.view.View.OnClickListener{
        private ChooseModifyPassFragment.ChooseModifyPassHandler value;
        public ChooseModifyPassHandlerBackClickListener setValue(ChooseModifyPassFragment.ChooseModifyPassHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onBackClick.
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x2L: invalidate all
    flag mapping end*/
}
