/*
 * Binds a header text, a title row, a scroll view and a radio group, and has one variable, title,
 * which it draws into the header text. setTitle stores the string, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under a lock and passes the title
 * to TextBindingAdapter.bindText. Both invalidateAll and the starting value of the flags make sure
 * that push happens at least once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.ui.MaxHeightScrollView;

import common.ui.binding.adapter.TextBindingAdapter;

public class ChooseDialogBinding
        extends MeFeedbackChoosePopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps three view ids to slots 2 to 4 of the array that mapBindings returns; slot 0 is the
     * root and slot 1 the header text, which is found by its binding tag rather than an id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.sv_choose, 3);
        sViewsWithIds.put(R.id.rg_choose, 4);
    }

    @NonNull
    private final FrameLayout mRootView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ChooseDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for five slots: the root, the header text and the three id-mapped
        // views.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root, 5, sIncludes, sViewsWithIds));
    }

    private ChooseDialogBinding(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2],
                (RadioGroup) bindings[4],
                (MaxHeightScrollView) bindings[3],
                (TextView) bindings[1]

        );
        mRootView = (FrameLayout) bindings[0];
        // Clears the binding tags on the root and header text after mapBindings has read them;
        // setRootTag then records this binding on the root view.
        mRootView.setTag(null);
        headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 重新执行区域
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setTitle that arrives during binding sets
            // a fresh bit and is handled on the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // The mask 0x3 covers bit 0x1 from setTitle and bit 0x2 from invalidateAll. For example,
        // flags of 0x1 give 0x1 & 0x3 = 1, so the text is bound, while flags of 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.bindText(this.headerText, title, null, null);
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
            // Replaces the flags rather than adding to them, which is enough because bit 0x2 alone
            // passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // 102 is the same id that setTitle passes to notifyPropertyChanged; any other id returns
        // false so the caller knows it was not handled.
        if (102 == variableId) {
            setTitle((java.lang.String) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
}
