package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.MusicResourcesAddFragment;

public abstract class MusicResourcesAddBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMusicResourceAdd;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton rbTypeNative;

  @NonNull
  public final RadioButton rbTypeZy;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view3;

  @Bindable
  protected MusicResourcesAddFragment fragment;

  protected MusicResourcesAddBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMusicResourceAdd, Guideline guideline1, Guideline guideline3,
      Guideline guideline4, RadioGroup radioGroup, RadioButton radioButton,
      RadioButton rbTypeNative, RadioButton rbTypeZy, RelativeLayout relativeLayout, View vLine,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMusicResourceAdd = flMusicResourceAdd;
    this.guideline1 = guideline1;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.radioGroup = radioGroup;
    this.radioButton = radioButton;
    this.rbTypeNative = rbTypeNative;
    this.rbTypeZy = rbTypeZy;
    this.relativeLayout = relativeLayout;
    this.vLine = vLine;
    this.view3 = view3;
  }

  public abstract void setFragment(@Nullable MusicResourcesAddFragment fragment);

  @Nullable
  public MusicResourcesAddFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static MusicResourcesAddBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicResourcesAddBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicResourcesAddBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicResourcesAddBindingBase>inflateInternal(inflater, R.layout.fragment_music_resources_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MusicResourcesAddBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicResourcesAddBindingBase>inflateInternal(inflater, R.layout.fragment_music_resources_add, null, false, component);
  }

  public static MusicResourcesAddBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicResourcesAddBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (MusicResourcesAddBindingBase)bind(component, view, R.layout.fragment_music_resources_add);
  }
}
