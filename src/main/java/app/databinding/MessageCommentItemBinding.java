/*
 * Gives typed access to the views of the message_comment_item layout, a ConstraintLayout, two
 * image views and six text views, and to one bindable Message variable. setMessage is abstract, so
 * the subclass decides how a message reaches the views, while getMessage returns mMessage.
 * Instances come from the inflate overloads, which build a new tree, or from bind, which wraps an
 * inflated one; overloads without a component forward with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.message.Message;

public abstract class MessageCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView image;

  /**
   * timeText and time are separate TextView fields; the constructor keeps each in its own field,
   * so swapping those arguments would swap which view each name refers to.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView myCommentText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView action;

  /**
   * Bindable, so the binding library assigns it a property id; writing it directly skips
   * setMessage in the subclass.
   */
  @Bindable
  public Message mMessage;

  public MessageCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatar, ImageView image, TextView timeText,
      TextView time, TextView content, TextView myCommentText, TextView nicknameText, TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.image = image;
    this.timeText = timeText;
    this.time = time;
    this.content = content;
    this.myCommentText = myCommentText;
    this.nicknameText = nicknameText;
    this.action = action;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessageCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In a list adapter, pass the parent as root with attachToRoot false so the item gets the
   * parent's layout parameters without being added twice.
   */
  @NonNull
  public static MessageCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageCommentItemBinding>inflateInternal(inflater, R.layout.message_comment_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageCommentItemBinding>inflateInternal(inflater, R.layout.message_comment_item, null, false, component);
  }

  public static MessageCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from message_comment_item.
    return (MessageCommentItemBinding)bind(component, view, R.layout.message_comment_item);
  }
}
