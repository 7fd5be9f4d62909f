/*
 * Holds the two icons, seek bar, title and value texts of the item_setting_seekbar layout and
 * provides static factories for it. It declares no bindable variables, so nothing here pushes
 * values into the views, and callers work with the exposed views directly. Every inflateView and
 * bindView overload ends in inflateInternal or bind with the same layout id. Where none is given,
 * they fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class SettingSeekBarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The views are stored in final fields, so a reused item keeps the same view objects and only
   * their contents change.
   */
  public SettingSeekBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconStart, ImageView iconEnd, SeekBar seekBar, TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static SettingSeekBarItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingSeekBarItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SettingSeekBarItemBinding)inflateInternal(inflater, R.layout.item_setting_seekbar, null, false, component);
  }

  @NonNull
  public static SettingSeekBarItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets its layout parameters apply while leaving
    // the view unattached.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingSeekBarItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingSeekBarItemBinding)inflateInternal(inflater, R.layout.item_setting_seekbar, root, attachToRoot, component);
  }

  public static SettingSeekBarItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingSeekBarItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (SettingSeekBarItemBinding)bind(component, view, R.layout.item_setting_seekbar);
  }
}
