/*
 * Holds typed references to the views of the activity_help layout, plus two bindable variables, a
 * HelpActivity and a DJMusic, on top of ViewDataBinding. An instance comes either from an inflate
 * overload, which builds a new view tree, or from bind, which wraps an existing one. Every path
 * ends in a ViewDataBinding static helper given R.layout.activity_help. The variables are written
 * through abstract setters that a subclass must implement, and read back through getters on the
 * public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.HelpActivity;
import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.views.BreathButton;
import com.dorratec.dj.views.BreathGuideView;
import com.dorratec.dj.views.CheckButton;
import com.dorratec.dj.views.FilterButton;
import com.dorratec.dj.views.HorizontalSlideView;
import com.dorratec.dj.views.RotateView;

/**
 * Abstract, so it cannot be created with new except through a subclass; the static inflate and
 * bind factories below are how callers get an instance.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final BreathButton backButton;

  @NonNull
  public final ImageView logo;

  /**
   * Eleven BreathGuideView references follow; this class only stores them and never calls into
   * them.
   */
  @NonNull
  public final BreathGuideView guideTopLeft;

  @NonNull
  public final BreathGuideView guideTopRight;

  @NonNull
  public final BreathGuideView guideMidLeft;

  @NonNull
  public final BreathGuideView guideMidRight;

  @NonNull
  public final BreathGuideView guideLowLeft;

  @NonNull
  public final BreathGuideView guideLowRight;

  @NonNull
  public final BreathGuideView guideCenterA;

  @NonNull
  public final BreathGuideView guideCenterB;

  @NonNull
  public final BreathGuideView guideCenterC;

  @NonNull
  public final BreathGuideView guideCenterD;

  @NonNull
  public final BreathGuideView guideCenterE;

  @NonNull
  public final CheckButton checkBtn;

  @NonNull
  public final Button rhythmBtn;

  @NonNull
  public final CheckButton loopBtn;

  @NonNull
  public final CheckButton autoNextBtn;

  @NonNull
  public final ConstraintLayout cardSection;

  @NonNull
  public final ConstraintLayout bottomSection;

  @NonNull
  public final FilterButton btnFilterLeft;

  @NonNull
  public final FilterButton btnFilterRight;

  @NonNull
  public final ConstraintLayout leftSection;

  @NonNull
  public final ConstraintLayout rightSection;

  /**
   * Sixteen ConstraintLayout Guideline references follow, in an order that the constructor's
   * parameter list repeats exactly.
   */
  @NonNull
  public final Guideline verticalGuidePlay1;

  @NonNull
  public final Guideline verticalGuideBack;

  @NonNull
  public final Guideline verticalGuidePlay2;

  @NonNull
  public final Guideline verticalGuideNext2;

  @NonNull
  public final Guideline verticalGuideNext3;

  @NonNull
  public final Guideline verticalGuideRight;

  @NonNull
  public final Guideline bottomSpaceGuide;

  @NonNull
  public final Guideline bottomGuideRight;

  @NonNull
  public final Guideline verticalGuidePlay3;

  @NonNull
  public final Guideline verticalGuideNext1;

  /**
   * Despite its name, bottom is a Guideline view reference, not a coordinate or edge value.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final Guideline verticalGuideLeft;

  @NonNull
  public final Guideline topSpaceGuide;

  @NonNull
  public final Guideline bottomGuideLeft;

  @NonNull
  public final Guideline verticalGuideHelp;

  @NonNull
  public final Guideline lastGuideline;

  @NonNull
  public final HorizontalSlideView musicSlideView;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final FilterButton btnMidFilter;

  @NonNull
  public final LinearLayout linearCardTop;

  @NonNull
  public final LinearLayout linearCardBottom;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final RelativeLayout topTips;

  @NonNull
  public final RotateView rotateView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final TextView footerLabel;

  /**
   * Typed only as View, so callers get nothing beyond View methods without a cast.
   */
  @NonNull
  public final View vLine;

  @Bindable
  public HelpActivity helpActivity;

  /**
   * Null until a DJMusic is stored, either by setDjMusic's implementation or by direct assignment;
   * until then getDjMusic returns null.
   */
  @Bindable
  public DJMusic djMusic;

  /**
   * The first three arguments go to ViewDataBinding and the other 53 are views copied by position
   * into the same-named fields. Swapping two arguments of one type, such as two Guidelines, still
   * compiles but binds the wrong view.
   */
  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreathButton backButton, ImageView logo, BreathGuideView guideTopLeft, BreathGuideView guideTopRight,
      BreathGuideView guideMidLeft, BreathGuideView guideMidRight, BreathGuideView guideLowLeft,
      BreathGuideView guideLowRight, BreathGuideView guideCenterA, BreathGuideView guideCenterB,
      BreathGuideView guideCenterC, BreathGuideView guideCenterD, BreathGuideView guideCenterE,
      CheckButton checkBtn, Button rhythmBtn, CheckButton loopBtn, CheckButton autoNextBtn,
      ConstraintLayout cardSection, ConstraintLayout bottomSection, FilterButton btnFilterLeft,
      FilterButton btnFilterRight, ConstraintLayout leftSection, ConstraintLayout rightSection,
      Guideline verticalGuidePlay1, Guideline verticalGuideBack, Guideline verticalGuidePlay2,
      Guideline verticalGuideNext2, Guideline verticalGuideNext3, Guideline verticalGuideRight,
      Guideline bottomSpaceGuide, Guideline bottomGuideRight, Guideline verticalGuidePlay3,
      Guideline verticalGuideNext1, Guideline bottom, Guideline verticalGuideLeft,
      Guideline topSpaceGuide, Guideline bottomGuideLeft, Guideline verticalGuideHelp,
      Guideline lastGuideline,
      HorizontalSlideView musicSlideView, ImageView helpImage, FilterButton btnMidFilter,
      LinearLayout linearCardTop, LinearLayout linearCardBottom, LinearLayout topSection,
      RelativeLayout topTips, RotateView rotateView, TextView titleLabel, TextView subtitleLabel,
      TextView bodyLabel, TextView captionLabel, TextView footerLabel, View vLine) {
    // Java requires super to come first; ViewDataBinding keeps the root view and uses the local
    // field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.logo = logo;
    this.guideTopLeft = guideTopLeft;
    this.guideTopRight = guideTopRight;
    this.guideMidLeft = guideMidLeft;
    this.guideMidRight = guideMidRight;
    this.guideLowLeft = guideLowLeft;
    this.guideLowRight = guideLowRight;
    this.guideCenterA = guideCenterA;
    this.guideCenterB = guideCenterB;
    this.guideCenterC = guideCenterC;
    this.guideCenterD = guideCenterD;
    this.guideCenterE = guideCenterE;
    this.checkBtn = checkBtn;
    this.rhythmBtn = rhythmBtn;
    this.loopBtn = loopBtn;
    this.autoNextBtn = autoNextBtn;
    this.cardSection = cardSection;
    this.bottomSection = bottomSection;
    this.btnFilterLeft = btnFilterLeft;
    this.btnFilterRight = btnFilterRight;
    this.leftSection = leftSection;
    this.rightSection = rightSection;
    this.verticalGuidePlay1 = verticalGuidePlay1;
    this.verticalGuideBack = verticalGuideBack;
    this.verticalGuidePlay2 = verticalGuidePlay2;
    this.verticalGuideNext2 = verticalGuideNext2;
    this.verticalGuideNext3 = verticalGuideNext3;
    this.verticalGuideRight = verticalGuideRight;
    this.bottomSpaceGuide = bottomSpaceGuide;
    this.bottomGuideRight = bottomGuideRight;
    this.verticalGuidePlay3 = verticalGuidePlay3;
    this.verticalGuideNext1 = verticalGuideNext1;
    this.bottom = bottom;
    this.verticalGuideLeft = verticalGuideLeft;
    this.topSpaceGuide = topSpaceGuide;
    this.bottomGuideLeft = bottomGuideLeft;
    this.verticalGuideHelp = verticalGuideHelp;
    this.lastGuideline = lastGuideline;
    this.musicSlideView = musicSlideView;
    this.helpImage = helpImage;
    this.btnMidFilter = btnMidFilter;
    this.linearCardTop = linearCardTop;
    this.linearCardBottom = linearCardBottom;
    this.topSection = topSection;
    this.topTips = topTips;
    this.rotateView = rotateView;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.bodyLabel = bodyLabel;
    this.captionLabel = captionLabel;
    this.footerLabel = footerLabel;
    this.vLine = vLine;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and what the bound views do
   * with it; the annotation allows null.
   */
  public abstract void setHelpActivity(@Nullable HelpActivity helpActivity);

  /**
   * Same contract as setHelpActivity, applied to the DJMusic variable.
   */
  public abstract void setDjMusic(@Nullable DJMusic djMusic);

  /**
   * Reads the field directly; if nothing has been stored yet it returns null.
   */
  @Nullable
  public HelpActivity getHelpActivity() {
    return helpActivity;
  }

  @Nullable
  public DJMusic getDjMusic() {
    return djMusic;
  }

  /**
   * Fills in DataBindingUtil's default component and goes through the component overload. That
   * overload passes a null root and attachToRoot false, so the new tree has no parent and no
   * layout parameters are created for one.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters for the tree's top view, and the caller adds the view later.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  /**
   * Behaves like the overload above with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_help instead of inflating a new one, using the
   * default component.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.activity_help tells ViewDataBinding which binding to build for the view; the result
   * is cast to this class.
   */
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
