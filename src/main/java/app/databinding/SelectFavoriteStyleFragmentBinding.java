/*
 * Holds references to the favorite-style selection layout: a confirm button, a title, four
 * guidelines, a style list and a cancel text. It also declares a bindable RuleSelectFragment
 * variable. Static factories inflate fragment_select_favorite_style or bind an existing view, and
 * the short overloads supply DataBindingUtil's default component. A concrete subclass implements
 * setFavoriteStyle and applies it to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.player.RuleSelectFragment;
import com.dorratec.dj.R;

public abstract class SelectFavoriteStyleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final TextView cancelText;

  /**
   * Layout variable of type RuleSelectFragment; getFavoriteStyle returns it unchanged and it is
   * null until assigned.
   */
  @Bindable
  public RuleSelectFragment mFavoriteStyle;

  public SelectFavoriteStyleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, TextView titleText, Guideline guidelineStart,
      Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom,
      RecyclerView styleList, TextView cancelText) {
    // Views are only stored here; the base class receives the component, the root and the count of
    // observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.styleList = styleList;
    this.cancelText = cancelText;
  }

  /**
   * Declared abstract, so storing the fragment and scheduling a rebind are left to the subclass;
   * accepts null.
   */
  public abstract void setFavoriteStyle(@Nullable RuleSelectFragment favoriteStyle);

  @Nullable
  public RuleSelectFragment getFavoriteStyle() {
    return mFavoriteStyle;
  }

  @NonNull
  public static SelectFavoriteStyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectFavoriteStyleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFavoriteStyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout joins root; the binding is returned either way.
    return ViewDataBinding.<SelectFavoriteStyleFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_favorite_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectFavoriteStyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached root that has no container layout params.
    return ViewDataBinding.<SelectFavoriteStyleFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_favorite_style, null, false, component);
  }

  public static SelectFavoriteStyleFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFavoriteStyleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectFavoriteStyleFragmentBinding)bind(component, view, R.layout.fragment_select_favorite_style);
  }
}
