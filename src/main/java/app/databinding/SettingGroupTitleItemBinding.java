/*
 * Binds item_setting_group_title, whose only named view is titleText. It declares no bindable
 * variables and no setters, so this class offers only direct access to titleText after an inflate
 * or bind factory returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class SettingGroupTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The single text view is stored in its final field after super runs; _localFieldCount is passed
   * to the base class.
   */
  public SettingGroupTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static SettingGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the row is created detached and the XML layout params of its root view are not
    // resolved.
    return ViewDataBinding.<SettingGroupTitleItemBinding>inflateInternal(inflater, R.layout.item_setting_group_title, null, false, component);
  }

  @NonNull
  public static SettingGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row correct layout params without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingGroupTitleItemBinding>inflateInternal(inflater, R.layout.item_setting_group_title, root, attachToRoot, component);
  }

  public static SettingGroupTitleItemBinding bind(@NonNull View view) {
    // For a view already inflated from item_setting_group_title.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingGroupTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (SettingGroupTitleItemBinding)bind(component, view, R.layout.item_setting_group_title);
  }
}
