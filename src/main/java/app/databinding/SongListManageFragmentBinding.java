/*
 * Binds fragment_song_list_manage: a FrameLayout root, four guidelines, add and more images and a
 * header RelativeLayout. It also holds two bindables: the fragment, and a DebouncedClickListener
 * stored in a field named mViewModel. Callers inflate or bind through the static factories, then
 * hand both values to the abstract setters for the layout's expressions to use. The getters return
 * the fields as stored.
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
import com.dorratec.dj.djHall.library.SongListManageFragment;

public abstract class SongListManageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Fragment reference the layout can call into; null unless assigned.
   */
  @Bindable
  public SongListManageFragment mFragment;

  /**
   * Declared as mViewModel but typed as DebouncedClickListener, so setViewModel and getViewModel
   * take and return a click listener.
   */
  @Bindable
  public DebouncedClickListener mViewModel;

  /**
   * Eight views are stored in their final fields after super runs, as Java requires.
   * _localFieldCount goes to the base class for observable-field tracking.
   */
  public SongListManageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd,
      Guideline guidelineBottom, ImageView addImage, ImageView moreImage,
      RelativeLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.addImage = addImage;
    this.moreImage = moreImage;
    this.headerLayout = headerLayout;
  }

  /**
   * Abstract; the concrete binding decides how the fragment reaches the layout, and null is
   * allowed.
   */
  public abstract void setFragment(@Nullable SongListManageFragment fragment);

  @Nullable
  public SongListManageFragment getFragment() {
    return mFragment;
  }

  /**
   * Accepts the DebouncedClickListener that getViewModel later returns from mViewModel.
   */
  public abstract void setViewModel(@Nullable DebouncedClickListener viewModel);

  @Nullable
  public DebouncedClickListener getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SongListManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SongListManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and its root XML
    // layout params are not resolved.
    return ViewDataBinding.<SongListManageFragmentBinding>inflateInternal(inflater, R.layout.fragment_song_list_manage, null, false, component);
  }

  @NonNull
  public static SongListManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SongListManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongListManageFragmentBinding>inflateInternal(inflater, R.layout.fragment_song_list_manage, root, attachToRoot, component);
  }

  public static SongListManageFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_song_list_manage.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongListManageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds; the result is returned as this type.
    return (SongListManageFragmentBinding)bind(component, view, R.layout.fragment_song_list_manage);
  }
}
