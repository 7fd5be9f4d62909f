/*
 * Binding for a layout whose only view is its root, which the superclass receives as emptyView.
 * There is no id map and there are no variables. Construction maps one slot, clears its tag and
 * schedules a rebind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemViewBinding extends BaseLoadEmptyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // 0x1: full rebind
  private long mDirtyFlags = -1L;

  public ItemViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root itself, also passed up as emptyView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[0]
        );
    // Removes the tag that mapBindings used to find the view.
    this.emptyView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 marks a pending rebind, so hasPendingBindings reports true until executeBindings
      // runs.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so clearing the flag is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
