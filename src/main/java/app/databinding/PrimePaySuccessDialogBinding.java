/*
 * Binds dialog_prime_pay_success: a FrameLayout root, an icon, a content RelativeLayout and four
 * text views, plus one bindable ActionHandler. The handler is stored in mHandler; setHandler names
 * its parameter payData, and getPayData returns mHandler. Static factories inflate or bind through
 * the data binding library, which returns a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.prime.dialog.PrimePaySuccessDialog;
import com.dorratec.dj.R;

public abstract class PrimePaySuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmText;

  /**
   * Action handler that the layout's expressions can call; it is null unless assigned.
   */
  @Bindable
  public PrimePaySuccessDialog.ActionHandler mHandler;

  /**
   * Seven views are passed in and stored in their final fields after super runs. _localFieldCount
   * goes to the base class for observable-field tracking.
   */
  public PrimePaySuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView iconImage, RelativeLayout contentLayout, TextView titleText,
      TextView messageText, TextView confirmText, TextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.closeText = closeText;
  }

  /**
   * Abstract; although the parameter is named payData, its type is the ActionHandler, the same
   * type held by mHandler.
   */
  public abstract void setHandler(@Nullable PrimePaySuccessDialog.ActionHandler payData);

  /**
   * Returns the handler field mHandler, not payment data, despite the method name.
   */
  @Nullable
  public PrimePaySuccessDialog.ActionHandler getPayData() {
    return mHandler;
  }

  @NonNull
  public static PrimePaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimePaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrimePaySuccessDialogBinding>inflateInternal(inflater, R.layout.dialog_prime_pay_success, null, false, component);
  }

  @NonNull
  public static PrimePaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimePaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the dialog content is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<PrimePaySuccessDialogBinding>inflateInternal(inflater, R.layout.dialog_prime_pay_success, root, attachToRoot, component);
  }

  public static PrimePaySuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimePaySuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_prime_pay_success; the layout id selects the
    // binding that gets built.
    return (PrimePaySuccessDialogBinding)bind(component, view, R.layout.dialog_prime_pay_success);
  }
}
