/*
 * Holds typed references to the views of the account-management layout, so callers reach them
 * without looking views up by id. The static inflateView overloads build the view tree from
 * R.layout.activity_account_manage and return this binding. bindView wraps a view tree that
 * already exists. Every shorter overload fills in DataBindingUtil.getDefaultComponent() and
 * delegates to a longer one. The class declares only view fields and no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final Button logoutButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Typed as a nested ItemSettingContentBinding rather than a plain View, so the included row's
   * own child views are reached through phoneItem and emailItem.
   */
  @NonNull
  public final ItemSettingContentBinding phoneItem;

  @NonNull
  public final ItemSettingContentBinding emailItem;

  @NonNull
  public final ActivityTitleBar titleBar;

  public ActivityAccountManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button logoutButton, View topDivider, View bottomDivider,
      ItemSettingContentBinding phoneItem, ItemSettingContentBinding emailItem, ActivityTitleBar titleBar) {
    // Each field is final and assigned once here, so a binding never swaps its views; every
    // inflate or bind call yields a new set tied to one view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.phoneItem = phoneItem;
    this.emailItem = emailItem;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAccountManageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountManageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_manage, null, false, bindingComponent);
  }

  public static ActivityAccountManageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_account_manage layout; the cast narrows the
    // library's ViewDataBinding result to this type.
    return (ActivityAccountManageBinding)bind(bindingComponent, view, R.layout.activity_account_manage);
  }
}
