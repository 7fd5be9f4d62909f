/*
 * Declares the typed view references for the feedback image item layout and the factory methods
 * that create it. Every inflate overload ends in inflateInternal with the same layout resource,
 * and the bind overloads wrap a view that is already inflated. The short forms pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class FeedbackImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Receives the three views already located by a subclass and keeps them as final fields.
   */
  public FeedbackImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView, ImageButton deleteButton, ImageView thumbnailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.deleteButton = deleteButton;
    this.thumbnailView = thumbnailView;
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, supplying the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackImageItemBinding>inflateInternal(inflater, R.layout.me_feedback_image_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FeedbackImageItemBinding>inflateInternal(inflater, R.layout.me_feedback_image_item, null, false, component);
  }

  public static FeedbackImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view using the layout resource, and casts the result to this
    // type.
    return (FeedbackImageItemBinding)bind(component, view, R.layout.me_feedback_image_item);
  }
}
