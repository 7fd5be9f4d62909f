/*
 * Binds a dialog layout that embeds an included content layout and one button whose click cancels
 * the OptionDialog held in data. The included DialogBaseContentBinding is handled as part of this
 * binding: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass
 * through to it. As a result, the outer binding reports pending work while either binding has
 * some. The button's click goes through a ClickHandler into onClick, which reads data at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog2.OptionDialog;
import app.binding.callback.ClickHandler;

import com.dorratec.dj.R;
import com.dorratec.dj.views.RoundRectContainer;

public class DialogOptionsBinding extends DialogOptionsBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 1, and its binding lands in slot 3 of the array
        // that mapBindings returns.
        sIncludes.setIncludes(1, new String[]{"dialog_base_content"}, new int[]{3}, new int[]{R.layout.dialog_base_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_container, 4);
    }

    @NonNull
    private final RoundRectContainer optionsContainer;
    @Nullable
    private final View.OnClickListener mClickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a change reported by the included binding, 0x2 a new data value, and 0x4 a
     * full refresh.
     */
    private long mDirtyFlags = -1L;

    public DialogOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (DialogBaseContentBinding) bindings[3]
                , (Button) bindings[2]
                , (LinearLayout) bindings[4]
        );
        // Makes the included binding a child of this one, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.content);
        this.button.setTag(null);
        this.optionsContainer = (RoundRectContainer) bindings[0];
        this.optionsContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is refreshed as well; otherwise its views would keep their old
        // values after a full refresh of this one.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setData((OptionDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable OptionDialog ViewModel) {
        this.data = ViewModel;
        synchronized (this) {
            // executeBindings never reads bit 0x2; the cancel handler reads data when clicked, so
            // a new value needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDialogBaseChange((DialogBaseContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onDialogBaseChange(DialogBaseContentBinding ContentBinding, int fieldId) {
        // Only field id 0, a whole change of the included binding, is recorded; executeBindings
        // does not test this bit, because its pass runs the included binding every time.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        OptionDialog viewModel = this.data;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no data set, the button does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.cancel();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full refresh, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mClickListener);
        }
        // Runs the included binding's pending work in the same pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(content);
    }

}
