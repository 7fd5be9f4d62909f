/*
 * Gives typed access to the button, icon, title and subtitle views of the item_setting_vip layout.
 * The layout has no bindable variables, so callers set text, images and click handling on the
 * views themselves. Instances come from inflateView, which inflates the layout, or from bindView,
 * which wraps an existing view of that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class ItemSettingVipBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Each view arrives already found and is stored once in a final field; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  public ItemSettingVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ItemSettingVipBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingVipBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingVipBinding>inflateInternal(inflater, R.layout.item_setting_vip, null, false, component);
  }

  @NonNull
  public static ItemSettingVipBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the root take layout parameters from that
    // parent without being added to it.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingVipBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingVipBinding>inflateInternal(inflater, R.layout.item_setting_vip, parent, attachToParent, component);
  }

  public static ItemSettingVipBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingVipBinding bindView(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind, so the view must come from item_setting_vip.
    return (ItemSettingVipBinding)bind(component, view, R.layout.item_setting_vip);
  }
}
