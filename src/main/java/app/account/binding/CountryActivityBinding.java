/*
 * Declares the typed binding for the country-choice layout R.layout.me_country_act. It holds the
 * four views the layout exposes and two bindable variables: a back-click handler and a selected
 * flag. It leaves the setters for those variables to a concrete subclass, which flags each change
 * and rebinds. Callers get an instance by inflating the layout through one of the inflate
 * overloads, or by attaching to an already inflated view with bind. Both routes end in the base
 * class's inflateInternal or bind with that same layout id.
 */
package app.account.binding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.account.R;
import com.dorratec.account.me.account.widget.SideBar;
import com.dorratec.account.me.country.CountryChooseActivity;

public abstract class CountryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setCountry, which also flags a rebind; assigning this public field
   * directly changes what getCountry returns but does not mark the views for update.
   */
  @Bindable
  public CountryChooseActivity.BackClickHandler mCountry;

  /**
   * Same rule as mCountry: only setSelected both stores the value and flags the colors and
   * drawable for recomputation.
   */
  @Bindable
  public boolean mSelected;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already resolved and are kept in final fields, so they stay the same for the life
   * of the binding.
   */
  public CountryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RecyclerView recyclerView, SideBar sideBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.titleText = titleText;
  }

  public abstract void setCountry(@Nullable CountryChooseActivity.BackClickHandler country);

  @Nullable
  public CountryChooseActivity.BackClickHandler getCountry() {
    return mCountry;
  }

  public abstract void setSelected(boolean selected);

  public boolean isSelected() {
    return mSelected;
  }

  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload below, which passes a null parent and attachToRoot false, so
    // the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryActivityBinding>inflateInternal(inflater, R.layout.me_country_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountryActivityBinding>inflateInternal(inflater, R.layout.me_country_act, null, false, component);
  }

  /**
   * Attaches to a view already inflated from me_country_act; the cast relies on the base class
   * returning a binding created for that layout id.
   */
  public static CountryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountryActivityBinding)bind(component, view, R.layout.me_country_act);
  }
}
