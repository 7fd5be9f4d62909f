package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class ItemBaseListAdapterBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  public ItemBaseListAdapterBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
  }

  public static ItemBaseListAdapterBottomBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Binding classes
   * in preference to calling this method directly.
   */
  @Deprecated
  public static ItemBaseListAdapterBottomBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ItemBaseListAdapterBottomBinding) bind(component, view, R.layout.item_base_list_adapter_bottom);
  }

  @NonNull
  public static ItemBaseListAdapterBottomBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBaseListAdapterBottomBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Binding classes
   * in preference to calling this method directly.
   */
  @Deprecated
  @NonNull
  public static ItemBaseListAdapterBottomBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemBaseListAdapterBottomBinding) inflateInternal(inflater, R.layout.item_base_list_adapter_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBaseListAdapterBottomBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBaseListAdapterBottomBinding) inflateInternal(inflater, R.layout.item_base_list_adapter_bottom, null, false, component);
  }
}
