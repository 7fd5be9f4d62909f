/*
 * Binding for the simple web view screen that wires one presenter, a WebViewActions instance, to
 * the image view's click listener. setPresenter sets bit 0 of dirtyFlags and requests a rebind,
 * and invalidateAll sets bit 1. executeBindings acts when either bit is pending. It either
 * installs a reused listener that forwards clicks to the presenter's onBackClick, or clears the
 * listener when the presenter is null.
 */
package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.config.BR;
import com.dorratec.account.R;
import com.dorratec.account.SimpleWebViewActivity;

public class WebActivityBindingImpl extends SimpleWebViewActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
            private static final  android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            // The title and the web view need only ids, so they take slots 2 and 3; slot 1 is the
            // tagged image view and slot 0 the root.
            sViewsWithIds.put(R.id.tv_title, 2);
            sViewsWithIds.put(R.id.web, 3);
        }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created lazily on the first pass with a presenter and reused afterwards; only its handler
     * changes.
     */
    private WebActivityClickListener webClickListener;
    private long dirtyFlags = -1L;

    public WebActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebActivityBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
        @NonNull Object[] bindings) {

        // No observable fields, so onFieldChange has nothing to track and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.dorratec.component.widget.JSWebView) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A full refresh on construction makes the first pass set the image's click listener, or
        // clear it when no presenter has been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone suffices because the only view update tests 0x3, which includes it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the presenter id is accepted; any other id returns false, and a value that is not a
        // WebViewActions fails the cast.
        boolean variableSet = true;
            if (BR.presenter == variableId) {
                setPresenter((SimpleWebViewActivity.WebViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SimpleWebViewActivity.WebViewActions Presenter) {
        // Stored before the bit is set, so the pass that picks up bit 0 reads this presenter;
        // notifyPropertyChanged then informs property listeners.
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setPresenter call during this pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // presenter
        com.dorratec.account.SimpleWebViewActivity.WebViewActions presenter = mPresenter;
        // null when there is no presenter
        WebActivityClickListener presenterOnClick = null;
        // Worked example: after setPresenter(null) the snapshot is 0x1, so this block runs,
        // presenterOnClick stays null and the image's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {

            if (presenter != null) {
                if (webClickListener == null) {
                    webClickListener = new WebActivityClickListener();
                }
                presenterOnClick = webClickListener.setHandler(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(presenterOnClick);
        }
    }
    // Listener Stub Implementations
    public static class  WebActivityClickListener implements android.view.View.OnClickListener{
        private SimpleWebViewActivity.WebViewActions handler;

        /**
         * Returns null for a null presenter so the result clears the view's listener; otherwise
         * returns this same instance.
         */
        public WebActivityClickListener setHandler(SimpleWebViewActivity.WebViewActions value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setHandler only with a non-null presenter, so handler is set
            // whenever the image holds this listener.
            this.handler.onBackClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
