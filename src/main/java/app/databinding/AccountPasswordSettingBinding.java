/*
 * Holds typed references to the views of the password-setting screen layout and a bindable
 * account-activity variable. Static factories either inflate activity_password_setting or attach
 * to a view that is already inflated. The short inflate and bind overloads add DataBindingUtil's
 * default component and forward to the overloads that take an explicit component, and those call
 * ViewDataBinding with this layout resource. A concrete subclass supplies setAccountActivity and
 * the binding logic.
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

public abstract class AccountPasswordSettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingContentBinding leftButton;

  @NonNull
  public final ItemSettingContentBinding rightButton;

  @NonNull
  public final ActivityTitleBar titleBar;

  /**
   * Variable the layout binds against; getAccountActivity returns it as is, so it stays null until
   * something assigns it.
   */
  @Bindable
  public AccountBindingActivity mAccountActivity;

  public AccountPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingContentBinding leftButton, ItemSettingContentBinding rightButton,
      ActivityTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleBar = titleBar;
  }

  /**
   * Left to the concrete subclass; the getter below only returns mAccountActivity, so what it sees
   * depends on that implementation storing the value. Null is allowed.
   */
  public abstract void setAccountActivity(@Nullable AccountBindingActivity accountActivity);

  @Nullable
  public AccountBindingActivity getAccountActivity() {
    return mAccountActivity;
  }

  @NonNull
  public static AccountPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new hierarchy is added to root, and
    // with a null root it has no layout params from a parent.
    return ViewDataBinding.<AccountPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, null, false, component);
  }

  public static AccountPasswordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is whichever concrete binding the
    // library resolves for this layout.
    return (AccountPasswordSettingBinding)bind(component, view, R.layout.activity_password_setting);
  }
}
