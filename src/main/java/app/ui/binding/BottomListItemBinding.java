/*
 * Holds the views and bindable values for one row of the bottom list: a title TextView, plus an
 * item, its position, a click handler and a dark-mode flag. A subclass supplies the setters and
 * the logic that pushes these values into the views. The static inflate methods create an instance
 * by inflating the row layout, and the bind methods attach one to a view already inflated from it.
 * Overloads without a component argument pass the default component from DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.BottomListDialog;
import app.ui.appbar.ItemInfo;

import com.dorratec.ui.R;

public abstract class BottomListItemBinding extends ViewDataBinding {
  /**
   * Assigning these public fields directly marks nothing dirty; in the shown subclass, only the
   * setters schedule a view update.
   */
  @Bindable
  public ItemInfo itemInfo;

  @Bindable
  public Integer position;

  @Bindable
  public BottomListDialog.ItemClickHandler clickProxy;

  @Bindable
  public Boolean darkMode;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is the view the subclass located in the inflated layout, and _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  public BottomListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItemInfo(@Nullable ItemInfo itemInfo);

  @Nullable
  public ItemInfo getItemInfo() {
    return itemInfo;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setClickProxy(@Nullable BottomListDialog.ItemClickHandler clickProxy);

  @Nullable
  public BottomListDialog.ItemClickHandler getClickProxy() {
    return clickProxy;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @Nullable
  public Boolean getDarkMode() {
    return darkMode;
  }

  @NonNull
  public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BottomListItemBinding>inflateInternal(inflater, R.layout.zyui_item_bottom_list, null, false, component);
  }

  @NonNull
  public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomListItemBinding>inflateInternal(inflater, R.layout.zyui_item_bottom_list, root, attachToRoot, component);
  }

  public static BottomListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from the row layout instead of inflating a new one.
    return (BottomListItemBinding)ViewDataBinding.bind(component, view, R.layout.zyui_item_bottom_list);
  }
}
