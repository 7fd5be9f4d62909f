package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;

public abstract class PlayerItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView ivAddToList;

  @Bindable
  protected Integer playIndex;

  @Bindable
  protected MusicData music;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener checkedListener;

  @Bindable
  protected DebouncedClickListener clickHandler;

  protected PlayerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, Guideline guideline8, ImageView ivAddToList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.ivAddToList = ivAddToList;
  }

  public abstract void setPlayIndex(@Nullable Integer playIndex);

  @Nullable
  public Integer getPlayIndex() {
    return playIndex;
  }

  public abstract void setMusic(@Nullable MusicData music);

  @Nullable
  public MusicData getMusic() {
    return music;
  }

  public abstract void setCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener checkedListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getCheckedListener() {
    return checkedListener;
  }

  public abstract void setClickHandler(@Nullable DebouncedClickListener clickHandler);

  @Nullable
  public DebouncedClickListener getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static PlayerItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerItemBindingBase>inflateInternal(inflater, R.layout.popu_music_info_local, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerItemBindingBase>inflateInternal(inflater, R.layout.popu_music_info_local, null, false, component);
  }

  public static PlayerItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (PlayerItemBindingBase)bind(component, view, R.layout.popu_music_info_local);
  }
}
