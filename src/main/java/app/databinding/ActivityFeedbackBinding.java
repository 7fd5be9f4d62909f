/*
 * Concrete binding for the feedback screen with no variables and no expressions. Construction maps
 * three views from the root, passes the title bar and list to the superclass, and schedules one
 * initial rebind. That rebind, like any later one, only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class ActivityFeedbackBinding extends FeedbackListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array: slot 0 holds the root, and these two ids fill
    // slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.atb, 1);
    sViewsWithIds.put(R.id.rv_my_feedback, 2);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // 0x1: full rebind
  private long mDirtyFlags = -1L;

  public ActivityFeedbackBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root, the title bar and the list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorratec.dj.views.ActivityTitleBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root.
    this.rootLayout.setTag(null);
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
    // Nothing is bound from data, so a rebind only resets the flag that hasPendingBindings checks.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
