/*
 * Holds the web login screen's frame container and close image, plus the WebLoginActivity bound
 * into the layout. Each inflate or bind overload reaches one call with
 * R.layout.activity_web_login, using DataBindingUtil's default component when none is given.
 * setActivity is abstract: a concrete subclass stores the activity in mActivity and applies it,
 * and getActivity returns that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.me.account.WebLoginActivity;

public abstract class WebLoginBinding extends ViewDataBinding {
  /**
   * The frame is exposed so a view can be added into it by code.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The close image is exposed as a field, so a click listener can also be set on it directly.
   */
  @NonNull
  public final ImageView closeImage;

  @Bindable
  public WebLoginActivity mActivity;

  public WebLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView closeImage) {
    // The superclass records the root first, then both views are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.closeImage = closeImage;
  }

  public abstract void setActivity(@Nullable WebLoginActivity activity);

  @Nullable
  public WebLoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static WebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller sets the root as content or adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent now; false uses parent only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Shared end point of the inflate overloads.
    return ViewDataBinding.<WebLoginBinding>inflateInternal(inflater, R.layout.activity_web_login, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WebLoginBinding>inflateInternal(inflater, R.layout.activity_web_login, null, false, bindingComponent);
  }

  public static WebLoginBinding bind(@NonNull View view) {
    // Maps an already inflated view of this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (WebLoginBinding)bind(bindingComponent, view, R.layout.activity_web_login);
  }
}
