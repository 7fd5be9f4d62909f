/*
 * Binds a user agreement layout, holding a title bar and a web view, with a UserAgreementActivity
 * as its only variable. setActivity stores the activity without setting a dirty bit or requesting
 * a rebind. executeBindings only clears the flags, so this class never applies the stored activity
 * to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.UserAgreementActivity;

public class UserAgreementBinding extends ActivityUserAgreementBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The title bar and web view are found by id in slots 1 and 2, and slot 0 is the root.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.wv, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public UserAgreementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UserAgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorratec.dj.views.ActivityTitleBar) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pass as due, although the pass itself updates nothing.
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
    // Only id 31 is accepted; a value that is not a UserAgreementActivity throws
    // ClassCastException, and other ids return false.
    if (31 == variableId) {
      setActivity((UserAgreementActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable UserAgreementActivity Activity) {
    // Only stores the reference: no dirty bit, property notification or rebind follows.
    this.activity = Activity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The pass only resets the flags, after which hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
