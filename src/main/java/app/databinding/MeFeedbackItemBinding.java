/*
 * Holds the views of a me_feedback_item row: an icon, a description and a time text. It adds two
 * bindable variables, the feedback's DealStatus and a title string. Code inflates or binds the
 * row, then calls setDealStatus and setTitle. The concrete subclass maps those values to the views
 * on its next rebind. The static overloads differ only in whether the default binding component is
 * supplied for the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.FeedbackSet;

public abstract class MeFeedbackItemBinding extends ViewDataBinding {
  /**
   * The icon is exposed so that code can change it directly, for example to reflect the deal
   * status.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView descriptionView;

  /**
   * Only a TextView reference; formatting of the shown time is up to the caller or the subclass's
   * bindings.
   */
  @NonNull
  public final TextView timeView;

  /**
   * Type is the DealStatus nested in FeedbackSet, so its values come from that bean's enumeration
   * of processing states.
   */
  @Bindable
  public FeedbackSet.DealStatus mDealStatus;

  /**
   * Null until setTitle is called; the getter returns whatever was last stored, including null.
   */
  @Bindable
  public String mTitle;

  public MeFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView descriptionView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.descriptionView = descriptionView;
    this.timeView = timeView;
  }

  /**
   * Abstract so that the subclass both stores the status and marks the binding dirty for its next
   * executeBindings.
   */
  public abstract void setDealStatus(@Nullable FeedbackSet.DealStatus dealStatus);

  @Nullable
  public FeedbackSet.DealStatus getDealStatus() {
    return mDealStatus;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MeFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Convenience overload, equivalent to the four-argument inflate called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MeFeedbackItemBinding>inflateInternal(inflater, R.layout.me_feedback_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MeFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFeedbackItemBinding>inflateInternal(inflater, R.layout.me_feedback_item, null, false, component);
  }

  @Deprecated
  public static MeFeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from me_feedback_item; the cast assumes the layout maps to this
    // class.
    return (MeFeedbackItemBinding)bind(component, view, R.layout.me_feedback_item);
  }
}
