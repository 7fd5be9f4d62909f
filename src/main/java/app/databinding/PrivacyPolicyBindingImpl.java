/*
 * Binds the privacy policy layout to the title bar and WebView fields declared by
 * PrivacyPolicyBinding, keeping the ConstraintLayout at slot 0 as rootLayout. The mapped array
 * holds three slots: the root, the title bar and the WebView. setVariable accepts only the
 * activity variable id and passes the value to setActivity, which writes mActivity and nothing
 * else. invalidateAll sets a flag and requests a rebind, and executeBindings clears the flags
 * without changing any view.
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
import com.dorratec.dj.activity.PrivacyPolicyActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public class PrivacyPolicyBindingImpl extends PrivacyPolicyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.wv, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // pending rebind flags; non-zero while bindings are outstanding
  private long mDirtyFlags = -1L;

  public PrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ActivityTitleBar) bindings[1]
        , (WebView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings resets the flags to
      // zero.
      mDirtyFlags = 0x2L;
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
    // 31 is the binding variable id of the activity
    if (31 == variableId) {
      // A value of another type passed with id 31 fails this cast with a ClassCastException.
      setActivity((com.dorratec.dj.activity.PrivacyPolicyActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable PrivacyPolicyActivity Activity) {
    // Stores the activity without setting a flag or calling requestRebind, so this call schedules
    // no rebind.
    this.mActivity = Activity;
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
