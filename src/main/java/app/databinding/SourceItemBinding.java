/*
 * Binds one Source to a list row: its logo string goes to BindingAdapters.loadSourceLogo for the
 * icon, its name to the text view, and its selected state decides whether a second image shows. No
 * view is looked up by id, so all four slots are found by binding tag. setSource and invalidateAll
 * mark dirtyFlags and request a rebind; executeBindings re-reads all three fields when either bit
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.network.bean.src.Source;

import app.fragment2.BindingAdapters;

public class SourceItemBinding extends ItemSourceBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is tag-mapped; mapBindings gets four slots, 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.ImageView logoView;

    /**
     * Bit 0x1 marks a new source and 0x2 a full invalidate; the constructor's invalidateAll
     * replaces this -1.
     */
    private long dirtyFlags = -1;

    public SourceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SourceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the icon at slot 1 belongs to the superclass; the root, name and selection image
        // are kept here.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[3];
        this.logoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (96 == variableId) {
            setSource((Source) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSource(@Nullable Source Source) {
        this.mSource = Source;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setSource during the pass flags the next one
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // source.selected
        boolean sourceSelected = false;
        // source
        com.dorratec.dj.network.bean.src.Source source =  this.mSource;
        int logoViewAndroidViewGONEAndroidViewView = 0;
        // source != null
        boolean sourceJavaLangObjectNull = false;
        // source.logo
        java.lang.String sourceLogo = null;
        // source.name
        java.lang.String sourceName = null;


        if ((dirtyFlags & 0x3L) != 0) {


            // source != null
            sourceJavaLangObjectNull = (source) != (null);
            // With a null source, logo and name stay null and sourceSelected stays false, so the
            // icon loader gets null, the name is set to null and the image is GONE.
            if (sourceJavaLangObjectNull) {


                // read source.logo
                sourceLogo = source.getLogo();
                // read source.name
                sourceName = source.getName();
                // read source.selected
                sourceSelected = source.isSelected();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sourceSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // Example: a selected source gives VISIBLE; an unselected or null one gives GONE,
            // which also frees the image's layout space.
            logoViewAndroidViewGONEAndroidViewView = ((sourceSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadSourceLogo(this.icon, sourceLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, sourceName);
            this.logoView.setVisibility(logoViewAndroidViewGONEAndroidViewView);
        }
    }
}
