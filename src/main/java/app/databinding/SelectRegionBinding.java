package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class SelectRegionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityTitleBar titleBar;

  public SelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ActivityTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SelectRegionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRegionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SelectRegionBinding)inflateInternal(inflater, R.layout.activity_select_region, null, false, component);
  }

  @NonNull
  public static SelectRegionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRegionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectRegionBinding)inflateInternal(inflater, R.layout.activity_select_region, root, attachToRoot, component);
  }

  public static SelectRegionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRegionBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (SelectRegionBinding)bind(component, view, R.layout.activity_select_region);
  }
}
