/*
 * Holds typed references to the views of the activity_user_agreement layout, a title bar and a
 * WebView, plus a bindable reference to the UserAgreementActivity that drives it. Callers get an
 * instance either by inflating the layout through one of the inflateView overloads or by wrapping
 * an already inflated view with bindView. Each of these paths ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The activity variable is read
 * through getActivity and written through setActivity, which a concrete subclass must implement
 * because this class is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.UserAgreementActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Public and mutable, but assigning it directly skips setActivity, so whatever the subclass does
   * in that setter does not run; go through the setter instead.
   */
  @Bindable
  public UserAgreementActivity activity;

  public ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Nullable
  public UserAgreementActivity getActivity() {
    return activity;
  }

  public abstract void setActivity(@Nullable UserAgreementActivity activity);

  @NonNull
  public static ActivityUserAgreementBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAgreementBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAgreementBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, parent, attachToParent, component);
  }

  public static ActivityUserAgreementBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAgreementBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
  }
}
