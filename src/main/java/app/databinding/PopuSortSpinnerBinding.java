package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.library.SpinnerAdapter;

public class PopuSortSpinnerBinding extends SortSpinnerPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRootView;
    @NonNull
    private final ListView listView;
    private long mDirtyFlags = -1L;

    public PopuSortSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PopuSortSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        listView = (ListView) bindings[1];
        listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterView.OnItemClickListener itemClickListener = this.itemClickListener;
        SpinnerAdapter sortOption = this.sortOption;
        if ((dirtyFlags & 0x6L) != 0) {
            listView.setAdapter(sortOption);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            listView.setOnItemClickListener(itemClickListener);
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
            mDirtyFlags = 0x4L;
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
        if (60 == variableId) {
            setItemClickListener((AdapterView.OnItemClickListener) object);
        } else if (2 == variableId) {
            setSortOption((SpinnerAdapter) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable AdapterView.OnItemClickListener ItemClickListener) {
        this.itemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setSortOption(@Nullable SpinnerAdapter SortOption) {
        this.sortOption = SortOption;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
