/*
 * Binds a footer row to a click listener and a loading flag. The listener goes on a LinearLayout,
 * and the flag decides whether that layout or a status TextView is visible. Bit 0x1 marks a new
 * item, 0x2 a new loading value and 0x4 a full rebind. executeBindings copies and clears them,
 * attaches the listener under 0x5, and sets visibility under 0x6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;

public class ProgressRowBinding extends ItemFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The progress bar and text view found by id go to the superclass and are never changed
        // here.
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout clickableLayout;
    @NonNull
    private final TextView statusText;


    private long pendingFlags = -1L;

    public ProgressRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the clickable layout, the status text and the two views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProgressRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
               ,   (ProgressBar) bindings[3]
               ,   (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 and 2 are found by tag and are the only views this class changes.
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-rebind bit, which both 0x5 and 0x6 contain.
                pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the id of the item and 8 the id of loading. The value is cast, so a value of the
        // wrong type throws ClassCastException.
        if (60 == variableId) {
            setItem((DebouncedClickListener) variable);
        }
        else if (8 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DebouncedClickListener Item) {
        this.mItem = Item;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x2 affects only the visibility step, never the listener.
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        app.fragment.click.DebouncedClickListener item = this.mItem;
        java.lang.Boolean loading = this.mLoading;
        int loadingSafeUnboxLoadingBooleanTrueViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLELoadingViewGONE = 0;
        boolean loadingSafeUnbox = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(loading)
                loadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x6L) != 0) {
                if(loadingSafeUnbox) {
                        // Bits 0x8 to 0x40 record the branch chosen within this pass only; nothing
                        // reads them later.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeUnbox(loading) ? View.GONE : View.VISIBLE
                loadingSafeUnboxLoadingBooleanTrueViewGONEViewVISIBLE = (loadingSafeUnbox) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingViewVISIBLELoadingViewGONE = (loadingSafeUnbox) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item removes the listener from the layout.
            this.clickableLayout.setOnClickListener(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The two views always get opposite visibility, so only one of them is shown at a
            // time.
            this.clickableLayout.setVisibility(loadingViewVISIBLELoadingViewGONE);
            this.statusText.setVisibility(loadingSafeUnboxLoadingBooleanTrueViewGONEViewVISIBLE);
        }
    }
}
