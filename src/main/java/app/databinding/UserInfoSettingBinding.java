/*
 * Binds the activity_user_info_setting layout, exposing an ActivityTitleBar and three rows that
 * are bindings of included layouts, plus one bindable UserInfoSettingActivity held in mUser. After
 * inflateView or bindView creates it, setUser supplies the activity for layout expressions. The
 * factories call inflateInternal or bind with R.layout.activity_user_info_setting, using
 * DataBindingUtil's default component when none is given.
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
import com.dorratec.dj.me.account.setting.UserInfoSettingActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class UserInfoSettingBinding extends ViewDataBinding {
  /**
   * Each row has a different included-layout type: avatarRow is ItemSettingContentNoImgBinding,
   * nameRow is ItemSettingUserInfoRightImgBinding and phoneRow is
   * ItemSettingEditableContentBinding. Their views differ accordingly.
   */
  @NonNull
  public final ItemSettingContentNoImgBinding avatarRow;

  @NonNull
  public final ItemSettingUserInfoRightImgBinding nameRow;

  @NonNull
  public final ItemSettingEditableContentBinding phoneRow;

  @NonNull
  public final ActivityTitleBar titleBar;

  /**
   * Typed as the activity itself. It stays null until setUser or another assignment fills it.
   */
  @Bindable
  public UserInfoSettingActivity mUser;

  /**
   * Keeps the three nested bindings and the title bar as passed, and forwards the rest to
   * ViewDataBinding.
   */
  public UserInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingContentNoImgBinding avatarRow, ItemSettingUserInfoRightImgBinding nameRow,
      ItemSettingEditableContentBinding phoneRow, ActivityTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRow = avatarRow;
    this.nameRow = nameRow;
    this.phoneRow = phoneRow;
    this.titleBar = titleBar;
  }

  public abstract void setUser(@Nullable UserInfoSettingActivity user);

  @Nullable
  public UserInfoSettingActivity getUser() {
    return mUser;
  }

  @NonNull
  public static UserInfoSettingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoSettingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoSettingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id begins with activity_, while the class drops that prefix.
    return ViewDataBinding.<UserInfoSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserInfoSettingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInfoSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_setting, null, false, component);
  }

  public static UserInfoSettingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoSettingBinding bindView(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree rather than inflating a new one.
    return (UserInfoSettingBinding)bind(component, view, R.layout.activity_user_info_setting);
  }
}
