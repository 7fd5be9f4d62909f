/*
 * Gives typed access to the item_setting_user_info_left_img layout: a round-rect container, an
 * icon and an arrow image, and title, subtitle and value texts. It holds no bindable variables, so
 * callers set these views directly. Instances come from inflate, which creates the layout, or from
 * bind, which wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one.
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
import com.dorratec.dj.views.RoundRectContainer;

abstract public class ItemSettingUserInfoLeftImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundRectContainer roundContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ItemSettingUserInfoLeftImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectContainer roundContainer, ImageView iconImage,
      ImageView arrowImage, TextView titleText, TextView subtitleText, TextView valueText) {
    // The constructor takes its views in the order container, icon, arrow, title, subtitle, value,
    // which differs from the order the fields are declared in. Callers must follow the parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundContainer = roundContainer;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemSettingUserInfoLeftImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingUserInfoLeftImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingUserInfoLeftImgBinding>inflateInternal(inflater, R.layout.item_setting_user_info_left_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingUserInfoLeftImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingUserInfoLeftImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so placing the returned view in a parent is left to the caller.
    return ViewDataBinding.<ItemSettingUserInfoLeftImgBinding>inflateInternal(inflater, R.layout.item_setting_user_info_left_img, null, false, component);
  }

  public static ItemSettingUserInfoLeftImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingUserInfoLeftImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ItemSettingUserInfoLeftImgBinding)bind(component, view, R.layout.item_setting_user_info_left_img);
  }
}
