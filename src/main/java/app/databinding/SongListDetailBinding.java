/*
 * Holds the views of the fragment_song_list_detail layout and a bindable SongListDetailFragment.
 * The views are a FrameLayout, three guidelines marking start, middle and end positions, and the
 * root RelativeLayout. The fragment inflates this binding and passes itself to setFragment.
 * Expressions in the layout can then call back into it once the concrete subclass rebinds. inflate
 * and bind differ only in whether a new view tree is created or an existing one is wrapped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.SongListDetailFragment;

public abstract class SongListDetailBinding extends ViewDataBinding {
  /**
   * Container that the fragment can fill, for example by placing child content inside it at run
   * time.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The three Guidelines split the layout horizontally or vertically; moving one changes where the
   * views constrained to it sit.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Back reference to the owning fragment, held by the binding; it should be cleared or the
   * binding released when the fragment's view is destroyed, or the fragment stays reachable.
   */
  @Bindable
  public SongListDetailFragment fragment;

  public SongListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, Guideline startGuideline, Guideline middleGuideline,
      Guideline endGuideline, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.startGuideline = startGuideline;
    this.middleGuideline = middleGuideline;
    this.endGuideline = endGuideline;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract so that the subclass can store the fragment and request a rebind, making the layout's
   * expressions use the new reference.
   */
  public abstract void setFragment(@Nullable SongListDetailFragment fragment);

  @Nullable
  public SongListDetailFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static SongListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Typical call from onCreateView, passing the container with attachToParent false, since the
    // fragment manager adds the view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SongListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id here is fragment_song_list_detail, which is what ties this class to that
    // layout.
    return ViewDataBinding.<SongListDetailBinding>inflateInternal(inflater, R.layout.fragment_song_list_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SongListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SongListDetailBinding>inflateInternal(inflater, R.layout.fragment_song_list_detail, null, false, component);
  }

  @Deprecated
  public static SongListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to come from fragment_song_list_detail; any other layout makes the cast
    // fail.
    return (SongListDetailBinding)bind(component, view, R.layout.fragment_song_list_detail);
  }
}
