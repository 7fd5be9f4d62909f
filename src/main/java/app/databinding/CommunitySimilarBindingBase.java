package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.fragment.CommunitySimilarFragment;
import com.dorratec.dj.network.bean.musiclist.MusicData;

public abstract class CommunitySimilarBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView dismissView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final View indicator;

  @Bindable
  protected CommunitySimilarFragment fragment;

  @Bindable
  protected MusicData music;

  protected CommunitySimilarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout listContainer, Guideline guidelineTop, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView dismissView, TextView descriptionView, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.dismissView = dismissView;
    this.descriptionView = descriptionView;
    this.indicator = indicator;
  }

  public abstract void setFragment(@Nullable CommunitySimilarFragment fragment);

  @Nullable
  public CommunitySimilarFragment getFragment() {
    return fragment;
  }

  public abstract void setMusic(@Nullable MusicData music);

  @Nullable
  public MusicData getMusic() {
    return music;
  }

  @NonNull
  public static CommunitySimilarBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunitySimilarBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunitySimilarBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunitySimilarBindingBase>inflateInternal(inflater, R.layout.fragment_community_similar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommunitySimilarBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunitySimilarBindingBase>inflateInternal(inflater, R.layout.fragment_community_similar, null, false, component);
  }

  public static CommunitySimilarBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunitySimilarBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (CommunitySimilarBindingBase)bind(component, view, R.layout.fragment_community_similar);
  }
}
