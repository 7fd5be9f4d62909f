/*
 * Binds the fragment_reset_password layout, exposing a submit button, a hint text and three rows
 * that are bindings of included input layouts. Two bindable variables connect it to other code: an
 * AccountVerifyFragment held as mResetRequest and a CountdownViewModel held as mResetState. Each
 * is supplied through its abstract setter after inflation. The factories inflate or bind
 * R.layout.fragment_reset_password through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.ui.AccountVerifyFragment;
import app.viewmodel.CountdownViewModel;
import com.dorratec.dj.R;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * Each row is the binding of an included layout, and the row's type decides which one: codeRow
   * holds an InputEmailBinding, passwordRow an InputPhoneNumberBinding and confirmRow an
   * InputVerificationCodeBinding.
   */
  @NonNull
  public final InputEmailBinding codeRow;

  @NonNull
  public final InputPhoneNumberBinding passwordRow;

  @NonNull
  public final InputVerificationCodeBinding confirmRow;

  @NonNull
  public final TextView hintText;

  /**
   * Typed as the fragment itself, so layout expressions reach the fragment object directly. It is
   * null until setResetRequest or another assignment fills it.
   */
  @Bindable
  public AccountVerifyFragment mResetRequest;

  /**
   * Bindable like mResetRequest. Until setResetState runs, layout expressions that read it see
   * null.
   */
  @Bindable
  public CountdownViewModel mResetState;

  public FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, InputEmailBinding codeRow, InputPhoneNumberBinding passwordRow,
      InputVerificationCodeBinding confirmRow, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeRow = codeRow;
    this.passwordRow = passwordRow;
    this.confirmRow = confirmRow;
    this.hintText = hintText;
  }

  public abstract void setResetRequest(@Nullable AccountVerifyFragment resetRequest);

  @Nullable
  public AccountVerifyFragment getResetRequest() {
    return mResetRequest;
  }

  public abstract void setResetState(@Nullable CountdownViewModel resetState);

  @Nullable
  public CountdownViewModel getResetState() {
    return mResetState;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Chains to the deprecated component overload, supplying DataBindingUtil's default component.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResetPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree with this binding and casts bind's result to this type.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
