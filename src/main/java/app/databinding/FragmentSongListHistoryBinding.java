/*
 * Gives typed access to the song-list-history fragment layout: a container frame, guidelines for
 * start, top and end, and a bindable SongListHistoryFragment. The fragment reference comes in
 * through the abstract setFragment and is read back through getFragment. The static inflateView
 * overloads build the tree from R.layout.fragment_song_list_history, while bindView wraps an
 * existing one. Overloads called without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.SongListHistoryFragment;

public abstract class FragmentSongListHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only three guidelines are bound here: start, top and end, with no bottom one.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @Bindable
  public SongListHistoryFragment fragment;

  /**
   * Guideline arguments come in the order start, top, end. All three share one type, so swapping
   * two still compiles but attaches the wrong view to each field.
   */
  public FragmentSongListHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Guideline guidelineStart, Guideline guidelineTop,
      Guideline guidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
  }

  public abstract void setFragment(@Nullable SongListHistoryFragment fragment);

  /**
   * Returns the field as stored, which is null until setFragment or a direct write assigns it.
   */
  @Nullable
  public SongListHistoryFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentSongListHistoryBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSongListHistoryBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongListHistoryBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If root is given but attachToRoot is false, root only supplies layout params for the
    // inflated root and does not adopt it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_song_list_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSongListHistoryBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_song_list_history, null, false, bindingComponent);
  }

  public static FragmentSongListHistoryBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongListHistoryBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_song_list_history layout for this cast to hold.
    return (FragmentSongListHistoryBinding)bind(bindingComponent, view, R.layout.fragment_song_list_history);
  }
}
