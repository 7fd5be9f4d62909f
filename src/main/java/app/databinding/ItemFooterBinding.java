/*
 * Binds the item_footer layout, a progress bar and a label, to two variables: a nullable Boolean
 * loading state and a DebouncedClickListener. The subclass implements both setters, and the
 * getters return the m-prefixed fields; the inflate and bind overloads create or wrap the view
 * tree, filling in the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;
import com.dorratec.dj.R;

public abstract class ItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView label;

  /**
   * A boxed Boolean, so it can hold null as well as true and false; code reading getLoading must
   * not unbox it without a null check.
   */
  @Bindable
  public Boolean mLoading;

  /**
   * Bindable like mLoading; both fields are public, so writing them directly skips the subclass
   * setters.
   */
  @Bindable
  public DebouncedClickListener mItem;

  public ItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.label = label;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setItem(@Nullable DebouncedClickListener item);

  @Nullable
  public DebouncedClickListener getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_footer; a list adapter normally passes the parent as root with
    // attachToRoot false.
    return ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, R.layout.item_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, R.layout.item_footer, null, false, component);
  }

  public static ItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFooterBinding)bind(component, view, R.layout.item_footer);
  }
}
