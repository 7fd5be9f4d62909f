/*
 * Holds six view references for the item_setting_content row: a left and a right icon and four
 * text labels. It declares no bindable variables, so callers write to these views directly.
 * AccountBindingBinding keeps two of these as firstItem and secondItem. The static inflate
 * overloads forward to the component-taking ones, which name the layout to ViewDataBinding, and
 * bind wraps an already inflated row.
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

/**
 * With no variables, there is nothing to rebind; the class only gives typed access to the row's
 * views.
 */
public abstract class ItemSettingContentBinding extends ViewDataBinding {
  /**
   * The icons sit on either side of the labels; which ones are visible is decided by whoever fills
   * the row.
   */
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * Views arrive already found and cast by the concrete subclass and are stored unchanged; the
   * fields are final, so a binding is tied to one row for life.
   */
  public ItemSettingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @NonNull
  public static ItemSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied until the
    // root is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingContentBinding>inflateInternal(inflater, R.layout.item_setting_content, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingContentBinding>inflateInternal(inflater, R.layout.item_setting_content, null, false, component);
  }

  @Deprecated
  public static ItemSettingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a row that already exists, for example one created from an include, instead of
    // inflating a new one.
    return (ItemSettingContentBinding)bind(component, view, R.layout.item_setting_content);
  }
}
