/*
 * Concrete BaseFeedbackListFragBinding for a list screen with a title bar, a pull-to-refresh
 * layout with header and footer, a RecyclerView and a StatusView inside a LinearLayout. The static
 * table places five views by id in slots 2 to 6. The content layout and status view take slots 0
 * and 1 and are found by their tags instead. The dirty flag starts set, and the first
 * executeBindings applies fixed error content to the status view. Later rebinds do nothing until
 * invalidateAll sets the flag again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

@SuppressWarnings("unchecked")
public class RefreshListBinding extends BaseFeedbackListFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 6, which leaves 0 and 1 for the tagged views, so 7 slots are
        // requested below.
        sViewsWithIds.put(R.id.atb, 2);
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.cl_footer, 6);
    }

    private long mDirtyFlags = -1;

    public RefreshListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the superclass constructor's parameters, not the slot
        // numbers; for example, the footer in slot 6 is passed second.
        super(bindingComponent, root, 0
            , (com.dorratec.dj.views.ActivityTitleBar) bindings[2]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.dorratec.dj.views.DjHeader) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.dorratec.dj.views.StatusView) bindings[1]
            );
        // These two views were located through layout tags; the tags are cleared once they have
        // been resolved into fields.
        this.contentLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding checks, so a full invalidation means
                // reapplying the status view's error content.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the views are updated outside it. A
        // change made while the views are being written therefore sets a fresh flag and is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The starting value of -1 has every bit set, so -1 & 0x1 is nonzero and the first pass
        // always applies the error content.
        if ((dirtyFlags & 0x1L) != 0) {
                // AppCompatResources resolves the drawable from the status view's own context.
                this.statusView.setErrorImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusView.getContext(), R.drawable.message_load_failed));
                this.statusView.setErrorText(this.statusView.getResources().getString(R.string.load_failed));
        }
    }
}
