/*
 * Binds the me_feedback_choose_pop layout and exposes its root linear layout, a radio group of
 * options, a MaxHeightScrollView and a header text. It also holds a title string as a bindable
 * variable. getTitle reads the title field, but setTitle is abstract, so a subclass decides how
 * the title reaches the views. inflate creates the layout and bind wraps a view already inflated
 * from it; the shorter overloads use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.ui.MaxHeightScrollView;

abstract public class MeFeedbackChoosePopBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView headerText;

  /**
   * May be null, since setTitle accepts null.
   */
  @Bindable
  public String title;

  public MeFeedbackChoosePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RadioGroup optionGroup, MaxHeightScrollView scrollView,
      TextView headerText) {
    // The parameter order is root, option group, scroll view, header, which differs from the order
    // the fields are declared in. Callers must follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.optionGroup = optionGroup;
    this.scrollView = scrollView;
    this.headerText = headerText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static MeFeedbackChoosePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFeedbackChoosePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFeedbackChoosePopBinding>inflateInternal(inflater, R.layout.me_feedback_choose_pop, root, attachToRoot, component);
  }

  @NonNull
  public static MeFeedbackChoosePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFeedbackChoosePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must attach the returned view itself.
    return ViewDataBinding.<MeFeedbackChoosePopBinding>inflateInternal(inflater, R.layout.me_feedback_choose_pop, null, false, component);
  }

  public static MeFeedbackChoosePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFeedbackChoosePopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from me_feedback_choose_pop rather than inflating a new one.
    return (MeFeedbackChoosePopBinding)bind(component, view, R.layout.me_feedback_choose_pop);
  }
}
