/*
 * Binding for the popu_source layout that exposes no view fields, only two bindable variables: a
 * SourceAdapter and an AdapterView item-click listener. A caller inflates it and supplies both
 * through the abstract setters. The concrete subclass then attaches them to the list view in the
 * layout when it rebinds. The getters return the last stored values, which are null until set.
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

import app.library.SourceAdapter;
import com.dorratec.dj.R;

public abstract class PopuSourceBinding extends ViewDataBinding {
  /**
   * Adapter that supplies the rows of the list; null leaves the list without data.
   */
  @Bindable
  public SourceAdapter mSource;

  /**
   * Called with the clicked view and position when a list row is tapped.
   */
  @Bindable
  public AdapterView.OnItemClickListener mItemClickListener;

  /**
   * There are no view fields to assign, so the constructor only initialises ViewDataBinding.
   */
  public PopuSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSource(@Nullable SourceAdapter source);

  @Nullable
  public SourceAdapter getSource() {
    return mSource;
  }

  /**
   * Set this together with setSource; a listener without an adapter has no rows to report.
   */
  public abstract void setItemClickListener(@Nullable AdapterView.OnItemClickListener itemClickListener);

  @Nullable
  public AdapterView.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static PopuSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopuSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates popu_source; with a null parent, no container layout parameters are applied.
    return ViewDataBinding.<PopuSourceBinding>inflateInternal(inflater, R.layout.popu_source, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PopuSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopuSourceBinding>inflateInternal(inflater, R.layout.popu_source, null, false, component);
  }

  @Deprecated
  public static PopuSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popu_source for the cast to succeed.
    return (PopuSourceBinding)bind(component, view, R.layout.popu_source);
  }
}
