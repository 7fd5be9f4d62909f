/*
 * Gives typed access to the views of the base_feedback_list_frag layout: a title bar, a refresh
 * layout with its header and footer, a recycler view, a content layout and a status view. Each is
 * held as a final field. Every inflate and bind path ends in ViewDataBinding with that layout id.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;
import com.dorratec.dj.views.DjHeader;
import com.dorratec.dj.views.StatusView;

public abstract class BaseFeedbackListFragBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final DjHeader header;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Takes the bound views in the same order as the fields and passes the first three arguments to
   * ViewDataBinding unchanged. The class is abstract, so only a concrete subclass calls this.
   */
  public BaseFeedbackListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBar titleBar, ClassicsFooter footer, DjHeader header, LinearLayout contentLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.footer = footer;
    this.header = header;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @NonNull
  public static BaseFeedbackListFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFeedbackListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseFeedbackListFragBinding>inflateInternal(inflater, R.layout.base_feedback_list_frag, null, false, component);
  }

  @NonNull
  public static BaseFeedbackListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. With attachToRoot true, the new view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFeedbackListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFeedbackListFragBinding>inflateInternal(inflater, R.layout.base_feedback_list_frag, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFeedbackListFragBinding bind(@NonNull View view) {
    // view must be the root of a base_feedback_list_frag layout. The result is cast to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFeedbackListFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseFeedbackListFragBinding)bind(component, view, R.layout.base_feedback_list_frag);
  }
}
