/*
 * Gives typed access to the item_setting_switch layout, exposing a Switch and title and
 * description TextViews. It has no bindable properties, so callers work on these views directly.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the component-taking methods. Those methods call ViewDataBinding's helpers with
 * R.layout.item_setting_switch.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class ItemSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The two TextViews share a type, so the order of titleText and descriptionText in the arguments
   * decides which field gets which view.
   */
  public ItemSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch toggleSwitch, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static ItemSettingSwitchBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingSwitchBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateViewInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingSwitchBinding inflateViewInGroupWith(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // With attachToParent true, the inflated root becomes a child of parent. With false, parent
    // only lends layout params.
    return ViewDataBinding.<ItemSettingSwitchBinding>inflateInternal(inflater, R.layout.item_setting_switch, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingSwitchBinding inflateViewWith(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemSettingSwitchBinding>inflateInternal(inflater, R.layout.item_setting_switch, null, false, component);
  }

  public static ItemSettingSwitchBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingSwitchBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on view being the root of an item_setting_switch inflation that bind can
    // resolve to this binding.
    return (ItemSettingSwitchBinding)bind(component, view, R.layout.item_setting_switch);
  }
}
