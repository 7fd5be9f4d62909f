/*
 * Binds the me_feedback_detail_add_frag layout to a title bar, a LinearLayout for content and a
 * RecyclerView, plus one bindable variable of type FeedbackDetailAddFragment.AddClickHandler. The
 * inflate and bind factories all reach ViewDataBinding helpers with
 * R.layout.me_feedback_detail_add_frag. The variable is written by the abstract setFeedbackType
 * and read by getFeedbackType.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.R;
import com.dorratec.dj.me.feedback.FeedbackDetailAddFragment;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class MeFeedbackDetailAddFragBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBar topBar;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Only held here; the caller must give the RecyclerView a layout manager and an adapter before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Named feedbackType but typed as FeedbackDetailAddFragment.AddClickHandler, so code reading it
   * gets a handler object, not a type value.
   */
  @Bindable
  public FeedbackDetailAddFragment.AddClickHandler feedbackType;

  public MeFeedbackDetailAddFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTitleBar topBar, LinearLayout contentLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract; the subclass decides what the views do with the handler, and the annotation allows
   * null.
   */
  public abstract void setFeedbackType(
      @Nullable FeedbackDetailAddFragment.AddClickHandler feedbackType);

  @Nullable
  public FeedbackDetailAddFragment.AddClickHandler getFeedbackType() {
    return feedbackType;
  }

  @NonNull
  public static MeFeedbackDetailAddFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default component on to the four-argument overload; attachToRoot decides whether
   * the tree is added to root.
   */
  @NonNull
  public static MeFeedbackDetailAddFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFeedbackDetailAddFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFeedbackDetailAddFragBinding>inflateInternal(inflater, R.layout.me_feedback_detail_add_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeFeedbackDetailAddFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFeedbackDetailAddFragBinding>inflateInternal(inflater, R.layout.me_feedback_detail_add_frag, null, false, component);
  }

  public static MeFeedbackDetailAddFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding builds for the given view from
   * R.layout.me_feedback_detail_add_frag.
   */
  @Deprecated
  public static MeFeedbackDetailAddFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeFeedbackDetailAddFragBinding)bind(component, view, R.layout.me_feedback_detail_add_frag);
  }
}
