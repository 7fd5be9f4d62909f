/*
 * Binds the input_verification_code layout: an EditText for the code, a countdown TextView and a
 * divider view, with a CountdownViewModel as the bindable variable. The view references are fixed
 * at construction, while the view model is attached later through setViewModel, which a concrete
 * subclass implements. The factories either inflate the layout or bind an existing view, and all
 * of them delegate to ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CountdownViewModel;

import com.dorratec.dj.R;

public abstract class InputVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView countdownText;

  /**
   * Null until setViewModel is called; writing the field directly does not run the setter the
   * concrete subclass implements.
   */
  @Bindable
  public CountdownViewModel viewModel;

  /**
   * The three views are passed in already located and kept in final fields; the view model is not
   * a constructor argument and must be set afterwards.
   */
  public InputVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, EditText editText, TextView countdownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editText = editText;
    this.countdownText = countdownText;
  }

  @Nullable
  public CountdownViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CountdownViewModel viewModel);

  @NonNull
  public static InputVerificationCodeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputVerificationCodeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputVerificationCodeBinding>inflateInternal(inflater, R.layout.input_verification_code, null, false, component);
  }

  @NonNull
  public static InputVerificationCodeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with DataBindingUtil's default component, which is null unless one was registered
    // with setDefaultComponent.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputVerificationCodeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InputVerificationCodeBinding>inflateInternal(inflater, R.layout.input_verification_code, parent, attachToParent, component);
  }

  public static InputVerificationCodeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputVerificationCodeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view must have been inflated from
    // input_verification_code.
    return (InputVerificationCodeBinding)bind(component, view, R.layout.input_verification_code);
  }
}
