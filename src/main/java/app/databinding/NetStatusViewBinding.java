/*
 * Declares the typed binding for the view_net_status layout. It exposes the status, loading and
 * error layouts, the icon, container and progress bar, and the message and retry texts. It has no
 * bindable variables, so callers drive it entirely through these view references. Every static
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with the
 * view_net_status id, using DataBindingUtil's default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class NetStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView retryText;

  /**
   * The views are stored in argument order. Three arguments are RelativeLayouts and two are
   * TextViews, so swapping two of the same type compiles but binds the wrong views.
   */
  public NetStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout statusLayout, ImageView icon, LinearLayout container, ProgressBar progressBar,
      RelativeLayout loadingLayout, RelativeLayout errorLayout, TextView messageText,
      TextView retryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.icon = icon;
    this.container = container;
    this.progressBar = progressBar;
    this.loadingLayout = loadingLayout;
    this.errorLayout = errorLayout;
    this.messageText = messageText;
    this.retryText = retryText;
  }

  public static NetStatusViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetStatusViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Valid only on the root of a view_net_status layout; otherwise the cast fails.
    return (NetStatusViewBinding)bind(component, view, R.layout.view_net_status);
  }

  @NonNull
  public static NetStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; root gives layout params and
    // is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NetStatusViewBinding)inflateInternal(inflater, R.layout.view_net_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NetStatusViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (NetStatusViewBinding)inflateInternal(inflater, R.layout.view_net_status, null, false, component);
  }
}
