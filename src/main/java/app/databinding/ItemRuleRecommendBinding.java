/*
 * Declares the bindable variables for the item_rule_recommend layout: a click listener, a RuleList
 * and a position. It also provides the static factories that inflate or bind that layout. The
 * class holds no view references, so its constructor passes only the root and the observed-field
 * count to ViewDataBinding. Setters are abstract and left to the concrete binding the factories
 * return, while getters read the fields directly. Inflate overloads without a component use
 * DataBindingUtil's default one.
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

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.rulelist.RuleList;

import app.fragment.click.DebouncedClickListener;

public abstract class ItemRuleRecommendBinding extends ViewDataBinding {
  @Bindable
  public DebouncedClickListener mClickListener;

  @Bindable
  public RuleList mRule;

  /**
   * A boxed Integer, so it may be null, unlike a primitive int position.
   */
  @Bindable
  public Integer mPosition;

  /**
   * No view fields are passed here, so a subclass supplies views only through its own fields.
   */
  public ItemRuleRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This setter, setRule and setPosition are abstract. How each value reaches the views is decided
   * by the concrete binding, and the getters only return the stored field.
   */
  public abstract void setClickListener(@Nullable DebouncedClickListener RecommendItem);

  @Nullable
  public DebouncedClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setRule(@Nullable RuleList Rule);

  @Nullable
  public RuleList getRule() {
    return mRule;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemRuleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, giving a root that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRuleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for R.layout.item_rule_recommend, optionally inside root
    // and attached when attachToRoot is true.
    return ViewDataBinding.<ItemRuleRecommendBinding>inflateInternal(inflater, R.layout.item_rule_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRuleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRuleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ItemRuleRecommendBinding>inflateInternal(inflater, R.layout.item_rule_recommend, null, false, component);
  }

  public static ItemRuleRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRuleRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for item_rule_recommend is a subclass of this
    // type.
    return (ItemRuleRecommendBinding)bind(component, view, R.layout.item_rule_recommend);
  }
}
