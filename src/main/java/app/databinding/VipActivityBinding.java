/*
 * Holds the single FrameLayout container of the VIP activity layout and builds that binding,
 * either by inflating activity_vip or by wrapping an existing view. Each short overload supplies
 * DataBindingUtil's default component and forwards to the overload that takes a component, which
 * calls ViewDataBinding with the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

/**
 * Has no bindable variables, so the container field is the only state it adds to the base binding.
 */
public abstract class VipActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  public VipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipActivityBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching, so the root gets no container layout
    // params.
    return ViewDataBinding.<VipActivityBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static VipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views that are already inflated instead of creating new ones; the view passed in
    // has to be the root of activity_vip.
    return (VipActivityBinding)bind(component, view, R.layout.activity_vip);
  }
}
