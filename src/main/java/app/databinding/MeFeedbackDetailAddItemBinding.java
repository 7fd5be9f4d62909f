/*
 * Binds the me_feedback_detail_add_item layout, which carries two bindable variables: a
 * FeedbackEditAddFragment and a Feedback.Extras value. It exposes three fixed image views, a
 * LinearLayout image container, title, hint, count and submit texts, two dividers and a
 * ConstraintLayout barrier. Both variables start null and are filled through setFragment and
 * setExtras, which a concrete subclass implements. Instances are produced by inflating the layout
 * or by binding a view already inflated from it, and every path uses this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.me.feedback.FeedbackEditAddFragment;
import com.dorratec.dj.model.Feedback;

public abstract class MeFeedbackDetailAddItemBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing itself; it positions views against the furthest edge among the views
   * it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Only three image views exist, so showing more images needs further views in the layout and
   * matching fields here.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView submitText;

  /**
   * The two variables are independent and both start null; assigning either public field directly
   * skips its setter.
   */
  @Bindable
  public FeedbackEditAddFragment fragment;

  @Bindable
  public Feedback.Extras extras;

  /**
   * Eleven views are stored in final fields in parameter order; the two bindable variables are not
   * arguments and must be set after construction.
   */
  public MeFeedbackDetailAddItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View topDivider, View bottomDivider, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, LinearLayout imageContainer, TextView titleText,
      TextView hintText, TextView countText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageContainer = imageContainer;
    this.titleText = titleText;
    this.hintText = hintText;
    this.countText = countText;
    this.submitText = submitText;
  }

  @Nullable
  public FeedbackEditAddFragment getFragment() {
    return fragment;
  }

  public abstract void setFragment(@Nullable FeedbackEditAddFragment fragment);

  @Nullable
  public Feedback.Extras getExtras() {
    return extras;
  }

  public abstract void setExtras(@Nullable Feedback.Extras extras);

  @NonNull
  public static MeFeedbackDetailAddItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFeedbackDetailAddItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFeedbackDetailAddItemBinding>inflateInternal(inflater, R.layout.me_feedback_detail_add_item, null, false, component);
  }

  @NonNull
  public static MeFeedbackDetailAddItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component and forwards parent and attach flag unchanged
    // to the deprecated overload.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFeedbackDetailAddItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MeFeedbackDetailAddItemBinding>inflateInternal(inflater, R.layout.me_feedback_detail_add_item, parent, attachToParent, component);
  }

  public static MeFeedbackDetailAddItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFeedbackDetailAddItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must come from me_feedback_detail_add_item, since bind is given that layout id and
    // its result is cast to this type.
    return (MeFeedbackDetailAddItemBinding)bind(component, view, R.layout.me_feedback_detail_add_item);
  }
}
