/*
 * Abstract view binding for the activity_audio_setting layout. It holds the included setting-item
 * bindings and the title bar as final fields, plus a bindable activity variable that a concrete
 * subclass assigns through setActivity. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.dorratec.dj.activity.AudioSettingActivity;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class AudioSettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingSwitchBinding micSettings;

  @NonNull
  public final ItemSettingSwitchBinding outputSettings;

  @NonNull
  public final ItemSettingSwitchBinding effectSettings;

  @NonNull
  public final SettingGroupTitleItemBinding latency;

  @NonNull
  public final SettingSeekBarItemBinding switchPanel;

  @NonNull
  public final SettingGroupTitleItemBinding bufferSize;

  @NonNull
  public final ItemSettingContentBinding buttonBar;

  @NonNull
  public final ActivityTitleBar titleBar;

  /**
   * Bindable variable returned by getActivity; it stays null until a subclass's setActivity stores
   * a value.
   */
  @Bindable
  public AudioSettingActivity mActivity;

  /**
   * Called by the concrete subclass with the sub-bindings and views it has already located in the
   * inflated layout; _localFieldCount is the number of observable slots the base class reserves
   * for watching objects.
   */
  public AudioSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingSwitchBinding micSettings, ItemSettingSwitchBinding outputSettings,
      ItemSettingSwitchBinding effectSettings, SettingGroupTitleItemBinding latency,
      SettingSeekBarItemBinding switchPanel, SettingGroupTitleItemBinding bufferSize,
      ItemSettingContentBinding buttonBar, ActivityTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micSettings = micSettings;
    this.outputSettings = outputSettings;
    this.effectSettings = effectSettings;
    this.latency = latency;
    this.switchPanel = switchPanel;
    this.bufferSize = bufferSize;
    this.buttonBar = buttonBar;
    this.titleBar = titleBar;
  }

  public abstract void setActivity(@Nullable AudioSettingActivity activity);

  @Nullable
  public AudioSettingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static AudioSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent and attach flag through so the inflater can use root's layout parameters;
    // with attachToRoot false the returned root is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioSettingBinding>inflateInternal(inflater, R.layout.activity_audio_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AudioSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<AudioSettingBinding>inflateInternal(inflater, R.layout.activity_audio_setting, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_audio_setting; the two-argument
   * overload casts the base class result to this type.
   */
  public static AudioSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioSettingBinding)bind(component, view, R.layout.activity_audio_setting);
  }
}
