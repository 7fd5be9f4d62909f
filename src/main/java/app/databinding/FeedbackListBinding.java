/*
 * Exposes the title bar and recycler view of the fragment_feedback_list layout as final fields and
 * supplies static factories for it. The four inflateView overloads and the two bindView overloads
 * all end in inflateInternal or bind with that one layout id. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;

public abstract class FeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two views are assigned once here and never reassigned, so a caller may keep references to
   * them for the binding's lifetime.
   */
  public FeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBar titleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FeedbackListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeedbackListBinding)inflateInternal(inflater, R.layout.fragment_feedback_list, null, false, component);
  }

  @NonNull
  public static FeedbackListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    // With true, the inflated layout is added to root.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedbackListBinding)inflateInternal(inflater, R.layout.fragment_feedback_list, root, attachToRoot, component);
  }

  public static FeedbackListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (FeedbackListBinding)bind(component, view, R.layout.fragment_feedback_list);
  }
}
