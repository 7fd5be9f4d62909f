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
import com.dorratec.dj.views.NetStatusView;

public abstract class BaseListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NetStatusView netStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  protected BaseListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetStatusView netStatusView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netStatusView = netStatusView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseListFragmentBinding>inflateInternal(inflater, R.layout.base_library_list_fragemnt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseListFragmentBinding>inflateInternal(inflater, R.layout.base_library_list_fragemnt, null, false, component);
  }

  public static BaseListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseListFragmentBinding)bind(component, view, R.layout.base_library_list_fragemnt);
  }
}
