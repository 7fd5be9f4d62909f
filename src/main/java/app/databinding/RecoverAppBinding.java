/*
 * Abstract binding for the activity_recover_app layout. It holds three nested setting-item
 * bindings, a title bar and a bindable RecoverAppActivity, and it offers static factories to
 * inflate or bind the layout. The overloads without a component pass DataBindingUtil's default
 * component to the component-taking ones. Those call ViewDataBinding's internal inflate or bind
 * with this layout id and cast the result. Subclasses provide setRecoverAppActivity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.RecoverAppActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class RecoverAppBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingContentBinding firstContent;

  @NonNull
  public final ItemSettingContentBinding secondContent;

  @NonNull
  public final ItemSettingContentBinding thirdContent;

  @NonNull
  public final ActivityTitleBar titleBar;

  /**
   * Subclasses write this field in setRecoverAppActivity, and the getter returns it.
   */
  @Bindable
  public RecoverAppActivity mRecoverAppActivity;

  /**
   * The local field count goes to the superclass, and the views are stored exactly as given.
   */
  public RecoverAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingContentBinding firstContent, ItemSettingContentBinding secondContent,
      ItemSettingContentBinding thirdContent, ActivityTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstContent = firstContent;
    this.secondContent = secondContent;
    this.thirdContent = thirdContent;
    this.titleBar = titleBar;
  }

  public abstract void setRecoverAppActivity(@Nullable RecoverAppActivity recoverAppActivity);

  @Nullable
  public RecoverAppActivity getRecoverAppActivity() {
    return mRecoverAppActivity;
  }

  @NonNull
  public static RecoverAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload at the end of this class, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecoverAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecoverAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The result is cast, so the layout must produce a RecoverAppBinding or the cast throws.
    return (RecoverAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recover_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecoverAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecoverAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recover_app, null, false, component);
  }

  public static RecoverAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecoverAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, checked against the same layout id.
    return (RecoverAppBinding) ViewDataBinding.bind(component, view, R.layout.activity_recover_app);
  }
}
