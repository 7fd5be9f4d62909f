/*
 * Wraps the dialog_prime_pay_type_select layout and one bindable PrimePayTypeDialog.CancelHandler.
 * The layout has three radio buttons in a radio group, three plain views named lineOne to
 * lineThree, and a title text. The handler is stored through an abstract setPayType implemented by
 * a subclass and returned as-is by getPayType. Static inflateView and bindView overloads create or
 * attach the binding. Each reaches inflateInternal or bind with that layout id, supplying
 * DataBindingUtil's default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.prime.dialog.PrimePayTypeDialog;

import com.dorratec.dj.R;

public abstract class PrimePayTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View lineThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioGroup payTypeGroup;

  /**
   * May be null until setPayType is called, which the Nullable getter reflects.
   */
  @Bindable
  public PrimePayTypeDialog.CancelHandler mPayType;

  /**
   * The radio buttons and payTypeGroup are separate fields. Code can read either a specific button
   * or the group's selection without searching the view tree.
   */
  public PrimePayTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, View lineOne,
      View lineTwo, View lineThree, TextView titleText, RadioGroup payTypeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.lineThree = lineThree;
    this.titleText = titleText;
    this.payTypeGroup = payTypeGroup;
  }

  public abstract void setPayType(@Nullable PrimePayTypeDialog.CancelHandler payType);

  @Nullable
  public PrimePayTypeDialog.CancelHandler getPayType() {
    return mPayType;
  }

  @NonNull
  public static PrimePayTypeSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimePayTypeSelectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller decides where the returned root view goes.
    return (PrimePayTypeSelectBinding)inflateInternal(inflater, R.layout.dialog_prime_pay_type_select, null, false, component);
  }

  @NonNull
  public static PrimePayTypeSelectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimePayTypeSelectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrimePayTypeSelectBinding)inflateInternal(inflater, R.layout.dialog_prime_pay_type_select, root, attachToRoot, component);
  }

  /**
   * Attaches to a view that is already inflated instead of building a new one.
   */
  public static PrimePayTypeSelectBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimePayTypeSelectBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (PrimePayTypeSelectBinding)bind(component, view, R.layout.dialog_prime_pay_type_select);
  }
}
