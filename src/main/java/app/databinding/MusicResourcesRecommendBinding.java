/*
 * Gives typed access to the eight views of the fragment_music_resources_recommend layout and holds
 * one bindable fragment reference. The views are frame, image and relative layouts, three
 * guidelines and two spacer views. The fragment is set through an abstract setter implemented by a
 * subclass and read back by a plain getter. Static factories either inflate the layout or bind an
 * existing view. Every path ends in inflateInternal or bind with the same layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.MusicResourcesRecommendFragment;

public abstract class MusicResourcesRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View spacerOne;

  @NonNull
  public final View spacerTwo;

  /**
   * Holds whatever fragment the subclass setter last stored. It may be null until set, as the
   * getter's Nullable mark allows.
   */
  @Bindable
  public MusicResourcesRecommendFragment mFragment;

  /**
   * The argument order must match what a subclass passes. Each view is kept in a final field, so
   * it cannot be swapped after construction.
   */
  public MusicResourcesRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, Guideline guidelineOne, Guideline guidelineTwo,
      Guideline guidelineThree, ImageView imageView, RelativeLayout relativeLayout,
      View spacerOne, View spacerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
  }

  public abstract void setFragment(@Nullable MusicResourcesRecommendFragment fragment);

  @Nullable
  public MusicResourcesRecommendFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MusicResourcesRecommendBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicResourcesRecommendBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MusicResourcesRecommendBinding)inflateInternal(inflater, R.layout.fragment_music_resources_recommend, null, false, component);
  }

  @NonNull
  public static MusicResourcesRecommendBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicResourcesRecommendBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here or in the two-argument form; only root and attachToRoot differ
    // between them.
    return (MusicResourcesRecommendBinding)inflateInternal(inflater, R.layout.fragment_music_resources_recommend, root, attachToRoot, component);
  }

  public static MusicResourcesRecommendBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicResourcesRecommendBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view avoids a second inflation when the layout is already built.
    return (MusicResourcesRecommendBinding)bind(component, view, R.layout.fragment_music_resources_recommend);
  }
}
