/*
 * Gives typed access to the icon, scroll view, title and message views of the dialog_base_content
 * layout. The layout has no bindable variables, so callers fill these views directly. Instances
 * come either from the inflateView overloads, which inflate the layout, or from bindView, which
 * wraps a view already inflated from it. The overloads without a component look up
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class DialogBaseContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  /**
   * The four views arrive already found and are each stored once in a final field;
   * _localFieldCount is passed straight to ViewDataBinding and is not used here.
   */
  public DialogBaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ScrollView scrollView, TextView title, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.scrollView = scrollView;
    this.title = title;
    this.message = message;
  }

  @NonNull
  public static DialogBaseContentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseContentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached, and
    // LayoutInflater ignores its layout_width and layout_height until the view is added to a
    // container with its own parameters.
    return ViewDataBinding.<DialogBaseContentBinding>inflateInternal(inflater, R.layout.dialog_base_content, null, false, component);
  }

  @NonNull
  public static DialogBaseContentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseContentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseContentBinding>inflateInternal(inflater, R.layout.dialog_base_content, parent, attachToParent, component);
  }

  public static DialogBaseContentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseContentBinding bindView(@NonNull View view, @Nullable Object component) {
    return (DialogBaseContentBinding)bind(component, view, R.layout.dialog_base_content);
  }
}
