/*
 * Wraps the activity_community_norms layout so callers can reach its title bar and web view as
 * typed fields and can hand it the CommunityNormsActivity as a bindable variable. The static
 * factories either inflate the layout anew or bind a view already inflated from it. The shorter
 * overloads fill in DataBindingUtil's default component and delegate to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.CommunityNormsActivity;
import com.dorratec.dj.views.ActivityTitleBar;

abstract public class ActivityCommunityNormsBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Holds the current activity. getActivity reads this field directly, but setActivity is
   * abstract, so a subclass decides how a new value reaches the views.
   */
  @Bindable
  public CommunityNormsActivity activity;

  public ActivityCommunityNormsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable CommunityNormsActivity activity);

  @Nullable
  public CommunityNormsActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityCommunityNormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityNormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityNormsBinding>inflateInternal(inflater, R.layout.activity_community_norms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityNormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityNormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the caller has to add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ActivityCommunityNormsBinding>inflateInternal(inflater, R.layout.activity_community_norms, null, false, component);
  }

  public static ActivityCommunityNormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityNormsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (ActivityCommunityNormsBinding)bind(component, view, R.layout.activity_community_norms);
  }
}
