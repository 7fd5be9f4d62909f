/*
 * Binds the item_spinner layout, exposing one ImageView, to one SpinnerItem variable.
 * setSpinnerItem is abstract and left to the subclass, and getSpinnerItem returns the public
 * spinnerItem field. The inflate overloads build a new tree and bind wraps one already inflated,
 * both defaulting to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.SpinnerItem;

public abstract class ItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Public and Bindable; set it through setSpinnerItem so the subclass can act on the change,
   * since writing the field directly bypasses that setter.
   */
  @Bindable
  public SpinnerItem spinnerItem;

  public ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setSpinnerItem(@Nullable SpinnerItem spinnerItem);

  @Nullable
  public SpinnerItem getSpinnerItem() {
    return spinnerItem;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
  }

  public static ItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_spinner.
    return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
  }
}
