/*
 * Binds the fragment_gain_left layout, holding its DBView, four GainSlideView sliders, three
 * Guidelines and a value TextView, and carries one bindable DjControlViewModel. The inflate and
 * bind entry points differ only in whether the caller passes a binding component or gets
 * DataBindingUtil's default one. All of them end in ViewDataBinding helpers with the layout id
 * fixed to R.layout.fragment_gain_left. The view model is stored in gainInfo and read back through
 * getGainInfo. It is written through the abstract setViewModel, which a concrete subclass
 * supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DjControlViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.views.DBView;
import com.dorratec.dj.views.GainSlideView;

public abstract class FragmentGainLeftBinding extends ViewDataBinding {
  @NonNull
  public final DBView dbView;

  @NonNull
  public final GainSlideView gainSlideLow;

  @NonNull
  public final GainSlideView gainSlideMid;

  @NonNull
  public final GainSlideView gainSlideHigh;

  @NonNull
  public final GainSlideView gainSlideTop;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView valueText;

  /**
   * Holds the view model the layout expressions read, and stays null until a value is assigned.
   */
  @Bindable
  public DjControlViewModel gainInfo;

  /**
   * Arguments are assigned in the same order they are declared, so reordering the parameters would
   * store the wrong view in a field of the same type, such as one slider in place of another.
   */
  public FragmentGainLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DBView dbView, GainSlideView gainSlideLow, GainSlideView gainSlideMid,
      GainSlideView gainSlideHigh, GainSlideView gainSlideTop, Guideline guidelineStart,
      Guideline guidelineCenter, Guideline guidelineEnd, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbView = dbView;
    this.gainSlideLow = gainSlideLow;
    this.gainSlideMid = gainSlideMid;
    this.gainSlideHigh = gainSlideHigh;
    this.gainSlideTop = gainSlideTop;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.valueText = valueText;
  }

  /**
   * The setter is named setViewModel rather than setGainInfo, so callers store the model through
   * this name and read it back with getGainInfo.
   */
  public abstract void setViewModel(@Nullable DjControlViewModel gainInfo);

  @Nullable
  public DjControlViewModel getGainInfo() {
    return gainInfo;
  }

  @NonNull
  public static FragmentGainLeftBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGainLeftBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateViewInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGainLeftBinding inflateViewInGroupWith(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // parent lends its layout params to the root, and the root is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentGainLeftBinding>inflateInternal(inflater, R.layout.fragment_gain_left, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGainLeftBinding inflateViewWith(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentGainLeftBinding>inflateInternal(inflater, R.layout.fragment_gain_left, null, false, component);
  }

  public static FragmentGainLeftBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGainLeftBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes view is the root of a fragment_gain_left inflation that bind resolves to
    // this binding class.
    return (FragmentGainLeftBinding)bind(component, view, R.layout.fragment_gain_left);
  }
}
