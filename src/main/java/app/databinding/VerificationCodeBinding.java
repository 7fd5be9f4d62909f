/*
 * Binds the fragment_verification_code layout, exposing a guideline, countdown and send-code
 * texts, and a VerifyEditText. It carries two bindable values: a VerifyCodeFragment presenter and
 * a CountdownViewModel. Both are set through abstract setters implemented by a subclass and read
 * back by plain getters, so they are independent and either can be null. Static inflateView and
 * bindView overloads create or attach the binding. Each reaches inflateInternal or bind with that
 * layout id and the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.ui.VerifyCodeFragment;
import app.viewmodel.CountdownViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.views.VerifyEditText;

public abstract class VerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final VerifyEditText codeInput;

  /**
   * Kept separate from mViewModel; in this class, setting one does not touch the other.
   */
  @Bindable
  public VerifyCodeFragment mPresenter;

  @Bindable
  public CountdownViewModel mViewModel;

  /**
   * The four views are fixed here; only the two bindable fields change afterwards.
   */
  public VerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView countdownText, TextView sendCodeText,
      VerifyEditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.countdownText = countdownText;
    this.sendCodeText = sendCodeText;
    this.codeInput = codeInput;
  }

  public abstract void setPresenter(@Nullable VerifyCodeFragment presenter);

  @Nullable
  public VerifyCodeFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable CountdownViewModel viewModel);

  @Nullable
  public CountdownViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerificationCodeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerificationCodeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed on untouched; only the returned binding is cast to this type.
    return (VerificationCodeBinding)inflateInternal(inflater, R.layout.fragment_verification_code, null, false, component);
  }

  @NonNull
  public static VerificationCodeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerificationCodeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VerificationCodeBinding)inflateInternal(inflater, R.layout.fragment_verification_code, root, attachToRoot, component);
  }

  public static VerificationCodeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationCodeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, such as a fragment's existing root view.
    return (VerificationCodeBinding)bind(component, view, R.layout.fragment_verification_code);
  }
}
