/*
 * Exposes the fragment_music_right layout as typed view fields: a check button, three filter
 * buttons, a rotate view, a scroll wave view, a placeholder and the root RelativeLayout. It also
 * holds a DjControlViewModel as a bindable variable. Callers get an instance from inflate, which
 * creates the layout, or from bind, which attaches to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default one.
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

abstract public class FragmentMusicRightBinding extends ViewDataBinding {
  @NonNull
  public final CheckButton checkButton;

  @NonNull
  public final FilterButton filterButtonOne;

  @NonNull
  public final FilterButton filterButtonThree;

  @NonNull
  public final FilterButton filterButtonTwo;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RotateView rotateView;

  @NonNull
  public final ScrollWaveView waveView;

  /**
   * getViewModel reads this field, but setViewModel is abstract, so how a new model reaches the
   * views depends on the subclass.
   */
  @Bindable
  public DjControlViewModel mViewModel;

  public FragmentMusicRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckButton checkButton, FilterButton filterButtonOne, FilterButton filterButtonTwo,
      FilterButton filterButtonThree, RelativeLayout rootLayout, RotateView rotateView,
      ScrollWaveView waveView, View placeholderView) {
    // The constructor takes the filter buttons in the order one, two, three, while the fields are
    // declared one, three, two. Callers must follow the parameter order, not the field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.filterButtonOne = filterButtonOne;
    this.filterButtonTwo = filterButtonTwo;
    this.filterButtonThree = filterButtonThree;
    this.rootLayout = rootLayout;
    this.rotateView = rotateView;
    this.waveView = waveView;
    this.placeholderView = placeholderView;
  }

  public abstract void setViewModel(@Nullable DjControlViewModel viewModel);

  @Nullable
  public DjControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMusicRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicRightBinding>inflateInternal(inflater, R.layout.fragment_music_right, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent's layout parameters are applied and the caller must
    // attach the view.
    return ViewDataBinding.<FragmentMusicRightBinding>inflateInternal(inflater, R.layout.fragment_music_right, null, false, component);
  }

  public static FragmentMusicRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_music_right instead of creating a new one.
    return (FragmentMusicRightBinding)bind(component, view, R.layout.fragment_music_right);
  }
}
