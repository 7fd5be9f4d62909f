/*
 * Declares the binding type for the item_rule_recommend_type layout. It holds the layout's two
 * guidelines, its container and its title text, plus two bindable variables: a click listener and
 * a RuleData. Setters are abstract, so a generated subclass decides how a new value leads to
 * rebinding, while the getters just return the stored fields. All static bindView and inflateView
 * factories funnel into ViewDataBinding.bind or inflateInternal with this layout id, and use
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.rulelist.RuleData;

public abstract class ItemRuleRecommendTypeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * Click listener variable; it is null until setViewModel is called, and getViewModel returns it
   * as stored.
   */
  @Bindable
  public DebouncedClickListener mViewModel;

  /**
   * Row data for this item; it is null until setRuleData is called.
   */
  @Bindable
  public RuleData mRuleData;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
   * arguments are stored in the order given, so a subclass that swaps the two guidelines would
   * still compile but bind the wrong views.
   */
  public ItemRuleRecommendTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, Guideline endGuideline, LinearLayout container,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable DebouncedClickListener viewModel);

  @Nullable
  public DebouncedClickListener getViewModel() {
    return mViewModel;
  }

  public abstract void setRuleData(@Nullable RuleData ruleData);

  @Nullable
  public RuleData getRuleData() {
    return mRuleData;
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * item_rule_recommend_type.
   */
  public static ItemRuleRecommendTypeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Binding classes
   * in preference to calling this method directly.
   */
  @Deprecated
  public static ItemRuleRecommendTypeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind returns a generic ViewDataBinding for this layout id, which is then narrowed to this
    // type.
    return (ItemRuleRecommendTypeBinding) bind(component, view, R.layout.item_rule_recommend_type);
  }

  @NonNull
  public static ItemRuleRecommendTypeBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRuleRecommendTypeBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and when attachToRoot is true the inflated view is also
    // added to root.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Binding classes
   * in preference to calling this method directly.
   */
  @Deprecated
  @NonNull
  public static ItemRuleRecommendTypeBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemRuleRecommendTypeBinding) inflateInternal(inflater, R.layout.item_rule_recommend_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRuleRecommendTypeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view gets no layout params from a container and is not
    // attached.
    return (ItemRuleRecommendTypeBinding) inflateInternal(inflater, R.layout.item_rule_recommend_type, null, false, component);
  }
}
