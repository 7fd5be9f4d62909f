/*
 * Holds typed references to the views of the item_comment_list layout, plus the Comment that the
 * layout binds to. The static inflateView overloads inflate that layout, and the bindView
 * overloads wrap a view that has already been inflated. Overloads without a component pass
 * DataBindingUtil's default component down to the versions that call
 * ViewDataBinding.inflateInternal or bind. setComment is left abstract for a concrete subclass,
 * and getComment only reads the mComment field.
 */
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
  public final LinearLayout detailEntry;

  @NonNull
  public final CollapsibleTextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView ownReply1;

  @NonNull
  public final TextView ownReply3;

  @NonNull
  public final TextView ownReply2;

  @NonNull
  public final TextView totalReply;

  @NonNull
  public final TextView reply1;

  @NonNull
  public final TextView reply2;

  @Bindable
  public Comment mComment;

  /**
   * The local field count goes unchanged to ViewDataBinding, which sizes its tracking of observed
   * local fields from it.
   */
  public ItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LottieAnimationView likeAnimation, LinearLayout detailEntry,
      CollapsibleTextView contentText, TextView dateText, TextView likeCountText, TextView deleteButton,
      TextView userName, TextView ownReply1, TextView ownReply3, TextView ownReply2,
      TextView totalReply, TextView reply1, TextView reply2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.likeAnimation = likeAnimation;
    this.detailEntry = detailEntry;
    this.contentText = contentText;
    this.dateText = dateText;
    this.likeCountText = likeCountText;
    this.deleteButton = deleteButton;
    this.userName = userName;
    this.ownReply1 = ownReply1;
    this.ownReply3 = ownReply3;
    this.ownReply2 = ownReply2;
    this.totalReply = totalReply;
    this.reply1 = reply1;
    this.reply2 = reply2;
  }

  /**
   * A null Comment is accepted here, so the item's content can be cleared.
   */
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
    // root and attachToRoot work as they do in LayoutInflater.inflate: the new view joins root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCommentListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached view, which is the usual case before
    // an adapter attaches the item.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_list, null, false, bindingComponent);
  }

  public static ItemCommentListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's layout is item_comment_list, since bind picks the
    // binding class by that layout id.
    return (ItemCommentListBinding)bind(bindingComponent, view, R.layout.item_comment_list);
  }
}
