/*
 * Binds the fragment_register_set_password layout, whose bindable viewModel is a
 * RegisterFragment3. The layout holds a submit button, an agreement checkbox, a single guideline,
 * a hint text and an error text. It also holds an included password input, exposed as a nested
 * InputPasswordBinding. Every view field is final and set once in the constructor, while the
 * viewModel stays null until setViewModel is called. The static factories either inflate the
 * layout or bind to a view already inflated from it, and the non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.ui.RegisterFragment3;

import com.dorratec.dj.R;

public abstract class FragmentRegisterSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final Guideline guideline;

  /**
   * Views of the included password input are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final InputPasswordBinding passwordInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * Null until setViewModel runs; assigning the public field directly does not run that setter.
   */
  @Bindable
  public RegisterFragment3 viewModel;

  public FragmentRegisterSetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, CheckBox agreeCheckBox, Guideline guideline,
      InputPasswordBinding passwordInput, TextView hintText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.guideline = guideline;
    this.passwordInput = passwordInput;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @Nullable
  public RegisterFragment3 getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by a concrete subclass, since this class is abstract; the getter above only
   * returns the field.
   */
  public abstract void setViewModel(@Nullable RegisterFragment3 viewModel);

  @NonNull
  public static FragmentRegisterSetPasswordBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterSetPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_set_password, null, false, component);
  }

  @NonNull
  public static FragmentRegisterSetPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterSetPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_set_password, parent, attachToParent, component);
  }

  public static FragmentRegisterSetPasswordBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterSetPasswordBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind is given the expected layout id and its result is cast to this type, so the view must
    // come from fragment_register_set_password.
    return (FragmentRegisterSetPasswordBinding)bind(component, view, R.layout.fragment_register_set_password);
  }
}
