/*
 * Holds the three views of a settings row, a check box, an icon and a label text. There are no
 * bound variables, so callers set the views directly through the public fields. Every inflate or
 * bind overload ends in one call with R.layout.item_setting_check, and DataBindingUtil's default
 * component fills in when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class SettingCheckBinding extends ViewDataBinding {
  /**
   * Final, so the row's CheckBox, icon and label fields keep the views passed to the constructor.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  public SettingCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView iconImage, TextView labelText) {
    // The superclass records the root before the three views are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @NonNull
  public static SettingCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller or an adapter adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a row is inflated for a list, parent supplies layout params; attachToParent true would
    // also add the row to it right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Common end point of both inflate chains.
    return ViewDataBinding.<SettingCheckBinding>inflateInternal(inflater, R.layout.item_setting_check, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SettingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SettingCheckBinding>inflateInternal(inflater, R.layout.item_setting_check, null, false, bindingComponent);
  }

  public static SettingCheckBinding bind(@NonNull View view) {
    // Wraps an existing row view of this layout, for example one being reused, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SettingCheckBinding)bind(bindingComponent, view, R.layout.item_setting_check);
  }
}
