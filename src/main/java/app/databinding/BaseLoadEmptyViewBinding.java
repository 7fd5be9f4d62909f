/*
 * Holds the single emptyView reference for the base_load_empty_view layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * overload ends in inflateInternal or bind with the same layout id. The shorter forms fill in the
 * default binding component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class BaseLoadEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  public BaseLoadEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static BaseLoadEmptyViewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLoadEmptyViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BaseLoadEmptyViewBinding)inflateInternal(inflater, R.layout.base_load_empty_view, null, false, component);
  }

  @NonNull
  public static BaseLoadEmptyViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLoadEmptyViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BaseLoadEmptyViewBinding)inflateInternal(inflater, R.layout.base_load_empty_view, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one. It passes the same layout id, so the
   * binding matches that layout.
   */
  public static BaseLoadEmptyViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoadEmptyViewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (BaseLoadEmptyViewBinding)bind(component, view, R.layout.base_load_empty_view);
  }
}
