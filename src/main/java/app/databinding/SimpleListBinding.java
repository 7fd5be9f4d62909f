/*
 * Binds a list container whose only inputs are an adapter and an item click listener, both pushed
 * straight onto the ListView. Each setter stores the value, marks one dirty bit, notifies its id
 * and requests a rebind. executeBindings copies and clears the bits under the lock, then applies
 * an input only when its own bit or the full-invalidation bit is set.
 */
package app.databinding;

import android.view.View;

public class SimpleListBinding extends PopuSourceBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIndexes = null;
    private long dirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;

    @androidx.annotation.NonNull
    private final android.widget.ListView listView;


    public SimpleListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the ListView, both found by binding tag
        // because there are no includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIndexes));
    }

    private SimpleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (android.widget.ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 belongs to both masks in executeBindings, so the first pass sets both the
            // adapter and the listener.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 60 and 2 are the same ids the setters pass to notifyPropertyChanged.
        if (60 == variableId) {
            setItemClickListener((android.widget.AdapterView.OnItemClickListener) variable);
        } else if (2 == variableId) {
            setSource((app.library.SourceAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemClickListener(@androidx.annotation.Nullable android.widget.AdapterView.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setSource(@androidx.annotation.Nullable app.library.SourceAdapter Source) {
        this.mSource = Source;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and reset in one locked step, so a setter racing with this pass leaves its
        // bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.widget.AdapterView.OnItemClickListener itemClickListener = this.mItemClickListener;
        app.library.SourceAdapter source = this.mSource;
        // 0x6 means the source changed or everything is invalid. For example, setSource alone
        // leaves the flags at 0x2, so only setAdapter runs and the click listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.listView.setAdapter(source);
        }
        // 0x5 pairs the listener bit 0x1 with the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {

            this.listView.setOnItemClickListener(itemClickListener);
        }
    }
}
