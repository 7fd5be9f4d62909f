package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.account.R;

public abstract class BaseDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox passCheckBox;

  @NonNull
  public final EditText passInput;

  public BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox passCheckBox, EditText passInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passCheckBox = passCheckBox;
    this.passInput = passInput;
  }

  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (BaseDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_pass_view, null, false, _bindingComponent);
  }

  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (BaseDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_pass_view, root, attachToRoot, _bindingComponent);
  }

  public static BaseDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDataBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (BaseDataBinding)bind(_bindingComponent, view, R.layout.me_pass_view);
  }
}
