/*
 * Gives typed access to the dialog_prime_to_pay layout, exposing its ProgressBar and title
 * TextView once the layout is inflated or an existing root is bound. Each public entry point
 * without a component argument fills in DataBindingUtil's default component and delegates to the
 * matching component-taking method. Those methods pass the fixed layout id
 * R.layout.dialog_prime_to_pay to ViewDataBinding's inflate or bind helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class DialogPrimeToPayBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already looked up from the inflated tree and are stored in the final fields,
   * so they never change for the life of this binding.
   */
  public DialogPrimeToPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public static DialogPrimeToPayBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrimeToPayBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateViewInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrimeToPayBinding inflateViewInGroupWith(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params for the root.
    return ViewDataBinding.<DialogPrimeToPayBinding>inflateInternal(inflater, R.layout.dialog_prime_to_pay, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogPrimeToPayBinding inflateViewWith(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<DialogPrimeToPayBinding>inflateInternal(inflater, R.layout.dialog_prime_to_pay, null, false, component);
  }

  public static DialogPrimeToPayBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrimeToPayBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // view must be the root of a dialog_prime_to_pay inflation, otherwise the result cannot be
    // cast to this type.
    return (DialogPrimeToPayBinding)bind(component, view, R.layout.dialog_prime_to_pay);
  }
}
