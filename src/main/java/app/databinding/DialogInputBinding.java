/*
 * Holds the views of the dialog_input layout that the comment input dialog uses: a send button, a
 * scrolling edit field, a remaining-character counter, a divider and the root constraint layout.
 * The inflate and bind overloads delegate to ViewDataBinding with that layout id, and use
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ScrollEditText;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendButton;

  @NonNull
  public final ScrollEditText inputEditText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  /**
   * Arguments follow the field order. The first three go to ViewDataBinding unchanged.
   */
  public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendButton, ScrollEditText inputEditText, ConstraintLayout rootLayout,
      TextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.inputEditText = inputEditText;
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.divider = divider;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. CommentInputDialog does not use this; it
    // calls DataBindingUtil.inflate with its own container.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a dialog_input root that is already inflated. The cast holds only when the view really
    // comes from that layout.
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
