/*
 * Binds the appeal detail layout: it keeps final references to a list, eight text views and a
 * title bar, plus the view model the layout reads. Every static inflate and bind method funnels
 * into the ViewDataBinding helpers with the activity_appeal_detail layout resource. Each of them
 * returns an instance of a concrete subclass, which implements setViewModel. Callers inflate or
 * bind first, then set the view model for the views to show.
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
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AppealViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class ActivityAppealDetailBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final TextView submitView;

  /**
   * Holds the view model last assigned; getViewModel returns this field, which stays null until
   * something assigns it.
   */
  @Bindable
  public AppealViewModel mViewModel;

  /**
   * The views arrive already looked up in the inflated hierarchy. _localFieldCount goes to the
   * superclass, which sizes its tracking of observable fields from it.
   */
  public ActivityAppealDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView nameView, TextView amountView,
      TextView reasonView, TextView dateView, TextView statusView, TextView noteView,
      TextView actionView, ActivityTitleBar titleBar, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.nameView = nameView;
    this.amountView = amountView;
    this.reasonView = reasonView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.noteView = noteView;
    this.actionView = actionView;
    this.titleBar = titleBar;
    this.submitView = submitView;
  }

  public abstract void setViewModel(@Nullable AppealViewModel viewModel);

  @Nullable
  public AppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the new root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The layout resource fixes which binding type the result is
    // cast to.
    return ViewDataBinding.<ActivityAppealDetailBinding>inflateInternal(inflater, R.layout.activity_appeal_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so no layout
    // params are derived from a parent for the root.
    return ViewDataBinding.<ActivityAppealDetailBinding>inflateInternal(inflater, R.layout.activity_appeal_detail, null, false, component);
  }

  public static ActivityAppealDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityAppealDetailBinding)bind(component, view, R.layout.activity_appeal_detail);
  }
}
