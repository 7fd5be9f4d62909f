/*
 * Gives typed access to the back image and title of the set_private_bind_frag layout plus one
 * bindable click-handler variable, and provides static factories that inflate the layout or wrap
 * an existing view. Overloads without a component pass DataBindingUtil's default component to the
 * ones with it, and the subclass implements setViewModel to attach the handler's clicks.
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
import com.dorratec.account.set.privacy.PrivateBindFragment;

public abstract class PrivateBindFragmentBinding extends ViewDataBinding {
  /**
   * Despite its name this holds a PrivateBindFragment.ClickHandler, whose methods receive the
   * layout's clicks once the subclass binds them.
   */
  @Bindable
  public PrivateBindFragment.ClickHandler mViewModel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two named views; the subclass resolves them from the inflated layout before calling
   * this constructor.
   */
  public PrivateBindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the handler and schedules a rebind that installs or clears the click
   * listeners.
   */
  public abstract void setViewModel(@Nullable PrivateBindFragment.ClickHandler viewModel);

  @Nullable
  public PrivateBindFragment.ClickHandler getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivateBindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivateBindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivateBindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.set_private_bind_frag under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<PrivateBindFragmentBinding>inflateInternal(inflater, R.layout.set_private_bind_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivateBindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivateBindFragmentBinding>inflateInternal(inflater, R.layout.set_private_bind_frag, null, false, component);
  }

  /**
   * Wraps a view already inflated from set_private_bind_frag using the default component.
   */
  public static PrivateBindFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateBindFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivateBindFragmentBinding)bind(component, view, R.layout.set_private_bind_frag);
  }
}
