/*
 * Binds a layout with a title bar and a WebView under a ConstraintLayout root. It extends
 * ActivityCommunityNormsBinding and accepts one variable, a CommunityNormsActivity. No expression
 * reads that variable here, so executeBindings only clears the dirty flags and setActivity only
 * stores the reference.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.CommunityNormsActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public class WebViewBinding
        extends ActivityCommunityNormsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the title bar and the WebView to slots 1 and 2 of the mapBindings array; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.wv, 2);
    }

    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three slots: the root, the title bar and the WebView.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ActivityTitleBar) bindings[1],
                (WebView) bindings[2]
        );
        mRootView = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has read it; setRootTag then records
        // this binding on the root view.
        mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 重新执行区域
     */
    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so clearing the flags is all this pass does, and
        // it is what makes hasPendingBindings turn false.
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Sets bit 0x2 and requests a rebind, whose only effect is to clear the flags again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Id 31 routes to setActivity; any other id returns false so the caller knows it was not
        // handled.
        if (31 == variableId) {
            setActivity((com.dorratec.dj.activity.CommunityNormsActivity) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable CommunityNormsActivity Activity) {
        this.activity = Activity;
    }
}
