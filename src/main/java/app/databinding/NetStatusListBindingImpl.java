/*
 * Binds the net status list layout to the RecyclerView and NetStatusView fields declared by
 * BaseListFragmentBinding. The constructor maps the tree into three slots, passes slots 2 and 1 to
 * the base class and keeps slot 0, the root, as rootLayout. The binding takes no variables and
 * observes no fields, so its whole cycle is invalidateAll setting a flag and requesting a rebind,
 * then executeBindings clearing the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.R;
import com.dorratec.dj.views.NetStatusView;

public class NetStatusListBindingImpl extends BaseListFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers are indexes into the array from mapBindings; slot 0 is taken by the root view.
    sViewsWithIds.put(R.id.rv_list, 1);
    sViewsWithIds.put(R.id.nsv_tip, 2);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  // pending rebind flags; non-zero while bindings are outstanding
  private long mDirtyFlags = -1L;

  public NetStatusListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NetStatusListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (NetStatusView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag the binding library reads when mapping views, now that the root is
    // mapped; setRootTag then marks root as belonging to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
