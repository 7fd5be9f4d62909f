/*
 * Binds the item_rule layout, which has no named view fields, only two bindable variables: a
 * RuleList item and a DebouncedClickListener. Its views are reached through layout expressions fed
 * by setRule and setRuleState, or through getRoot. Creation runs through inflateView or bindView,
 * both ending in inflateInternal or bind with R.layout.item_rule and defaulting to
 * DataBindingUtil's component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.rulelist.RuleList;

public abstract class ItemRuleBinding extends ViewDataBinding {
  @Bindable
  public RuleList mRule;

  /**
   * Holds a click listener rather than state, despite the field name. It is null until
   * setRuleState or another assignment provides one.
   */
  @Bindable
  public DebouncedClickListener mRuleState;

  /**
   * There are no view fields, so only the component, root and field count are passed on to
   * ViewDataBinding.
   */
  public ItemRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRule(@Nullable RuleList rule);

  @Nullable
  public RuleList getRule() {
    return mRule;
  }

  public abstract void setRuleState(@Nullable DebouncedClickListener ruleState);

  @Nullable
  public DebouncedClickListener getRuleState() {
    return mRuleState;
  }

  @NonNull
  public static ItemRuleBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRuleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For RecyclerView item views, pass the parent with attachToParent false. The root then takes
    // the list's layout params, and the RecyclerView adds it itself.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRuleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRuleBinding>inflateInternal(inflater, R.layout.item_rule, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRuleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRuleBinding>inflateInternal(inflater, R.layout.item_rule, null, false, component);
  }

  public static ItemRuleBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRuleBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated item_rule view tree instead of inflating a new one.
    return (ItemRuleBinding)bind(component, view, R.layout.item_rule);
  }
}
