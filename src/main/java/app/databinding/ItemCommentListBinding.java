package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.dj.R;
import com.dorratec.dj.model.Comment;
import com.dorratec.dj.views.CollapsibleTextView;

public abstract class ItemCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CollapsibleTextView content;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView ipText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView countText;

  @Bindable
  public Comment mComment;

  public ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LottieAnimationView likeAnimation, LinearLayout container,
      CollapsibleTextView content, TextView userName, TextView dateText, TextView likeCountText,
      TextView replyText, TextView deviceText, TextView ipText, TextView moreText,
      TextView statusText, TextView tagText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.likeAnimation = likeAnimation;
    this.container = container;
    this.content = content;
    this.userName = userName;
    this.dateText = dateText;
    this.likeCountText = likeCountText;
    this.replyText = replyText;
    this.deviceText = deviceText;
    this.ipText = ipText;
    this.moreText = moreText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.countText = countText;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCommentListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list, null, false, bindingComponent);
  }

  public static ItemCommentListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCommentListBinding)bind(bindingComponent, view, R.layout.item_comment_list);
  }
}
