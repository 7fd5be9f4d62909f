/*
 * Holds typed references to the views of the fragment_music_resources_zy_cloud layout and three
 * bindable variables: a fragment, a linear layout manager and a rule adapter. The static factories
 * either inflate that layout or bind an existing root view. Each factory hands the work to the
 * data binding library and uses the default binding component unless the caller passes one.
 * Concrete subclasses implement the three abstract setters, and the getters return the current
 * field values, which stay null until they are assigned.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.RuleAdapter;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.MusicResourcesZyCloudFragment;
import com.dorratec.dj.views.CustomEditText;

/**
 * Abstract, so every instance is a concrete subclass; the static factories below obtain one from
 * the data binding library.
 */
public abstract class FragmentMusicResourcesZyCloudBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomEditText inputSong;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RecyclerView ruleRecyclerView;

  @NonNull
  public final RelativeLayout songManagerRegion;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * The bindable variables start as null, and because they are public and not final they can also
   * be assigned directly, bypassing the setters.
   */
  @Bindable
  public MusicResourcesZyCloudFragment musicFragment;

  @Bindable
  public LinearLayoutManager layoutManager;

  @Bindable
  public RuleAdapter ruleAdapter;

  public FragmentMusicResourcesZyCloudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, CustomEditText inputSong,
      FrameLayout frameContainer, Guideline guidelineStart, Guideline guidelineTop,
      Guideline guidelineCenter, Guideline guidelineBottom, Guideline guidelineEnd,
      RadioGroup radioGroup, RadioButton radioOne, RadioButton radioTwo, RecyclerView ruleRecyclerView,
      RelativeLayout songManagerRegion, View dividerTop, View dividerBottom) {
    // The base class receives the binding component, the root view and _localFieldCount, which it
    // uses to size its tracking of observed variables; the views passed in are stored unchanged in
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputSong = inputSong;
    this.frameContainer = frameContainer;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineCenter = guidelineCenter;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.ruleRecyclerView = ruleRecyclerView;
    this.songManagerRegion = songManagerRegion;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Implemented by the subclass; null is accepted, so binding expressions that use the fragment
   * must handle its absence.
   */
  public abstract void setFragment(@Nullable MusicResourcesZyCloudFragment musicFragment);

  @Nullable
  public MusicResourcesZyCloudFragment getMusicFragment() {
    return musicFragment;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  public abstract void setAdapter(@Nullable RuleAdapter ruleAdapter);

  @Nullable
  public RuleAdapter getMusicViewModel() {
    // Returns the ruleAdapter field, which is null until an adapter has been stored there.
    return ruleAdapter;
  }

  @NonNull
  public static FragmentMusicResourcesZyCloudBinding inflateView(@NonNull final LayoutInflater inflater) {
    // A null parent and a false attach flag are passed, so the root is inflated standalone without
    // a parent's layout parameters.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicResourcesZyCloudBinding inflateView(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout parameters for the root.
    return inflateViewInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicResourcesZyCloudBinding inflateViewInGroupWith(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object component) {
    // Inflates by a fixed layout id, which ties this binding type to that single layout; component
    // may be null.
    return ViewDataBinding.<FragmentMusicResourcesZyCloudBinding>inflateInternal(inflater, R.layout.fragment_music_resources_zy_cloud, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicResourcesZyCloudBinding inflateViewWith(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Inflates with no parent and no attachment, the same as the single-argument inflateView but
    // with a chosen component.
    return ViewDataBinding.<FragmentMusicResourcesZyCloudBinding>inflateInternal(inflater, R.layout.fragment_music_resources_zy_cloud, null, false, component);
  }

  public static FragmentMusicResourcesZyCloudBinding bindView(@NonNull final View view) {
    // The view must be the root of a view tree inflated from fragment_music_resources_zy_cloud,
    // because the lookup is keyed by that layout id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicResourcesZyCloudBinding bindViewWithComponent(
      @NonNull final View view, @Nullable final Object component) {
    // The cast relies on the library producing this binding type for that layout id.
    return (FragmentMusicResourcesZyCloudBinding)bind(component, view, R.layout.fragment_music_resources_zy_cloud);
  }
}
