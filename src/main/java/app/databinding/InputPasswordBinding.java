/*
 * Gives typed access to the input_password layout's base view, show-password check box, text field
 * and clear image, and holds no bindable variables. Instances come from inflate, which creates the
 * layout, or from bind, which wraps a view already inflated from it. Overloads without a component
 * use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

abstract public class InputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final View baseView;

  @NonNull
  public final CheckBox showPasswordToggle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView clearButton;

  public InputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseView, CheckBox showPasswordToggle, EditText editText, ImageView clearButton) {
    // The local field count goes straight to the superclass, and the four views are then stored in
    // their same-named fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.showPasswordToggle = showPasswordToggle;
    this.editText = editText;
    this.clearButton = clearButton;
  }

  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputPasswordBinding>inflateInternal(inflater, R.layout.input_password, root, attachToRoot, component);
  }

  @NonNull
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching leaves it to the caller to place the returned view in a
    // parent.
    return ViewDataBinding.<InputPasswordBinding>inflateInternal(inflater, R.layout.input_password, null, false, component);
  }

  public static InputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from input_password rather than inflating a new one. The cast assumes
    // the lookup returns a binding of this type.
    return (InputPasswordBinding)bind(component, view, R.layout.input_password);
  }
}
