/*
 * Holds the views of the bottom list dialog layout, a list container and a title, along with the
 * two values bound into it: a click handler and a selected flag. Every static inflate or bind
 * overload ends in one call that passes R.layout.fragment_bottom_list_dialog, so each path builds
 * or wraps the same layout. The overloads without a component argument supply DataBindingUtil's
 * default component. The setters are abstract, so a concrete subclass stores each value and
 * applies it to the views, and the getters here return whatever it stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

import app.ui.dialog.BottomListDialog.ItemClickHandler;

public abstract class BottomListDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ItemClickHandler mListItemModel;

  @Bindable
  public Boolean mSelected;

  public BottomListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.titleText = titleText;
  }

  public abstract void setListItemModel(@Nullable ItemClickHandler listItemModel);

  @Nullable
  public ItemClickHandler getListItemModel() {
    return mListItemModel;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root is returned detached and the caller
    // must add it to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent during this call. With false,
    // parent only shapes the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Every inflate path funnels into this call, so the layout id is fixed in one place per path.
    return ViewDataBinding.<BottomListDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_list_dialog, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomListDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_list_dialog, null, false, bindingComponent);
  }

  public static BottomListDialogBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomListDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BottomListDialogBinding)bind(bindingComponent, view, R.layout.fragment_bottom_list_dialog);
  }
}
