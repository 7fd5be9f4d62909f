/*
 * Binds the popu_library_spinner layout without exposing any of its views as fields. The layout is
 * driven only through two bindable variables, a SpinnerAdapter and an
 * AdapterView.OnItemClickListener. Each has a public field read by its getter and an abstract
 * setter, so a subclass decides how the adapter and listener reach the views. inflate creates the
 * layout and bind wraps a view already inflated from it; overloads without a component use
 * DataBindingUtil's default one.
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

import app.library.SpinnerAdapter;
import com.dorratec.dj.R;

abstract public class PopuLibrarySpinnerBinding extends ViewDataBinding {
  @Bindable
  public SpinnerAdapter adapter;

  @Bindable
  public AdapterView.OnItemClickListener itemClickListener;

  /**
   * Only the superclass state is set up here. No view references are kept, so callers reach the
   * views through getRoot.
   */
  public PopuLibrarySpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable SpinnerAdapter adapter);

  @Nullable
  public SpinnerAdapter getAdapter() {
    return adapter;
  }

  public abstract void setItemClickListener(@Nullable AdapterView.OnItemClickListener itemClickListener);

  @Nullable
  public AdapterView.OnItemClickListener getItemClickListener() {
    return itemClickListener;
  }

  @NonNull
  public static PopuLibrarySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuLibrarySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopuLibrarySpinnerBinding>inflateInternal(inflater, R.layout.popu_library_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static PopuLibrarySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuLibrarySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view itself.
    return ViewDataBinding.<PopuLibrarySpinnerBinding>inflateInternal(inflater, R.layout.popu_library_spinner, null, false, component);
  }

  public static PopuLibrarySpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuLibrarySpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an existing popu_library_spinner view instead of inflating the layout
    // again.
    return (PopuLibrarySpinnerBinding)bind(component, view, R.layout.popu_library_spinner);
  }
}
