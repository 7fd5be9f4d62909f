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

import account.privategetcode.ui.PrivateGetCodeFragment;
import app.account.bind.AccountBindViewModel;

import com.dorratec.account.R;
import com.dorratec.account.me.account.widget.MeGetCodeView;
import com.dorratec.account.me.account.widget.MeNameView;

public abstract class SetPrivateGetCodeFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MeNameView nameView;

  @NonNull
  public final MeGetCodeView getCodeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  public AccountBindViewModel mViewModel;

  @Bindable
  public PrivateGetCodeFragment.ClickHandler mHandler;

  public SetPrivateGetCodeFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, MeNameView nameView, MeGetCodeView getCodeView, TextView tvTitle,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.nameView = nameView;
    this.getCodeView = getCodeView;
    this.tvTitle = tvTitle;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable AccountBindViewModel viewModel);

  @Nullable
  public AccountBindViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable PrivateGetCodeFragment.ClickHandler handler);

  @Nullable
  public PrivateGetCodeFragment.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SetPrivateGetCodeFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPrivateGetCodeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (SetPrivateGetCodeFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.set_private_get_code_frag, null, false, _bindingComponent);
  }

  @NonNull
  public static SetPrivateGetCodeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPrivateGetCodeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (SetPrivateGetCodeFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.set_private_get_code_frag, root, attachToRoot, _bindingComponent);
  }

  public static SetPrivateGetCodeFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetPrivateGetCodeFragBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (SetPrivateGetCodeFragBinding)bind(_bindingComponent, view, R.layout.set_private_get_code_frag);
  }
}
