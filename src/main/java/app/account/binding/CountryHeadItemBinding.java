/*
 * Declares the typed binding for the me_country_head_item layout: it holds the inflated title text
 * and divider views, plus three bindable values (mode, dark and countryName) that a subclass
 * applies to those views. The static inflate and bind helpers build an instance through
 * ViewDataBinding and cast it to this type, and the variants without a component pass
 * DataBindingUtil's default component. Getters read the public fields directly, while the setters
 * are abstract so that the subclass can record which value changed and request a rebind.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.account.R;

public abstract class CountryHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Writing this field directly, instead of calling setMode, bypasses the setter's rebind request.
   */
  @Bindable
  public int mode;

  @Bindable
  public boolean dark;

  @Bindable
  public String countryName;

  /**
   * titleText and divider must be views already located inside _root; they are stored once here
   * and never reassigned.
   */
  public CountryHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mode;
  }

  public abstract void setDark(boolean dark);

  public boolean isDark() {
    return dark;
  }

  public abstract void setCountryName(@Nullable String countryName);

  @Nullable
  public String getCountryName() {
    return countryName;
  }

  @NonNull
  public static CountryHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root's layout params are not
    // resolved against any container.
    return (CountryHeadItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_country_head_item, null, false, component);
  }

  @NonNull
  public static CountryHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CountryHeadItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_country_head_item, root, attachToRoot, component);
  }

  public static CountryHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from me_country_head_item, since that layout id is passed
    // explicitly.
    return (CountryHeadItemBinding) ViewDataBinding.bind(component, view, R.layout.me_country_head_item);
  }
}
