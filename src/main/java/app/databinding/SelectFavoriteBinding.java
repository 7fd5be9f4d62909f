/*
 * Binds the activity_select_favorite layout. A button, a ContentLoadingProgressBar, a title bar
 * and a ViewPager2 are fixed at construction. One bindable SelectFavoriteActivity reference is set
 * by a subclass and read by getActivity. Static factories inflate the layout or bind an existing
 * view. They all reach inflateInternal or bind with the same layout id, using the default
 * component from DataBindingUtil when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.SelectFavoriteActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class SelectFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until a subclass's setActivity stores an activity, so getActivity may return null.
   */
  @Bindable
  public SelectFavoriteActivity mActivity;

  /**
   * Parameters arrive in the order the subclass passes them, and each is stored once in a final
   * field.
   */
  public SelectFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ContentLoadingProgressBar progressBar, ActivityTitleBar titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable SelectFavoriteActivity activity);

  @Nullable
  public SelectFavoriteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static SelectFavoriteBinding inflateView(@NonNull LayoutInflater inflater) {
    // Attaches the result to no parent. The caller must place the returned root view itself, for
    // example as an activity's content view or inside a container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFavoriteBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SelectFavoriteBinding)inflateInternal(inflater, R.layout.activity_select_favorite, null, false, component);
  }

  @NonNull
  public static SelectFavoriteBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFavoriteBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectFavoriteBinding)inflateInternal(inflater, R.layout.activity_select_favorite, root, attachToRoot, component);
  }

  public static SelectFavoriteBinding bindView(@NonNull View view) {
    // Uses the default component, as every non-deprecated overload here does.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFavoriteBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (SelectFavoriteBinding)bind(component, view, R.layout.activity_select_favorite);
  }
}
