package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog2.OptionDialog;

import com.dorratec.dj.R;

public abstract class DialogOptionsBindingBase extends ViewDataBinding {
  @NonNull
  public final DialogBaseContentBinding content;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout buttonContainer;

  @Bindable
  public OptionDialog data;

  public DialogOptionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBaseContentBinding content, Button button, LinearLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.button = button;
    this.buttonContainer = buttonContainer;
  }

  @Nullable
  public OptionDialog getData() {
    return data;
  }

  public abstract void setData(@Nullable OptionDialog data);

  @NonNull
  public static DialogOptionsBindingBase inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionsBindingBase inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOptionsBindingBase>inflateInternal(inflater, R.layout.dialog_options, null, false, component);
  }

  @NonNull
  public static DialogOptionsBindingBase inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionsBindingBase inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogOptionsBindingBase>inflateInternal(inflater, R.layout.dialog_options, parent, attachToParent, component);
  }

  public static DialogOptionsBindingBase bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionsBindingBase bindView(@NonNull View view, @Nullable Object component) {
    return (DialogOptionsBindingBase)bind(component, view, R.layout.dialog_options);
  }
}
