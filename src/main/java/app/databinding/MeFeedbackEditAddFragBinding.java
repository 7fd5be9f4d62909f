/*
 * Declares the view references and the submit handler variable for the me_feedback_edit_add_frag
 * layout. That layout holds a title bar, a scrolling edit text, an image recycler view and a
 * submit text view. Static inflate and bind factories route through ViewDataBinding with
 * R.layout.me_feedback_edit_add_frag, using DataBindingUtil's default component when none is
 * passed. The handler's setter is abstract and left to the concrete binding those factories
 * return. The getter reads the field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.me.feedback.FeedbackEditAddFragment;
import com.dorratec.dj.views.ActivityTitleBar;
import com.dorratec.dj.views.AddImageRecyclerView;
import com.dorratec.dj.views.ScrollEditText;

public abstract class MeFeedbackEditAddFragBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once by the constructor, in the same order as its
   * parameters.
   */
  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final ScrollEditText contentEditText;

  @NonNull
  public final AddImageRecyclerView imageRecyclerView;

  @NonNull
  public final TextView submitText;

  /**
   * The handler type is nested in FeedbackEditAddFragment. The field is null until
   * setFeedbackHandler is called.
   */
  @Bindable
  public FeedbackEditAddFragment.SubmitClickHandler mFeedbackHandler;

  public MeFeedbackEditAddFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTitleBar titleBar, ScrollEditText contentEditText,
      AddImageRecyclerView imageRecyclerView, TextView submitText) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentEditText = contentEditText;
    this.imageRecyclerView = imageRecyclerView;
    this.submitText = submitText;
  }

  /**
   * Abstract, so the concrete binding decides how the handler reaches the views.
   * getFeedbackHandler only returns mFeedbackHandler.
   */
  public abstract void setFeedbackHandler(
      @Nullable FeedbackEditAddFragment.SubmitClickHandler FeedbackHandler);

  @Nullable
  public FeedbackEditAddFragment.SubmitClickHandler getFeedbackHandler() {
    return mFeedbackHandler;
  }

  @NonNull
  public static MeFeedbackEditAddFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, giving a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFeedbackEditAddFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.me_feedback_edit_add_frag, placing it in
    // root and attaching it only when attachToRoot is true.
    return ViewDataBinding.<MeFeedbackEditAddFragBinding>inflateInternal(inflater, R.layout.me_feedback_edit_add_frag, root, attachToRoot, component);
  }

  @NonNull
  public static MeFeedbackEditAddFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFeedbackEditAddFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to its container.
    return ViewDataBinding.<MeFeedbackEditAddFragBinding>inflateInternal(inflater, R.layout.me_feedback_edit_add_frag, null, false, component);
  }

  public static MeFeedbackEditAddFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFeedbackEditAddFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for me_feedback_edit_add_frag is a subclass of
    // this type.
    return (MeFeedbackEditAddFragBinding)bind(component, view, R.layout.me_feedback_edit_add_frag);
  }
}
