/*
 * Holds the views of the fragment_music_left layout and one bindable DjControlViewModel. The views
 * are a check button, three filter buttons, a rotating view, a scrolling waveform view, a plain
 * view and the root RelativeLayout. The fragment inflates or binds the layout, then calls
 * setViewModel. The concrete subclass keeps the model in the viewModel field and links it to the
 * views during rebinding. Custom view types come from com.dorratec.dj.views, so their behaviour is
 * defined there and not in this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DjControlViewModel;
import com.dorratec.dj.R;
import com.dorratec.dj.views.CheckButton;
import com.dorratec.dj.views.FilterButton;
import com.dorratec.dj.views.RotateView;
import com.dorratec.dj.views.ScrollWaveView;

public abstract class MusicLeftBinding extends ViewDataBinding {
  /**
   * Custom toggle control; its checked state is read or set through the CheckButton API.
   */
  @NonNull
  public final CheckButton checkButton;

  /**
   * The three FilterButtons are separate final fields, so code addresses each one by position
   * rather than through a list.
   */
  @NonNull
  public final FilterButton firstFilterButton;

  @NonNull
  public final FilterButton secondFilterButton;

  @NonNull
  public final FilterButton thirdFilterButton;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Rotating view, presumably animated, though how it moves is defined in RotateView.
   */
  @NonNull
  public final RotateView rotateView;

  /**
   * Scrolling waveform display; the data it draws is fed through ScrollWaveView's own methods or
   * the view model's bindings.
   */
  @NonNull
  public final ScrollWaveView scrollWaveView;

  /**
   * Field for a view that has an id but no more specific type, hence the plain View type.
   */
  @NonNull
  public final View view1;

  /**
   * Single shared model for this screen; it is null until setViewModel runs, so expressions in the
   * layout must tolerate a missing model.
   */
  @Bindable
  public DjControlViewModel viewModel;

  public MusicLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckButton checkButton, FilterButton firstFilterButton, FilterButton secondFilterButton,
      FilterButton thirdFilterButton, RelativeLayout rootLayout, RotateView rotateView,
      ScrollWaveView scrollWaveView, View view1) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the view
    // references are stored after the superclass is ready.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.firstFilterButton = firstFilterButton;
    this.secondFilterButton = secondFilterButton;
    this.thirdFilterButton = thirdFilterButton;
    this.rootLayout = rootLayout;
    this.rotateView = rotateView;
    this.scrollWaveView = scrollWaveView;
    this.view1 = view1;
  }

  /**
   * Abstract so that the subclass can start observing the model's fields and request a rebind when
   * it changes.
   */
  public abstract void setViewModel(@Nullable DjControlViewModel viewModel);

  @Nullable
  public DjControlViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MusicLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MusicLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout name differs from the class name: this binding belongs to
    // R.layout.fragment_music_left.
    return ViewDataBinding.<MusicLeftBinding>inflateInternal(inflater, R.layout.fragment_music_left, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MusicLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicLeftBinding>inflateInternal(inflater, R.layout.fragment_music_left, null, false, component);
  }

  @Deprecated
  public static MusicLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (MusicLeftBinding)bind(component, view, R.layout.fragment_music_left);
  }
}
