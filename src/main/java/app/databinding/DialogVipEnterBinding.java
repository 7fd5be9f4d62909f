/*
 * Exposes the dialog_vip_enter layout's confirm button, two guidelines, a benefit RecyclerView,
 * title, price and description texts, two dividers and two constraint groups. It also carries two
 * bindable values: a VipPrivilegeAdapter and a boxed Integer level. A caller creates it with
 * inflateView, or attaches it to an existing view with bindView, then supplies data through
 * setVipInfo and setVipLevel so that layout expressions can react. Every factory resolves to
 * inflateInternal or bind with R.layout.dialog_vip_enter, falling back to DataBindingUtil's
 * default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.library.VipPrivilegeAdapter;
import com.dorratec.dj.R;

public abstract class DialogVipEnterBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  /**
   * nonVipGroup and vipGroup are ConstraintLayout Group helpers. Setting one group's visibility
   * applies it to every view that group references in the layout, so each group acts as a single
   * switch for a whole block of views.
   */
  @NonNull
  public final Group nonVipGroup;

  @NonNull
  public final Group vipGroup;

  /**
   * The adapter is held as bindable data rather than being set on benefitList here. Whatever links
   * it to the list reads it through this field.
   */
  @Bindable
  public VipPrivilegeAdapter mVipInfo;

  /**
   * Boxed rather than int, so it can be null as well as any level number. It is null until
   * setVipLevel or another assignment provides a value.
   */
  @Bindable
  public Integer mVipLevel;

  /**
   * Stores each of the eleven view references unchanged. The binding component, root and local
   * field count are handed straight to ViewDataBinding.
   */
  public DialogVipEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Guideline topGuideline, Guideline bottomGuideline,
      RecyclerView benefitList, TextView titleText, View divider1, View divider2,
      TextView priceText, TextView descriptionText, Group nonVipGroup, Group vipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.benefitList = benefitList;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.nonVipGroup = nonVipGroup;
    this.vipGroup = vipGroup;
  }

  public abstract void setVipInfo(@Nullable VipPrivilegeAdapter vipInfo);

  @Nullable
  public VipPrivilegeAdapter getVipInfo() {
    return mVipInfo;
  }

  public abstract void setVipLevel(@Nullable Integer vipLevel);

  @Nullable
  public Integer getVipLevel() {
    return mVipLevel;
  }

  @NonNull
  public static DialogVipEnterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipEnterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipEnterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogVipEnterBinding>inflateInternal(inflater, R.layout.dialog_vip_enter, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipEnterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false for attaching, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<DialogVipEnterBinding>inflateInternal(inflater, R.layout.dialog_vip_enter, null, false, component);
  }

  public static DialogVipEnterBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipEnterBinding bindView(@NonNull View view, @Nullable Object component) {
    return (DialogVipEnterBinding)bind(component, view, R.layout.dialog_vip_enter);
  }
}
