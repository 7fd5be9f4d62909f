/*
 * Binds the fragment_login_phone layout, whose bindable viewModel is a SmsCodeLoginFragment. The
 * layout holds a submit button, an agreement checkbox with its text, an error line, a mode-switch
 * text and two guidelines. It also holds an included phone-number input, exposed as its own
 * InputPhoneNumberBinding. The view model stays null until setViewModel is called. Views are
 * created either by inflating the layout through inflateView or by wrapping an existing view with
 * bindView, and each variant ends in ViewDataBinding with the fragment_login_phone layout id.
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

import app.account.ui.SmsCodeLoginFragment;

import com.dorratec.dj.R;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * Guidelines are invisible helpers that only position other views in the ConstraintLayout; they
   * are exposed here like every other view that has an id.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Nested binding for the included input layout; reach its views through this field rather than
   * searching the root.
   */
  @NonNull
  public final InputPhoneNumberBinding phoneInput;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView switchModeText;

  /**
   * Holds the fragment itself rather than a separate model object; setting this public field
   * directly skips setViewModel.
   */
  @Bindable
  public SmsCodeLoginFragment viewModel;

  public FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox agreeCheckBox, Guideline guidelineStart, Guideline guidelineEnd,
      InputPhoneNumberBinding phoneInput, TextView agreementText, TextView errorText,
      TextView switchModeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.phoneInput = phoneInput;
    this.agreementText = agreementText;
    this.errorText = errorText;
    this.switchModeText = switchModeText;
  }

  @Nullable
  public SmsCodeLoginFragment getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable SmsCodeLoginFragment viewModel);

  @NonNull
  public static FragmentLoginPhoneBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, null, false, component);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach flag pass through unchanged; with attachToParent true the root is added to
    // parent during inflation, so the caller must not add it again.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, parent, attachToParent, component);
  }

  public static FragmentLoginPhoneBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPhoneBinding)bind(component, view, R.layout.fragment_login_phone);
  }
}
