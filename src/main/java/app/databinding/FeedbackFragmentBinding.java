/*
 * Binds the fragment_feedback layout, exposing its title bar view and two bindable values: a click
 * handler and a view model. Callers create the binding through a static inflate or bind factory,
 * then pass both values to the abstract setters so the layout's expressions can use them. The
 * getters return the stored fields unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FeedbackViewModel;
import com.dorratec.dj.R;
import com.dorratec.dj.me.feedback.FeedbackFragment;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBar titleBar;

  @Bindable
  public FeedbackFragment.TypeClickHandler mFeedbackHandler;

  @Bindable
  public FeedbackViewModel mFeedbackData;

  /**
   * Only the title bar is passed in as a named view; _localFieldCount goes to the base class for
   * observable-field tracking, and super must be called first.
   */
  public FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  /**
   * Exposed as setFeedbackListener while the matching getter is getFeedbackHandler; both take or
   * return the same TypeClickHandler type.
   */
  public abstract void setFeedbackListener(@Nullable FeedbackFragment.TypeClickHandler feedbackHandler);

  @Nullable
  public FeedbackFragment.TypeClickHandler getFeedbackHandler() {
    return mFeedbackHandler;
  }

  /**
   * The setter is named for the view model, and getFeedbackData returns the mFeedbackData field of
   * the same FeedbackViewModel type.
   */
  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackData);

  @Nullable
  public FeedbackViewModel getFeedbackData() {
    return mFeedbackData;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component, which is null unless one was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the XML layout params of the root view are
    // not resolved.
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  public static FeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_feedback; the layout id selects the
    // binding the library builds.
    return (FeedbackFragmentBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
