/*
 * Declares the abstract binding for the set_private_choose_modify_pass layout: it holds the two
 * views passed to its constructor and a bindable ChooseModifyPassHandler, and it offers static
 * inflate and bind factories. Each convenience overload fills in DataBindingUtil's default
 * component and delegates to the overload that calls inflateInternal or bind with the layout id.
 * Those calls return the concrete subclass, whose setHandler does the actual rebinding.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.account.R;
import com.dorratec.account.set.privacy.ChooseModifyPassFragment;

public abstract class ModifyPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ChooseModifyPassFragment.ChooseModifyPassHandler handler;

  public ModifyPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the handler here, mark it dirty and request a rebind.
   */
  public abstract void setHandler(@Nullable ChooseModifyPassFragment.ChooseModifyPassHandler handler);

  @Nullable
  public ChooseModifyPassFragment.ChooseModifyPassHandler getHandler() {
    return handler;
  }

  @NonNull
  public static ModifyPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The cast holds because inflateInternal returns the binding created for this layout id.
    return (ModifyPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_private_choose_modify_pass, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ModifyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent and no attach, the caller adds the returned root view itself.
    return (ModifyPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_private_choose_modify_pass, null, false, _bindingComponent);
  }

  public static ModifyPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyPassBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view already inflated from this layout, using the given component.
    return (ModifyPassBinding)bind(_bindingComponent, view, R.layout.set_private_choose_modify_pass);
  }
}
