/*
 * Exposes the activity_login_and_register layout: a login button, register title and subtitle
 * texts, two guidelines, an ActivityTitleBar and a ViewPager2, plus one bindable AccountActivity
 * held in mAccount. A caller builds it with inflateView or bindView, then passes the activity
 * through setAccount so layout expressions can reach it. Every factory resolves to inflateInternal
 * or bind with R.layout.activity_login_and_register, falling back to DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.dj.R;
import com.dorratec.dj.me.account.AccountActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class LoginAndRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final TextView subtitleText;

  /**
   * The pager is exposed as a plain field; whatever pages it shows come from code that holds this
   * binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as the activity itself rather than a separate model. It stays null until setAccount or
   * another assignment fills it.
   */
  @Bindable
  public AccountActivity mAccount;

  /**
   * Stores the seven views unchanged; the component, root and field count go to ViewDataBinding.
   */
  public LoginAndRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, TextView registerTitle, Guideline topGuideline, Guideline bottomGuideline,
      ActivityTitleBar titleBar, TextView subtitleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.registerTitle = registerTitle;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.titleBar = titleBar;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  public abstract void setAccount(@Nullable AccountActivity account);

  @Nullable
  public AccountActivity getAccount() {
    return mAccount;
  }

  @NonNull
  public static LoginAndRegisterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginAndRegisterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginAndRegisterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is activity_login_and_register, although the class is named
    // LoginAndRegisterBinding, so searches for the layout file should use the id.
    return ViewDataBinding.<LoginAndRegisterBinding>inflateInternal(inflater, R.layout.activity_login_and_register, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LoginAndRegisterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginAndRegisterBinding>inflateInternal(inflater, R.layout.activity_login_and_register, null, false, component);
  }

  public static LoginAndRegisterBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginAndRegisterBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from activity_login_and_register and casts bind's
    // result to this type.
    return (LoginAndRegisterBinding)bind(component, view, R.layout.activity_login_and_register);
  }
}
