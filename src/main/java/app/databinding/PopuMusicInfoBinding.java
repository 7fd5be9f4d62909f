/*
 * Declares the view fields and bindable variables of the popu_music_info layout, together with the
 * static factories that create a binding for it. Concrete subclasses implement the abstract
 * setters, and the getters here only return the m-prefixed fields. inflate builds a new view tree
 * from the layout and bind attaches to an existing view. The shorter overloads pass
 * DataBindingUtil's default component.
 */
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

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import app.fragment.click.DebouncedClickListener;

public abstract class PopuMusicInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivIcon;

  @Bindable
  public DebouncedClickListener mClickHandler;

  @Bindable
  public CompoundButton.OnCheckedChangeListener mAgreeListener;

  @Bindable
  public CompoundButton.OnCheckedChangeListener mProtocolListener;

  @Bindable
  public MusicData mMusic;

  /**
   * Boxed, so it can be null when no position has been given.
   */
  @Bindable
  public Integer mPosition;

  /**
   * The views arrive already located, and _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public PopuMusicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, CheckBox cbProtocol, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.cbProtocol = cbProtocol;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivIcon = ivIcon;
  }

  /**
   * Implemented by the concrete binding; the matching getter is getHandler, which returns
   * mClickHandler.
   */
  public abstract void setClickHandler(@Nullable DebouncedClickListener Handler);

  @Nullable
  public DebouncedClickListener getHandler() {
    return mClickHandler;
  }

  public abstract void setAgreeListener(@Nullable CompoundButton.OnCheckedChangeListener agreeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getAgreeListener() {
    return mAgreeListener;
  }

  public abstract void setProtocolListener(@Nullable CompoundButton.OnCheckedChangeListener protocolListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getProtocolListener() {
    return mProtocolListener;
  }

  public abstract void setMusic(@Nullable MusicData Music);

  @Nullable
  public MusicData getMusic() {
    return mMusic;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static PopuMusicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuMusicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuMusicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popu_music_info, and when attachToRoot is true the new tree is added to root.
    return ViewDataBinding.<PopuMusicInfoBinding>inflateInternal(inflater, R.layout.popu_music_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopuMusicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<PopuMusicInfoBinding>inflateInternal(inflater, R.layout.popu_music_info, null, false, component);
  }

  public static PopuMusicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuMusicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popu_music_info.
    return (PopuMusicInfoBinding)bind(component, view, R.layout.popu_music_info);
  }
}
