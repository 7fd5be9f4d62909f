/*
 * Binds one reply row of the item_reply_list layout. It holds typed references to the row's
 * avatar, like animation, text views and delete button, and keeps the reply model in a bindable
 * field. The static factories either inflate the layout or bind a view that was already inflated,
 * and both paths go through ViewDataBinding. setReply is abstract, so the concrete class returned
 * by the factories decides how the reply reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.dj.R;
import com.dorratec.dj.model.Comment;

public abstract class ItemReplyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView userName;

  @Bindable
  public Comment.Replys mReply;

  public ItemReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LottieAnimationView likeAnimation, TextView contentText, TextView dateText,
      TextView likeCountText, TextView deleteButton, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.likeAnimation = likeAnimation;
    this.contentText = contentText;
    this.dateText = dateText;
    this.likeCountText = likeCountText;
    this.deleteButton = deleteButton;
    this.userName = userName;
  }

  @Nullable
  public Comment.Replys getReply() {
    return mReply;
  }

  public abstract void setReply(@Nullable Comment.Replys reply);

  @NonNull
  public static ItemReplyListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and gives the row no parent, the same as calling the
    // deprecated overload with that component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemReplyListBinding>inflateInternal(inflater, R.layout.item_reply_list, null, false, component);
  }

  @NonNull
  public static ItemReplyListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflater adds the root view to parent right away.
    return ViewDataBinding.<ItemReplyListBinding>inflateInternal(inflater, R.layout.item_reply_list, parent, attachToParent, component);
  }

  public static ItemReplyListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyListBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for this view before the cast.
    return (ItemReplyListBinding)bind(component, view, R.layout.item_reply_list);
  }
}
