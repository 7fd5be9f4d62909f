/*
 * Gives typed access to the views of the activity_app_info layout plus one bindable
 * AppInfoActivity variable, on top of the data binding base class. An instance comes either from
 * an inflate overload, which builds a new view tree, or from bind, which wraps a tree that is
 * already inflated. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the ones that take it, and those hand the layout id to the base class.
 * setActivity is abstract, so the concrete subclass decides what setting the activity does, while
 * getActivity just reads mActivity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.AppInfoActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class ActivityAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondOptionText;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ItemSettingContentBinding firstContent;

  @NonNull
  public final ItemSettingContentBinding secondContent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final LinearLayout policyContainer;

  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final TextView thirdOptionText;

  @NonNull
  public final TextView versionText;

  /**
   * Bindable, so the binding library gives it a property id; set it through setActivity, whose
   * behaviour lives in the subclass, and read it with getActivity.
   */
  @Bindable
  public AppInfoActivity mActivity;

  /**
   * Stores the views the subclass has already found in the inflated tree; _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  public ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView secondOptionText, TextView firstOptionText, TextView descLabel,
      ItemSettingContentBinding firstContent, ItemSettingContentBinding secondContent, ImageView logo,
      LinearLayout optionsLayout, LinearLayout policyContainer, ActivityTitleBar titleBar,
      TextView thirdOptionText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondOptionText = secondOptionText;
    this.firstOptionText = firstOptionText;
    this.descLabel = descLabel;
    this.firstContent = firstContent;
    this.secondContent = secondContent;
    this.logo = logo;
    this.optionsLayout = optionsLayout;
    this.policyContainer = policyContainer;
    this.titleBar = titleBar;
    this.thirdOptionText = thirdOptionText;
    this.versionText = versionText;
  }

  public abstract void setActivity(@Nullable AppInfoActivity activity);

  @Nullable
  public AppInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout parameters from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; with attachToRoot true the new tree is added to root.
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppInfoBinding>inflateInternal(inflater, R.layout.activity_app_info, null, false, component);
  }

  public static ActivityAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when view was inflated from activity_app_info.
    return (ActivityAppInfoBinding)bind(component, view, R.layout.activity_app_info);
  }
}
