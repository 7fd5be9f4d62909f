/*
 * Holds the single progress bar of the list adapter's bottom loading row. Unlike the other
 * bindings in this package it carries no bound variables, so there are no setters. The inflate and
 * bind overloads chain down to one call with R.layout.item_base_list_adapter_bottom_loading,
 * substituting DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class BottomLoadingBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so callers can show, hide or style the same ProgressBar
   * for the binding's whole life.
   */
  @NonNull
  public final ProgressBar progressBar;

  public BottomLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static BottomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent now. Either way parent supplies
    // the layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The common end point of both inflate chains. Only the parent and attach arguments differ
    // between them.
    return ViewDataBinding.<BottomLoadingBinding>inflateInternal(inflater, R.layout.item_base_list_adapter_bottom_loading, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BottomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomLoadingBinding>inflateInternal(inflater, R.layout.item_base_list_adapter_bottom_loading, null, false, bindingComponent);
  }

  public static BottomLoadingBinding bind(@NonNull View view) {
    // For a row view already inflated from this layout. It maps that view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BottomLoadingBinding)bind(bindingComponent, view, R.layout.item_base_list_adapter_bottom_loading);
  }
}
