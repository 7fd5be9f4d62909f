/*
 * Binds the title_bar_activity layout: a back button and right icon, both ImageViews, and a title
 * TextView, together with a bindable ActivityTitleBar. The title bar object comes in through the
 * abstract setTitleBar and is read back by getTitleBar, while the view fields are fixed at
 * construction. Factories inflate the layout or bind an existing tree, using the default binding
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class TitleBarActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Not initialized, so getTitleBar returns null until this field is assigned.
   */
  @Bindable
  public ActivityTitleBar mTitleBar;

  /**
   * backButton and rightIcon are both ImageView, so swapping those two arguments compiles but
   * binds the wrong views.
   */
  public TitleBarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView rightIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  public abstract void setTitleBar(@Nullable ActivityTitleBar titleBar);

  @Nullable
  public ActivityTitleBar getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static TitleBarActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, going through the deprecated overload with the default
    // component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflating overload ends here, passing R.layout.title_bar_activity to the library's
    // inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_bar_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TitleBarActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_bar_activity, null, false, bindingComponent);
  }

  public static TitleBarActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarActivityBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only on the root view of a title_bar_activity layout.
    return (TitleBarActivityBinding)bind(bindingComponent, view, R.layout.title_bar_activity);
  }
}
