/*
 * Gives typed access to three views of the view_guide_dj layout: an icon, a LinearLayout container
 * and a message text view. It declares no bindable variables, so callers set view content directly
 * through these fields. The inflate overloads create a new tree and bind wraps an existing one;
 * the shorter forms fetch DataBindingUtil's default component and forward to the forms that take a
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class ViewGuideDjBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView message;

  /**
   * Stores the views found by the subclass, in the order given, without checking them.
   */
  public ViewGuideDjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.message = message;
  }

  @NonNull
  public static ViewGuideDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGuideDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuideDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGuideDjBinding>inflateInternal(inflater, R.layout.view_guide_dj, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGuideDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ViewGuideDjBinding>inflateInternal(inflater, R.layout.view_guide_dj, null, false, component);
  }

  public static ViewGuideDjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuideDjBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from view_guide_dj.
    return (ViewGuideDjBinding)bind(component, view, R.layout.view_guide_dj);
  }
}
