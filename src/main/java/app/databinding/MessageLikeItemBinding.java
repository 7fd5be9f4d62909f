/*
 * Declares the typed binding for the message_like_item layout. It holds final references to the
 * container, avatar, like icon and four text views, plus the bindable message. Every bind and
 * inflate overload leads to ViewDataBinding's bind or inflateInternal with that layout id, using
 * DataBindingUtil's default component unless one is given. setMessage is abstract, and getMessage
 * only returns mMessage.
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

public abstract class MessageLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView contentText;

  /**
   * Null until assigned; getMessage hands back this same reference.
   */
  @Bindable
  public Message mMessage;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the views go into final fields,
   * so they keep referring to this inflated layout.
   */
  public MessageLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView avatar, ImageView likeIcon, TextView nameText,
      TextView timeText, TextView likeCountText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.likeIcon = likeIcon;
    this.nameText = nameText;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
    this.contentText = contentText;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public static MessageLikeItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageLikeItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for the root view of a message_like_item layout.
    return (MessageLikeItemBinding)bind(component, view, R.layout.message_like_item);
  }

  @NonNull
  public static MessageLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageLikeItemBinding)inflateInternal(inflater, R.layout.message_like_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageLikeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is created detached and gets no layout params from a parent.
    return (MessageLikeItemBinding)inflateInternal(inflater, R.layout.message_like_item, null, false, component);
  }
}
