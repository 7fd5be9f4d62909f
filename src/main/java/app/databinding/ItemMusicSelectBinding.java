/*
 * Binds the item_music_select layout to four typed views and four bindable variables: a selection
 * flag, a position, a checked-change listener and a MusicData. Instances come from the inflate
 * overloads or from bind on an existing view, and all of these resolve to ViewDataBinding helpers
 * with R.layout.item_music_select. Values go in through abstract setters that a subclass
 * implements, and come out through getters that read the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;

public abstract class ItemMusicSelectBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView titleText;

  /**
   * A boxed Boolean, so null (never set) is distinct from false. Unboxing getSelected() before any
   * value is stored throws a NullPointerException.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * A boxed Integer for the same reason: null means no position has been stored, while 0 is a
   * stored value.
   */
  @Bindable
  public Integer mPosition;

  /**
   * The listener is only held as a value; this class never registers it on a view itself.
   */
  @Bindable
  public CompoundButton.OnCheckedChangeListener mCheckedListener;

  @Bindable
  public MusicData mMusic;

  /**
   * The four views are stored in parameter order; container and divider are typed only as View.
   */
  public ItemMusicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, View divider, ImageView checkIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.checkIcon = checkIcon;
    this.titleText = titleText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setCheckedListener(
      @Nullable CompoundButton.OnCheckedChangeListener checkedListener);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setMusic(@Nullable MusicData music);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @Nullable
  public CompoundButton.OnCheckedChangeListener getCheckedListener() {
    return mCheckedListener;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public MusicData getMusic() {
    return mMusic;
  }

  /**
   * Uses the default component, a null root and attachToRoot false, so the returned item view has
   * no parent yet.
   */
  @NonNull
  public static ItemMusicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicSelectBinding>inflateInternal(inflater, R.layout.item_music_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMusicSelectBinding>inflateInternal(inflater, R.layout.item_music_select, null, false, component);
  }

  public static ItemMusicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding builds for R.layout.item_music_select on the given
   * view.
   */
  @Deprecated
  public static ItemMusicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMusicSelectBinding)bind(component, view, R.layout.item_music_select);
  }
}
