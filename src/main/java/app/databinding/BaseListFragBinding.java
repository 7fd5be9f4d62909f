/*
 * Holds typed references to the views of the base_list_frag layout plus one bindable Comment, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory path ends in the data binding library, which builds and returns a
 * concrete subclass. The overloads without a component argument only add the library's default
 * binding component and forward. Views are fixed once at construction, while the Comment is
 * supplied afterwards through setComment and read back through getComment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.dj.R;
import com.dorratec.dj.model.Comment;
import com.dorratec.dj.views.StatusView;

public abstract class BaseListFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final StatusView statusView;

  /**
   * Model that the layout's binding expressions read. It starts as null, the Java default, unless
   * something assigns it, and getComment returns it exactly as stored.
   */
  @Bindable
  public Comment mComment;

  /**
   * Receives views the library has already found in the inflated hierarchy. Java requires super to
   * run first; the base class uses _localFieldCount to size its tracking of observable fields.
   * Each view field is final, so the assignments here are the only ones.
   */
  public BaseListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, ImageButton backButton,
      ImageButton moreButton, ImageView avatarImage, LottieAnimationView loadingAnimation,
      LinearLayout emptyLayout, LinearLayout contentLayout, RecyclerView recyclerView,
      StatusView statusView, TextView nameText, TextView dateText, TextView countText,
      TextView contentText, TextView authorText, TextView likeText, TextView replyText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.avatarImage = avatarImage;
    this.loadingAnimation = loadingAnimation;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.nameText = nameText;
    this.dateText = dateText;
    this.countText = countText;
    this.contentText = contentText;
    this.authorText = authorText;
    this.likeText = likeText;
    this.replyText = replyText;
    this.divider = divider;
  }

  /**
   * Abstract, so the concrete binding decides how a new Comment reaches the views; the annotation
   * allows null.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static BaseListFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. With a null root, LayoutInflater does not resolve the layout root's
    // XML layout params against a parent, and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot must be false here because there is no root to attach to; the new view is
    // reachable through getRoot on the returned binding.
    return ViewDataBinding.<BaseListFragBinding>inflateInternal(inflater, R.layout.base_list_frag, null, false, component);
  }

  @NonNull
  public static BaseListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseListFragBinding>inflateInternal(inflater, R.layout.base_list_frag, root, attachToRoot, component);
  }

  public static BaseListFragBinding bind(@NonNull View view) {
    // For a view already inflated from base_list_frag. The default component is null unless one
    // was registered through DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is
    // returned as this type.
    return (BaseListFragBinding)bind(component, view, R.layout.base_list_frag);
  }
}
