/*
 * Holds the title TextView of the item_bottom_list row and three bindable variables: a click
 * handler, the ItemInfo shown, and the row's position. A list adapter would typically inflate one
 * instance per row through inflate and then fill it through the abstract setters. How those values
 * reach titleView is up to the concrete subclass. The getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.appbar.ItemInfo;
import app.ui.dialog.BottomListDialog.ItemClickHandler;
import com.dorratec.dj.R;

public abstract class ItemBottomListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * The handler type comes from BottomListDialog, so row clicks are passed to that dialog's
   * ItemClickHandler.
   */
  @Bindable
  public ItemClickHandler mListPresenter;

  @Bindable
  public ItemInfo mItem;

  /**
   * Boxed Integer, so it can be null until setPosition is called, and unboxing it without a check
   * could throw.
   */
  @Bindable
  public Integer mPosition;

  public ItemBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Abstract so that the subclass can both store the value and mark the binding for rebinding.
   */
  public abstract void setListPresenter(@Nullable ItemClickHandler listPresenter);

  @Nullable
  public ItemClickHandler getListPresenter() {
    return mListPresenter;
  }

  /**
   * The ItemInfo passed here supplies what the row shows.
   */
  public abstract void setItem(@Nullable ItemInfo item);

  @Nullable
  public ItemInfo getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The four-argument overload is the one the shorter inflate overload routes to, using the
    // default component.
    return ViewDataBinding.<ItemBottomListBinding>inflateInternal(inflater, R.layout.item_bottom_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomListBinding>inflateInternal(inflater, R.layout.item_bottom_list, null, false, component);
  }

  @Deprecated
  public static ItemBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose layout id maps to this class.
    return (ItemBottomListBinding)bind(component, view, R.layout.item_bottom_list);
  }
}
