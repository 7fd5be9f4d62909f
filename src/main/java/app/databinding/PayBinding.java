/*
 * Holds the seven buttons of the pay screen and the PayViewModel bound to them. Each inflate or
 * bind overload ends in one call passing R.layout.activity_pay, with DataBindingUtil's default
 * component filled in when none is given. setViewModel is abstract: a concrete subclass stores the
 * model in viewModel and applies it to the buttons, and getViewModel returns that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

import app.pay.flow.viewmodel.PayViewModel;

public abstract class PayBinding extends ViewDataBinding {
  /**
   * The seven buttons are final and passed in order one to seven. Since they share a type, a
   * mismatched order would wire the wrong buttons without any error.
   */
  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonFive;

  @NonNull
  public final Button buttonSix;

  @NonNull
  public final Button buttonSeven;

  @Bindable
  public PayViewModel viewModel;

  public PayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOne, Button buttonTwo, Button buttonThree, Button buttonFour, Button buttonFive,
      Button buttonSix, Button buttonSeven) {
    // The superclass records the root and local field count before any button is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
  }

  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the root, for example as an
    // activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true attaches the root to parent now. False uses parent only for layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Both inflate routes end here with the same layout id.
    return ViewDataBinding.<PayBinding>inflateInternal(inflater, R.layout.activity_pay, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, bindingComponent);
  }

  public static PayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PayBinding)bind(bindingComponent, view, R.layout.activity_pay);
  }
}
