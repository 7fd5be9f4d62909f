/*
 * Binds one setting-row layout, item_setting_content_no_img, exposing an icon, a value view, a
 * subtitle and a title text. It declares no bindable variables and no setters, so the class
 * carries only view references. The static factories inflate the row or wrap an existing one, and
 * the shorter overloads supply the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class ItemSettingContentNoImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleText;

  public ItemSettingContentNoImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView valueView, TextView subtitle, TextView titleText) {
    // Each field is final and annotated @NonNull. Callers are promised all four views, and the
    // references never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.valueView = valueView;
    this.subtitle = subtitle;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemSettingContentNoImgBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, with no parent to resolve its root layout_ attributes.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingContentNoImgBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a container as root with attachToRoot false gives the row that container's layout
    // params without adding the row to it.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingContentNoImgBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_setting_content_no_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSettingContentNoImgBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_setting_content_no_img, null, false, bindingComponent);
  }

  public static ItemSettingContentNoImgBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingContentNoImgBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only on the root view of an item_setting_content_no_img layout.
    return (ItemSettingContentNoImgBinding)bind(bindingComponent, view, R.layout.item_setting_content_no_img);
  }
}
