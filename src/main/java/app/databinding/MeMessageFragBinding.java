/*
 * Binds the message screen layout: a title bar, name, phone and badge text views, and two bindable
 * variables, a MessageViewModel and a MessageFragment.MessageNavigator handler. Each variable has
 * an abstract setter for a subclass to implement and a getter that returns the stored field.
 * Static factories inflate R.layout.me_message_frag or bind an existing view, and the shorter
 * overloads supply the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.me.message.MessageFragment;
import com.dorratec.dj.views.ActivityTitleBar;

import message.ui.MessageViewModel;

public abstract class MeMessageFragBinding extends ViewDataBinding {
  /**
   * Neither bindable variable is set by the constructor; both start null and change only through
   * their setters or direct writes.
   */
  @Bindable
  public MessageViewModel mViewModel;

  @Bindable
  public MessageFragment.MessageNavigator mHandler;

  /**
   * The same ActivityTitleBar type that TitleBarActivityBinding accepts through setTitleBar.
   */
  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView badgeText;

  /**
   * The three TextView arguments share one type, so nameText, phoneText and badgeText must be
   * passed in exactly this order.
   */
  public MeMessageFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBar titleBar, TextView nameText, TextView phoneText, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.badgeText = badgeText;
  }

  /**
   * setHandler and setViewModel are independent of each other, and this class requires neither one
   * before inflating or binding.
   */
  public abstract void setHandler(@Nullable MessageFragment.MessageNavigator handler);

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageFragment.MessageNavigator getHandler() {
    return mHandler;
  }

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeMessageFragBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeMessageFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeMessageFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.me_message_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MeMessageFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and does not attach the result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.me_message_frag, null, false, bindingComponent);
  }

  public static MeMessageFragBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeMessageFragBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed must be the root of a me_message_frag layout.
    return (MeMessageFragBinding)bind(bindingComponent, view, R.layout.me_message_frag);
  }
}
