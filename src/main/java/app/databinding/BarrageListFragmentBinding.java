/*
 * Exposes the single recycler view of the barrage-list fragment layout and builds that binding,
 * either by inflating fragment_barrage_list or by wrapping an existing view. Each short overload
 * supplies DataBindingUtil's default component and forwards to the overload that takes an explicit
 * component and names the layout resource.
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
import com.dorratec.dj.views.ChildRecyclerView;

/**
 * Declares no variables, so it carries only the view reference and the factories; any rebinding
 * belongs to a subclass.
 */
public abstract class BarrageListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ChildRecyclerView barrageList;

  public BarrageListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChildRecyclerView barrageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageList = barrageList;
  }

  @NonNull
  public static BarrageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarrageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarrageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarrageListFragmentBinding>inflateInternal(inflater, R.layout.fragment_barrage_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BarrageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<BarrageListFragmentBinding>inflateInternal(inflater, R.layout.fragment_barrage_list, null, false, component);
  }

  public static BarrageListFragmentBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarrageListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BarrageListFragmentBinding)bind(component, view, R.layout.fragment_barrage_list);
  }
}
