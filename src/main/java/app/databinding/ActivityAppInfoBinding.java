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
  public final TextView versionLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ItemSettingContentBinding itemFirst;

  @NonNull
  public final ItemSettingContentBinding itemSecond;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final LinearLayout policyContainer;

  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final TextView copyrightLabel;

  @NonNull
  public final TextView footerLabel;

  @Bindable
  public AppInfoActivity mActivity;

  public ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionLabel, TextView nameLabel, TextView descLabel,
      ItemSettingContentBinding itemFirst, ItemSettingContentBinding itemSecond, ImageView logo,
      LinearLayout linkContainer, LinearLayout policyContainer, ActivityTitleBar titleBar,
      TextView copyrightLabel, TextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionLabel = versionLabel;
    this.nameLabel = nameLabel;
    this.descLabel = descLabel;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.logo = logo;
    this.linkContainer = linkContainer;
    this.policyContainer = policyContainer;
    this.titleBar = titleBar;
    this.copyrightLabel = copyrightLabel;
    this.footerLabel = footerLabel;
  }

  public abstract void setActivity(@Nullable AppInfoActivity activity);

  @Nullable
  public AppInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
    return (ActivityAppInfoBinding)bind(component, view, R.layout.activity_app_info);
  }
}
