/*
 * Binds the item_sight layout, which declares no view fields, only two bindable variables: a
 * DebouncedClickListener held in mSightState and a Sight held in mSight. Data enters through
 * setSightState and setSight after creation; views are reached through layout expressions or
 * getRoot. The factories inflate or bind R.layout.item_sight through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.sights.Sight;

public abstract class ItemSightBinding extends ViewDataBinding {
  /**
   * The field named for state is typed as a DebouncedClickListener. It is null until assigned.
   */
  @Bindable
  public DebouncedClickListener mSightState;

  @Bindable
  public Sight mSight;

  /**
   * With no views to store, the constructor only forwards the component, root and field count.
   */
  public ItemSightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSightState(@Nullable DebouncedClickListener sightState);

  @Nullable
  public DebouncedClickListener getSightState() {
    return mSightState;
  }

  public abstract void setSight(@Nullable Sight sight);

  @Nullable
  public Sight getSight() {
    return mSight;
  }

  @NonNull
  public static ItemSightBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSightBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the row gets the parent's layout params but is not added. This
    // suits views that a RecyclerView attaches itself.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSightBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSightBinding>inflateInternal(inflater, R.layout.item_sight, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSightBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSightBinding>inflateInternal(inflater, R.layout.item_sight, null, false, component);
  }

  public static ItemSightBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSightBinding bindView(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind, which works with views that already exist rather than creating new
    // ones.
    return (ItemSightBinding)bind(component, view, R.layout.item_sight);
  }
}
