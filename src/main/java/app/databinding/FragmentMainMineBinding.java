/*
 * Gives typed access to the fragment_main_mine layout: a title bar, a guideline, a spacer, a
 * bottom divider and nine rows that are themselves bindings of included layouts. Unlike the other
 * bindings in this package, it declares no bindable variables, so it only exposes views. Any data
 * for a row must reach it through that row's own nested binding. Instances come from inflateView
 * or bindView, which end in inflateInternal or bind with R.layout.fragment_main_mine and use
 * DataBindingUtil's default component when none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class FragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final Guideline topGuideline;

  /**
   * Six fields share ItemSettingContentBinding: profileRow, walletRow, ordersRow, favoritesRow,
   * messagesRow and settingsRow. Each is a separate instance of the same included layout and has
   * to be configured on its own.
   */
  @NonNull
  public final ItemSettingContentBinding profileRow;

  @NonNull
  public final ItemSettingContentBinding walletRow;

  @NonNull
  public final ItemSettingContentBinding ordersRow;

  /**
   * headerView, footerView and switchRow each use a different included-layout binding
   * (SettingCheckBinding, ItemSettingUserInfoLeftImgBinding and ItemSettingVipBinding), so their
   * views differ from the content rows.
   */
  @NonNull
  public final SettingCheckBinding headerView;

  @NonNull
  public final ItemSettingContentBinding favoritesRow;

  @NonNull
  public final ItemSettingUserInfoLeftImgBinding footerView;

  @NonNull
  public final ItemSettingContentBinding messagesRow;

  @NonNull
  public final ItemSettingContentBinding settingsRow;

  @NonNull
  public final ItemSettingVipBinding switchRow;

  @NonNull
  public final View spacer;

  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final View bottomDivider;

  /**
   * Receives nested bindings that are already created, along with plain views, and keeps them as
   * they are. Only the component, root and field count go to ViewDataBinding.
   */
  public FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, ItemSettingContentBinding profileRow,
      ItemSettingContentBinding walletRow, ItemSettingContentBinding ordersRow,
      SettingCheckBinding headerView, ItemSettingContentBinding favoritesRow,
      ItemSettingUserInfoLeftImgBinding footerView, ItemSettingContentBinding messagesRow,
      ItemSettingContentBinding settingsRow, ItemSettingVipBinding switchRow, View spacer,
      ActivityTitleBar titleBar, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.profileRow = profileRow;
    this.walletRow = walletRow;
    this.ordersRow = ordersRow;
    this.headerView = headerView;
    this.favoritesRow = favoritesRow;
    this.footerView = footerView;
    this.messagesRow = messagesRow;
    this.settingsRow = settingsRow;
    this.switchRow = switchRow;
    this.spacer = spacer;
    this.titleBar = titleBar;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static FragmentMainMineBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the root take layout params from the
    // container without being added to it.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching; the caller adds the root to a view hierarchy later.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  public static FragmentMainMineBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMineBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
