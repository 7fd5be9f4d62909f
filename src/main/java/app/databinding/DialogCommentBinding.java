/*
 * Holds typed references to the views of the dialog_comment layout (a root ConstraintLayout, a
 * content frame, an action row, a title text and a divider) plus one bindable
 * CommentDialogFragment.ActionHandler. Callers get an instance from inflateView, which inflates
 * the layout and binds it in one step, or from bindView for a view tree already inflated from that
 * layout. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_comment, and uses DataBindingUtil's default component when none is given. The
 * handler is supplied afterwards through setComment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comment.CommentDialogFragment;
import com.dorratec.dj.R;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Marked bindable so layout expressions that read it can be notified when it changes. It stays
   * null until something assigns it, and getComment returns it as is.
   */
  @Bindable
  public CommentDialogFragment.ActionHandler mComment;

  /**
   * Stores each view exactly as passed. _root and _localFieldCount go to ViewDataBinding, which
   * uses the count to size its tracking of observed fields.
   */
  public DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FrameLayout content, LinearLayout actionRow, TextView titleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.content = content;
    this.actionRow = actionRow;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Abstract, so the concrete binding decides how the new handler is stored and which expressions
   * are re-evaluated.
   */
  public abstract void setComment(@Nullable CommentDialogFragment.ActionHandler comment);

  @Nullable
  public CommentDialogFragment.ActionHandler getComment() {
    return mComment;
  }

  @NonNull
  public static DialogCommentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null parent and false for attaching, so
    // the returned root gets no layout params from a container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist rather than inflating new ones, and casts the result of bind
    // to this type.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
