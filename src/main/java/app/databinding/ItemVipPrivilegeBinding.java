/*
 * Binds the item_vip_privilege layout, holding its icon ImageView and name TextView, and carries
 * one bindable VipPrivilege. The privilege is kept in the field mVipPrivilege, returned by
 * getVipPrivilege and written through the abstract setVipPrivilege that a concrete subclass
 * supplies. Inflate and bind calls either take a component or use DataBindingUtil's default. They
 * pass R.layout.item_vip_privilege to the ViewDataBinding helpers.
 */
package app.databinding;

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

import com.dorratec.dj.R;
import com.dorratec.dj.bean.VipPrivilege;

public abstract class ItemVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * The field keeps the m prefix while its getter and setter use VipPrivilege, so the public
   * accessors are the names to call.
   */
  @Bindable
  public VipPrivilege mVipPrivilege;

  /**
   * The two views arrive already found in the inflated tree and are stored in final fields.
   */
  public ItemVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  /**
   * Abstract, so how storing a privilege updates the icon and name views depends on the concrete
   * subclass.
   */
  public abstract void setVipPrivilege(@Nullable VipPrivilege vipPrivilege);

  @Nullable
  public VipPrivilege getVipPrivilege() {
    return mVipPrivilege;
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateViewInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPrivilegeBinding inflateViewInGroupWith(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // parent lends layout params to the root, and the root is attached only when attachToParent is
    // true.
    return ViewDataBinding.<ItemVipPrivilegeBinding>inflateInternal(inflater, R.layout.item_vip_privilege, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipPrivilegeBinding inflateViewWith(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates detached, with no parent, and the caller places the root.
    return ViewDataBinding.<ItemVipPrivilegeBinding>inflateInternal(inflater, R.layout.item_vip_privilege, null, false, component);
  }

  public static ItemVipPrivilegeBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipPrivilegeBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // view must be the root of an item_vip_privilege inflation, or the result cannot be cast to
    // this type.
    return (ItemVipPrivilegeBinding)bind(component, view, R.layout.item_vip_privilege);
  }
}
