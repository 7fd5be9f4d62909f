/*
 * Gives typed access to the input_email layout and its divider View, EditText and clear ImageView,
 * by inflating the layout or by binding an existing root. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the component-taking methods.
 * Those methods pass R.layout.input_email to ViewDataBinding's inflate or bind helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class InputEmailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView clearButton;

  /**
   * The three leading arguments go unchanged to ViewDataBinding, and the three views are the
   * instances already found in the inflated tree.
   */
  public InputEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, EditText editText, ImageView clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editText = editText;
    this.clearButton = clearButton;
  }

  @NonNull
  public static InputEmailBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputEmailBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateViewInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputEmailBinding inflateViewInGroupWith(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // With attachToParent false, parent is used only for the root's layout params. With true, the
    // root is also added to parent.
    return ViewDataBinding.<InputEmailBinding>inflateInternal(inflater, R.layout.input_email, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static InputEmailBinding inflateViewWith(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passing no parent and false returns a detached root that the caller must add to a container.
    return ViewDataBinding.<InputEmailBinding>inflateInternal(inflater, R.layout.input_email, null, false, component);
  }

  public static InputEmailBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputEmailBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // Binding a view that is not the root of an input_email inflation cannot yield this type, so
    // the cast depends on the caller passing the right view.
    return (InputEmailBinding)bind(component, view, R.layout.input_email);
  }
}
