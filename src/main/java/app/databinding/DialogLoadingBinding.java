/*
 * Binds the loading-dialog layout: one progressBar view plus one bindable String, the message.
 * Callers create the binding through the static factories, then pass text to setMessage, whose
 * body a concrete subclass supplies. getMessage only reads back the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  public String mMessage;

  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    // Reads the field directly, so it returns null until something assigns mMessage.
    return mMessage;
  }

  @NonNull
  public static DialogLoadingBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the layout's root are not resolved
    // against any container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Shared target of the three-argument overload. When attachToRoot is true the new tree is
    // added to root, but the binding returned still belongs to the inflated layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, bindingComponent);
  }

  public static DialogLoadingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogLoadingBinding)bind(bindingComponent, view, R.layout.dialog_loading);
  }
}
