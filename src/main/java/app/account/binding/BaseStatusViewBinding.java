/*
 * Holds typed references to the views of the base_status_view layout, together with two observable
 * drawable variables, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The views are an error row with a text button, a loading spinner
 * and two text views inside a root frame. Factory overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call the
 * ViewDataBinding helpers with this layout's id, and the concrete subclass supplies the setters
 * that observe the drawables and schedule redraws.
 */
package app.account.binding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorratec.account.R;

public abstract class BaseStatusViewBinding extends ViewDataBinding {
  /**
   * Observable drawable for tvPrimary, read by getPrimaryDrawable; assigning the public field
   * directly skips the registration and rebind that the subclass setter performs.
   */
  @Bindable
  public ObservableField<Drawable> mPrimaryDrawable;

  /**
   * Observable drawable for tvSecondary, with the same rule as the primary field: change it
   * through setSecondaryDrawable so the view is refreshed.
   */
  @Bindable
  public ObservableField<Drawable> mSecondaryDrawable;

  @NonNull
  public final TextView btError;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument
   * must already be resolved from the inflated layout, because the fields are final and never
   * looked up again.
   */
  public BaseStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btError, FrameLayout flRoot, LinearLayout llError, ProgressBar pbLoading,
      TextView tvPrimary, TextView tvSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btError = btError;
    this.flRoot = flRoot;
    this.llError = llError;
    this.pbLoading = pbLoading;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  /**
   * Implemented by the subclass, which also starts listening to the given field so later set calls
   * on it redraw tvPrimary.
   */
  public abstract void setPrimaryDrawable(@Nullable ObservableField<Drawable> primaryDrawable);

  @Nullable
  public ObservableField<Drawable> getPrimaryDrawable() {
    return mPrimaryDrawable;
  }

  public abstract void setSecondaryDrawable(@Nullable ObservableField<Drawable> secondaryDrawable);

  @Nullable
  public ObservableField<Drawable> getSecondaryDrawable() {
    return mSecondaryDrawable;
  }

  @NonNull
  public static BaseStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.base_status_view under root, attaching it only when attachToRoot is true,
   * and returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static BaseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseStatusViewBinding>inflateInternal(inflater, R.layout.base_status_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseStatusViewBinding>inflateInternal(inflater, R.layout.base_status_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from base_status_view instead of inflating a new one.
   */
  public static BaseStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseStatusViewBinding)bind(component, view, R.layout.base_status_view);
  }
}
