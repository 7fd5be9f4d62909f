package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.account.R;
import com.dorratec.account.me.account.AccountMainFragment;

public abstract class AccountMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final VideoView videoView;

  @Bindable
  public AccountMainFragment.AccountMainActions handler;

  public AccountMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout layoutPhone, LinearLayout layoutEmail, ImageView ivPhone,
      ImageView ivEmail, ImageView ivWechat, ImageView ivQq, ImageView ivArrow, TextView tvName,
      TextView tvTip, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutPhone = layoutPhone;
    this.layoutEmail = layoutEmail;
    this.ivPhone = ivPhone;
    this.ivEmail = ivEmail;
    this.ivWechat = ivWechat;
    this.ivQq = ivQq;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.videoView = videoView;
  }

  public abstract void setHandler(@Nullable AccountMainFragment.AccountMainActions handler);

  @Nullable
  public AccountMainFragment.AccountMainActions getHandler() {
    return handler;
  }

  @NonNull
  public static AccountMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (AccountMainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_account_main_frag, null, false, _bindingComponent);
  }

  @NonNull
  public static AccountMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (AccountMainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_account_main_frag, root, attachToRoot, _bindingComponent);
  }

  public static AccountMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountMainFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (AccountMainFragmentBinding)bind(_bindingComponent, view, R.layout.me_account_main_frag);
  }
}
