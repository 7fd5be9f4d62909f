/*
 * Gives typed access to the base_load_more_view layout and the LoadMoreView inside it, either by
 * inflating that layout or by binding a view already inflated from it. The inflateView overloads
 * and bindView take the default binding component from DataBindingUtil and pass it to the
 * component-taking variants. Those variants call the ViewDataBinding helpers with the layout id
 * fixed to R.layout.base_load_more_view.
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
import com.dorratec.dj.views.LoadMoreView;

public abstract class BaseLoadMoreViewBinding extends ViewDataBinding {
  @NonNull
  public final LoadMoreView loadMoreView;

  /**
   * The three leading arguments go unchanged to ViewDataBinding, and loadMoreView is the instance
   * already found in the inflated tree.
   */
  public BaseLoadMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadMoreView loadMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreView = loadMoreView;
  }

  @NonNull
  public static BaseLoadMoreViewBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLoadMoreViewBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateViewInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLoadMoreViewBinding inflateViewInGroupWith(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object component) {
    // parent supplies layout params for the inflated root even when attachToParent is false, so
    // the root keeps the sizes declared in the layout.
    return ViewDataBinding.<BaseLoadMoreViewBinding>inflateInternal(inflater, R.layout.base_load_more_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BaseLoadMoreViewBinding inflateViewWith(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passing no parent and false returns a detached root whose layout params are not resolved
    // against any container.
    return ViewDataBinding.<BaseLoadMoreViewBinding>inflateInternal(inflater, R.layout.base_load_more_view, null, false, component);
  }

  public static BaseLoadMoreViewBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoadMoreViewBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when view is the root of a base_load_more_view inflation that bind can
    // resolve to this binding type.
    return (BaseLoadMoreViewBinding)bind(component, view, R.layout.base_load_more_view);
  }
}
