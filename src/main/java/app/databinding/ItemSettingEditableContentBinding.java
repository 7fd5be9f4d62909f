/*
 * Gives typed access to four views of the item_setting_editable_content layout: an icon and three
 * text views. The class declares no bindable variables, so it has no setters or getters, and its
 * only state is the view references stored by the constructor. New trees come from the inflate
 * overloads and existing ones are wrapped by bind, the shorter overloads supplying
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class ItemSettingEditableContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView content;

  /**
   * Stores the four views found by the subclass in the order given, with no checks.
   */
  public ItemSettingEditableContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView titleText, TextView labelText, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.labelText = labelText;
    this.content = content;
  }

  @NonNull
  public static ItemSettingEditableContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingEditableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingEditableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id chooses which concrete binding the base class builds.
    return ViewDataBinding.<ItemSettingEditableContentBinding>inflateInternal(inflater, R.layout.item_setting_editable_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSettingEditableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingEditableContentBinding>inflateInternal(inflater, R.layout.item_setting_editable_content, null, false, component);
  }

  public static ItemSettingEditableContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingEditableContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from item_setting_editable_content.
    return (ItemSettingEditableContentBinding)bind(component, view, R.layout.item_setting_editable_content);
  }
}
