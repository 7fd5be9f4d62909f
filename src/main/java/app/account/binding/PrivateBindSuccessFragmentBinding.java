/*
 * Gives typed references to the back image and title of the set_private_bind_success_frag layout
 * plus two bindable variables, a BindSuccessFragment.ClickHandler as presenter and an
 * AccountBindViewModel. It offers static factories that inflate the layout or wrap an existing
 * view. Overloads without a component pass DataBindingUtil's default component to the ones with
 * it, while the subclass implements both setters.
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
import com.dorratec.account.set.privacy.BindSuccessFragment;

import app.account.bind.AccountBindViewModel;

public abstract class PrivateBindSuccessFragmentBinding extends ViewDataBinding {
  /**
   * Click handler for this layout; assigning the public field directly skips the rebind that
   * setPresenter schedules.
   */
  @Bindable
  public BindSuccessFragment.ClickHandler mPresenter;

  /**
   * Account-binding state for this layout, read by getViewModel; set it through setViewModel so
   * the views refresh.
   */
  @Bindable
  public AccountBindViewModel mViewModel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the back image and title; the subclass resolves both from the inflated layout before
   * calling this constructor.
   */
  public PrivateBindSuccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass to store the presenter and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable BindSuccessFragment.ClickHandler presenter);

  @Nullable
  public BindSuccessFragment.ClickHandler getPresenter() {
    return mPresenter;
  }

  /**
   * Implemented by the subclass, which decides how changes in the view model reach the views.
   */
  public abstract void setViewModel(@Nullable AccountBindViewModel viewModel);

  @Nullable
  public AccountBindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivateBindSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivateBindSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivateBindSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.set_private_bind_success_frag under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<PrivateBindSuccessFragmentBinding>inflateInternal(inflater, R.layout.set_private_bind_success_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivateBindSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivateBindSuccessFragmentBinding>inflateInternal(inflater, R.layout.set_private_bind_success_frag, null, false, component);
  }

  /**
   * Wraps a view already inflated from set_private_bind_success_frag using the default component.
   */
  public static PrivateBindSuccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateBindSuccessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivateBindSuccessFragmentBinding)bind(component, view, R.layout.set_private_bind_success_frag);
  }
}
