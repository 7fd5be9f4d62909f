/*
 * Binds the item_setting_user_info_right_img layout to four typed view references and declares no
 * bindable variables. It therefore has no setters, and callers fill the views directly, for
 * example by setting text on titleText or an image on valueView. The inflate overloads create the
 * view tree and bind wraps one that already exists; both end in ViewDataBinding helpers with the
 * same layout id.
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

public abstract class ItemSettingUserInfoRightImgBinding extends ViewDataBinding {
  /**
   * A RoundRectContainer; like the other view fields it is final and set once in the constructor.
   */
  @NonNull
  public final RoundRectContainer roundContainer;

  @NonNull
  public final ImageView valueView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView titleText;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The four views are stored
   * by position, and two of them are ImageViews, so swapping valueView and arrowRight still
   * compiles.
   */
  public ItemSettingUserInfoRightImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectContainer roundContainer, ImageView valueView,
      ImageView arrowRight, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundContainer = roundContainer;
    this.valueView = valueView;
    this.arrowRight = arrowRight;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemSettingUserInfoRightImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, adding it is left to the
   * caller.
   */
  @NonNull
  public static ItemSettingUserInfoRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingUserInfoRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingUserInfoRightImgBinding>inflateInternal(inflater, R.layout.item_setting_user_info_right_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingUserInfoRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingUserInfoRightImgBinding>inflateInternal(inflater, R.layout.item_setting_user_info_right_img, null, false, component);
  }

  public static ItemSettingUserInfoRightImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding builds for the given view from
   * R.layout.item_setting_user_info_right_img.
   */
  @Deprecated
  public static ItemSettingUserInfoRightImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSettingUserInfoRightImgBinding)bind(component, view, R.layout.item_setting_user_info_right_img);
  }
}
