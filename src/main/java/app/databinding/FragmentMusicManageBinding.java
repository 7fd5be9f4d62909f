/*
 * Binds the music-management fragment layout. It exposes a container, four guidelines named top,
 * bottom, start and end, left and right images, and a panel. It holds two bindable variables: a
 * MusicManageFragment, and a DebouncedClickListener stored under the name viewModel. Both are set
 * through abstract setters that a subclass implements and are read back by plain getters. Static
 * factories inflate R.layout.fragment_music_manage or bind an existing view; each short overload
 * delegates with the default binding component.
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

import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.MusicManageFragment;

public abstract class FragmentMusicManageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout panel;

  @Bindable
  public MusicManageFragment fragment;

  /**
   * The type is a click listener even though the variable is named viewModel; setViewModel and
   * getViewModel keep that same name.
   */
  @Bindable
  public DebouncedClickListener viewModel;

  public FragmentMusicManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Guideline guidelineTop, Guideline guidelineBottom,
      Guideline guidelineStart, Guideline guidelineEnd, ImageView leftImage, ImageView rightImage,
      RelativeLayout panel) {
    // Views are assigned in constructor-parameter order. The four guideline arguments share one
    // type, so passing two of them swapped still compiles but binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.panel = panel;
  }

  public abstract void setFragment(@Nullable MusicManageFragment fragment);

  /**
   * Declared separately from setFragment, and this class imposes no order on the two calls. Each
   * variable stays null until it is assigned.
   */
  public abstract void setViewModel(@Nullable DebouncedClickListener viewModel);

  @Nullable
  public MusicManageFragment getFragment() {
    return fragment;
  }

  @Nullable
  public DebouncedClickListener getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMusicManageBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, routing through the deprecated overload with the
    // default component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicManageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicManageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMusicManageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_manage, null, false, bindingComponent);
  }

  public static FragmentMusicManageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicManageBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Requires the root view of a fragment_music_manage layout; the one-argument bindView above
    // delegates here with the default component.
    return (FragmentMusicManageBinding)bind(bindingComponent, view, R.layout.fragment_music_manage);
  }
}
