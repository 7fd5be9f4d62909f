/*
 * Holds references to the login-prompt dialog layout's button, four guidelines, icon and message
 * text. Static factories either inflate dialog_goto_login or bind a view that is already inflated.
 * There is no bindable variable, so content and listeners are reached only through the public view
 * fields. The short overloads pass DataBindingUtil's default component to the overloads that take
 * a component, and those call ViewDataBinding with the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class GotoLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  /**
   * _localFieldCount goes to the base class, which uses it to size its tracking of observed
   * fields; the views themselves are only stored.
   */
  public GotoLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd,
      Guideline guidelineBottom, ImageView iconImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @NonNull
  public static GotoLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GotoLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GotoLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GotoLoginDialogBinding>inflateInternal(inflater, R.layout.dialog_goto_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GotoLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root has no layout params from a
    // container until it is placed in one.
    return ViewDataBinding.<GotoLoginDialogBinding>inflateInternal(inflater, R.layout.dialog_goto_login, null, false, component);
  }

  public static GotoLoginDialogBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called,
    // and it is then passed through unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GotoLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GotoLoginDialogBinding)bind(component, view, R.layout.dialog_goto_login);
  }
}
