/*
 * Binds the dialog_traditional layout: a ConstraintLayout container with cancel and confirm
 * buttons, and an included dialog_base_content block exposed as a nested DialogBaseContentBinding.
 * Because of that nesting, the icon, title and message are reached as content.title and so on, not
 * through fields of this class. An AlertMessageDialog is the bindable data variable, read with
 * getData and written with setData, which a concrete subclass implements. Construction follows the
 * same inflate or bind paths as the other bindings, all keyed to one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog2.AlertMessageDialog;

import com.dorratec.dj.R;

public abstract class DialogTraditionalBinding extends ViewDataBinding {
  /**
   * Binding of the included content block; its views sit inside this binding's root rather than in
   * a separate hierarchy.
   */
  @NonNull
  public final DialogBaseContentBinding content;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Writing this field directly bypasses setData and whatever the subclass does there, so callers
   * should use the setter.
   */
  @Bindable
  public AlertMessageDialog data;

  public DialogTraditionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBaseContentBinding content, Button cancelButton, Button confirmButton,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
  }

  @Nullable
  public AlertMessageDialog getData() {
    return data;
  }

  public abstract void setData(@Nullable AlertMessageDialog data);

  @NonNull
  public static DialogTraditionalBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTraditionalBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTraditionalBinding>inflateInternal(inflater, R.layout.dialog_traditional, null, false, component);
  }

  @NonNull
  public static DialogTraditionalBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTraditionalBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogTraditionalBinding>inflateInternal(inflater, R.layout.dialog_traditional, parent, attachToParent, component);
  }

  public static DialogTraditionalBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTraditionalBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from dialog_traditional, since bind is asked for
    // that layout id and its result is cast to this type.
    return (DialogTraditionalBinding)bind(component, view, R.layout.dialog_traditional);
  }
}
