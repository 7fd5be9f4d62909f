/*
 * Holds references to the recommend-lyric fragment layout: three guidelines, a cover image and a
 * LrcView. It also declares a bindable MusicListViewModel2 variable. Static factories either
 * inflate fragment_main_recommend_lyric or bind an existing view. The short overloads add
 * DataBindingUtil's default component before calling the overloads that take a component
 * explicitly. A concrete subclass implements setLyric and decides how the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MusicListViewModel2;
import com.dorratec.dj.R;
import com.dorratec.dj.views.LrcView;

public abstract class RecommendLyricFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LrcView lrcView;

  /**
   * Read back by getLyric; it stays null until something writes it.
   */
  @Bindable
  public MusicListViewModel2 mLyric;

  public RecommendLyricFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineTop, ImageView coverImage, LrcView lrcView) {
    // _localFieldCount tells the base class how many observable fields it may track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.coverImage = coverImage;
    this.lrcView = lrcView;
  }

  /**
   * Only declared here, so whether a new model also updates the cover or the lyric view depends
   * entirely on the subclass. Null is allowed.
   */
  public abstract void setLyric(@Nullable MusicListViewModel2 lyric);

  @Nullable
  public MusicListViewModel2 getLyric() {
    return mLyric;
  }

  @NonNull
  public static RecommendLyricFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendLyricFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendLyricFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends in this call or the one below, so all of them use the same layout
    // resource.
    return ViewDataBinding.<RecommendLyricFragmentBinding>inflateInternal(inflater, R.layout.fragment_main_recommend_lyric, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecommendLyricFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendLyricFragmentBinding>inflateInternal(inflater, R.layout.fragment_main_recommend_lyric, null, false, component);
  }

  public static RecommendLyricFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendLyricFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views already in the hierarchy instead of inflating new ones; the view passed in
    // has to be the root of this layout.
    return (RecommendLyricFragmentBinding)bind(component, view, R.layout.fragment_main_recommend_lyric);
  }
}
