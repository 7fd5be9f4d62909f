/*
 * Holds two bindable values for the sort spinner popup, a SpinnerAdapter of sort options and an
 * item-click listener, and declares no view fields. Subclasses implement the setters; the getters
 * only return the fields. The inflate and bind methods all go through the popu_sort_spinner
 * layout, and the short forms use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

import app.library.SpinnerAdapter;

public abstract class SortSpinnerPopupBinding extends ViewDataBinding {
  @Bindable
  public SpinnerAdapter sortOption;

  @Bindable
  public AdapterView.OnItemClickListener itemClickListener;

  /**
   * Takes no views, so only the binding component, root and local field count reach the base
   * class.
   */
  public SortSpinnerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSortOption(@Nullable SpinnerAdapter sortOption);

  @Nullable
  public SpinnerAdapter getSortOption() {
    return sortOption;
  }

  public abstract void setItemClickListener(@Nullable AdapterView.OnItemClickListener itemClickListener);

  @Nullable
  public AdapterView.OnItemClickListener getItemClickListener() {
    return itemClickListener;
  }

  @NonNull
  public static SortSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SortSpinnerPopupBinding>inflateInternal(inflater, R.layout.popu_sort_spinner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SortSpinnerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller places the root.
    return ViewDataBinding.<SortSpinnerPopupBinding>inflateInternal(inflater, R.layout.popu_sort_spinner, null, false, component);
  }

  public static SortSpinnerPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortSpinnerPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against the same layout and casts it to this type.
    return (SortSpinnerPopupBinding)bind(component, view, R.layout.popu_sort_spinner);
  }
}
