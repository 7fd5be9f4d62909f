/*
 * Gives typed access to every view of the activity_play layout and carries two bindable variables,
 * the PlayActivity and a DjControlViewModel. The views are breath, check, filter and plain
 * buttons; constraint, frame and linear layouts; seventeen guidelines; seven text views; and one
 * horizontal and two vertical slide views. Each view is a final field set once in the constructor.
 * The getters return the m-prefixed variables, while the abstract setters leave applying a new
 * value to the concrete subclass. Every inflate and bind path passes R.layout.activity_play to
 * ViewDataBinding, with DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DjControlViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.play.PlayActivity;
import com.dorratec.dj.views.BreathButton;
import com.dorratec.dj.views.CheckButton;
import com.dorratec.dj.views.FilterButton;
import com.dorratec.dj.views.HorizontalSlideView;
import com.dorratec.dj.views.VerticalSlideView;

public abstract class PlayActivityBinding extends ViewDataBinding {
  @NonNull
  public final BreathButton breathButtonPrimary;

  @NonNull
  public final BreathButton breathButtonSecondary;

  @NonNull
  public final CheckButton checkButtonFirst;

  @NonNull
  public final CheckButton checkButtonSecond;

  @NonNull
  public final FilterButton filterButtonFirst;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final Button buttonThird;

  @NonNull
  public final CheckButton checkButtonThird;

  @NonNull
  public final CheckButton checkButtonFourth;

  @NonNull
  public final CheckButton checkButtonFifth;

  @NonNull
  public final ConstraintLayout constraintLayoutFirst;

  @NonNull
  public final ConstraintLayout constraintLayoutSecond;

  @NonNull
  public final FilterButton filterButtonSecond;

  @NonNull
  public final FilterButton filterButtonThird;

  @NonNull
  public final FilterButton filterButtonFourth;

  @NonNull
  public final FrameLayout frameLayoutFirst;

  @NonNull
  public final FrameLayout frameLayoutSecond;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing. Its position only serves as an
   * anchor for constraining other views, so these fields matter only to code that moves an anchor.
   */
  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final Guideline guidelineThird;

  @NonNull
  public final Guideline guidelineFourth;

  @NonNull
  public final Guideline guidelineFifth;

  @NonNull
  public final Guideline guidelineSixth;

  @NonNull
  public final Guideline guidelineSeventh;

  @NonNull
  public final Guideline guidelineEighth;

  @NonNull
  public final Guideline guidelineNinth;

  @NonNull
  public final Guideline guidelineTenth;

  @NonNull
  public final Guideline guidelineEleventh;

  @NonNull
  public final Guideline guidelineTwelfth;

  @NonNull
  public final Guideline guidelineThirteenth;

  @NonNull
  public final Guideline guidelineFourteenth;

  @NonNull
  public final Guideline guidelineFifteenth;

  @NonNull
  public final Guideline guidelineSixteenth;

  @NonNull
  public final Guideline guidelineSeventeenth;

  @NonNull
  public final HorizontalSlideView horizontalSlideView;

  @NonNull
  public final FilterButton filterButtonFifth;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LinearLayout linearLayoutThird;

  @NonNull
  public final LinearLayout linearLayoutFourth;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final TextView textViewSeventh;

  @NonNull
  public final VerticalSlideView verticalSlideViewFirst;

  @NonNull
  public final VerticalSlideView verticalSlideViewSecond;

  /**
   * Both variables start null and stay null until setActivity, setPlayData or a direct field write
   * fills them.
   */
  @Bindable
  public PlayActivity mActivity;

  @Bindable
  public DjControlViewModel mPlayData;

  /**
   * Many parameters share a type: five CheckButtons, five FilterButtons, seventeen Guidelines and
   * seven TextViews. Swapping two of the same type still compiles but binds the wrong views, so
   * the argument order must match the field assignments below exactly. The first three arguments
   * go to ViewDataBinding unchanged.
   */
  public PlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreathButton breathButtonPrimary, BreathButton breathButtonSecondary,
      CheckButton checkButtonFirst, CheckButton checkButtonSecond,
      FilterButton filterButtonFirst, Button buttonFirst, Button buttonSecond,
      Button buttonThird, CheckButton checkButtonThird, CheckButton checkButtonFourth,
      CheckButton checkButtonFifth, ConstraintLayout constraintLayoutFirst,
      ConstraintLayout constraintLayoutSecond, FilterButton filterButtonSecond,
      FilterButton filterButtonThird, FilterButton filterButtonFourth,
      FrameLayout frameLayoutFirst, FrameLayout frameLayoutSecond, Guideline guidelineFirst,
      Guideline guidelineSecond, Guideline guidelineThird, Guideline guidelineFourth,
      Guideline guidelineFifth, Guideline guidelineSixth, Guideline guidelineSeventh,
      Guideline guidelineEighth, Guideline guidelineNinth, Guideline guidelineTenth,
      Guideline guidelineEleventh, Guideline guidelineTwelfth, Guideline guidelineThirteenth,
      Guideline guidelineFourteenth, Guideline guidelineFifteenth, Guideline guidelineSixteenth,
      Guideline guidelineSeventeenth, HorizontalSlideView horizontalSlideView,
      FilterButton filterButtonFifth, LinearLayout linearLayoutFirst,
      LinearLayout linearLayoutSecond, LinearLayout linearLayoutThird,
      LinearLayout linearLayoutFourth, TextView textViewFirst, TextView textViewSecond,
      TextView textViewThird, TextView textViewFourth, TextView textViewFifth,
      TextView textViewSixth, TextView textViewSeventh, VerticalSlideView verticalSlideViewFirst,
      VerticalSlideView verticalSlideViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breathButtonPrimary = breathButtonPrimary;
    this.breathButtonSecondary = breathButtonSecondary;
    this.checkButtonFirst = checkButtonFirst;
    this.checkButtonSecond = checkButtonSecond;
    this.filterButtonFirst = filterButtonFirst;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.checkButtonThird = checkButtonThird;
    this.checkButtonFourth = checkButtonFourth;
    this.checkButtonFifth = checkButtonFifth;
    this.constraintLayoutFirst = constraintLayoutFirst;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.filterButtonSecond = filterButtonSecond;
    this.filterButtonThird = filterButtonThird;
    this.filterButtonFourth = filterButtonFourth;
    this.frameLayoutFirst = frameLayoutFirst;
    this.frameLayoutSecond = frameLayoutSecond;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.guidelineThird = guidelineThird;
    this.guidelineFourth = guidelineFourth;
    this.guidelineFifth = guidelineFifth;
    this.guidelineSixth = guidelineSixth;
    this.guidelineSeventh = guidelineSeventh;
    this.guidelineEighth = guidelineEighth;
    this.guidelineNinth = guidelineNinth;
    this.guidelineTenth = guidelineTenth;
    this.guidelineEleventh = guidelineEleventh;
    this.guidelineTwelfth = guidelineTwelfth;
    this.guidelineThirteenth = guidelineThirteenth;
    this.guidelineFourteenth = guidelineFourteenth;
    this.guidelineFifteenth = guidelineFifteenth;
    this.guidelineSixteenth = guidelineSixteenth;
    this.guidelineSeventeenth = guidelineSeventeenth;
    this.horizontalSlideView = horizontalSlideView;
    this.filterButtonFifth = filterButtonFifth;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.linearLayoutFourth = linearLayoutFourth;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.verticalSlideViewFirst = verticalSlideViewFirst;
    this.verticalSlideViewSecond = verticalSlideViewSecond;
  }

  /**
   * Abstract; the concrete subclass decides how the activity is stored and applied to bound
   * expressions.
   */
  public abstract void setActivity(@Nullable PlayActivity activity);

  /**
   * Returns the bound PlayActivity variable, which is null until a value is stored in mActivity.
   */
  @Nullable
  public PlayActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract, like setActivity. The view model passed here is what getPlayData later returns once
   * stored in mPlayData.
   */
  public abstract void setPlayData(@Nullable DjControlViewModel playData);

  @Nullable
  public DjControlViewModel getPlayData() {
    // May be null if no view model has been bound yet.
    return mPlayData;
  }

  @NonNull
  public static PlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component. The caller must
    // place the returned root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_play through ViewDataBinding with the given component, no parent and no
    // attach.
    return ViewDataBinding.<PlayActivityBinding>inflateInternal(inflater, R.layout.activity_play, null, false, component);
  }

  @NonNull
  public static PlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and with attachToRoot true the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form, both passing the same layout id.
    return ViewDataBinding.<PlayActivityBinding>inflateInternal(inflater, R.layout.activity_play, root, attachToRoot, component);
  }

  @NonNull
  public static PlayActivityBinding bind(@NonNull View view) {
    // view must be the root of an activity_play layout that is already inflated. The default
    // component is used.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the ViewDataBinding lookup is cast to this type. The cast holds only when the
    // layout id matches this class.
    return (PlayActivityBinding)bind(component, view, R.layout.activity_play);
  }
}
