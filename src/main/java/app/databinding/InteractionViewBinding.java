/*
 * Binds the interaction_view layout: like, comment and share icons, text views for the like and
 * comment counts, and one bindable Works object held in mWorks. After inflateView or bindView
 * creates the binding, setWorks supplies the Works instance that layout expressions read. All
 * factories go through ViewDataBinding's inflateInternal or bind with R.layout.interaction_view,
 * and use DataBindingUtil's default component when none is passed.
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

import com.dorratec.dj.R;
import com.dorratec.dj.model.Works;

public abstract class InteractionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView commentIcon;

  /**
   * Only likes and comments have a matching count TextView; shareIcon has none.
   */
  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView commentCount;

  /**
   * Null until setWorks or another assignment provides a value. getWorks just returns whatever is
   * held.
   */
  @Bindable
  public Works mWorks;

  /**
   * Keeps the five views as passed and hands the component, root and field count to
   * ViewDataBinding.
   */
  public InteractionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView likeIcon, ImageView commentIcon, ImageView shareIcon, TextView likeCount,
      TextView commentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
  }

  public abstract void setWorks(@Nullable Works works);

  @Nullable
  public Works getWorks() {
    return mWorks;
  }

  @NonNull
  public static InteractionViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent at once; with false, it only borrows
    // the parent's layout params.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InteractionViewBinding>inflateInternal(inflater, R.layout.interaction_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static InteractionViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching; the root stays detached until the caller places it.
    return ViewDataBinding.<InteractionViewBinding>inflateInternal(inflater, R.layout.interaction_view, null, false, component);
  }

  public static InteractionViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionViewBinding bindView(@NonNull View view, @Nullable Object component) {
    return (InteractionViewBinding)bind(component, view, R.layout.interaction_view);
  }
}
