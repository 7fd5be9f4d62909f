/*
 * Holds direct references to the views of the activity_account_binding layout and a bindable
 * AccountBindingActivity variable. The layout has two setting rows, each already bound as an
 * ItemSettingContentBinding, and a title bar. Callers get an instance through inflate or bind. The
 * short overloads pass DataBindingUtil's default component to the component-taking overloads,
 * which give the layout id to ViewDataBinding. setActivity is abstract, so a concrete subclass
 * decides how the stored activity reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.me.account.setting.AccountBindingActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class AccountBindingBinding extends ViewDataBinding {
  /**
   * Nested bindings for the two included setting rows; their labels and icons are reached through
   * these fields, such as firstItem.firstLabel.
   */
  @NonNull
  public final ItemSettingContentBinding firstItem;

  @NonNull
  public final ItemSettingContentBinding secondItem;

  @NonNull
  public final ActivityTitleBar titleBar;

  /**
   * Assigned only by a subclass's setActivity; until then getActivity returns null.
   */
  @Bindable
  public AccountBindingActivity mActivity;

  public AccountBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingContentBinding firstItem, ItemSettingContentBinding secondItem,
      ActivityTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.titleBar = titleBar;
  }

  public abstract void setActivity(@Nullable AccountBindingActivity activity);

  @Nullable
  public AccountBindingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AccountBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters and the inflated root
    // is not added to it.
    return ViewDataBinding.<AccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, null, false, component);
  }

  @Deprecated
  public static AccountBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout id maps to this binding class; a view inflated from
    // another layout would not give an AccountBindingBinding.
    return (AccountBindingBinding)bind(component, view, R.layout.activity_account_binding);
  }
}
