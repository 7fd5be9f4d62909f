/*
 * Holds the views of a pop-up guide: a root ConstraintLayout, a RotateTextView for the content and
 * four side views, along with a bindable direction that the subclass uses to choose which side
 * view shows. The subclass implements setDirection and the view updates. The static methods
 * inflate the guide layout or attach to a view already inflated from it, and the shorter overloads
 * pass the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.common.widget.RotateTextView;
import com.dorratec.ui.R;

public abstract class PopGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RotateTextView tvPopContent;

  @NonNull
  public final View viewDown;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewUp;

  /**
   * The subclass reads this on every rebind; the getter returns it exactly as stored, including
   * null.
   */
  @Bindable
  public Integer direction;

  public PopGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RotateTextView tvPopContent, View viewDown, View viewLeft,
      View viewRight, View viewUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvPopContent = tvPopContent;
    this.viewDown = viewDown;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewUp = viewUp;
  }

  public abstract void setDirection(@Nullable Integer direction);

  @Nullable
  public Integer getDirection() {
    return direction;
  }

  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<PopGuideBinding>inflateInternal(inflater, R.layout.zyui_pop_guide_layout, null, false, component);
  }

  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGuideBinding>inflateInternal(inflater, R.layout.zyui_pop_guide_layout, root, attachToRoot, component);
  }

  public static PopGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from the guide layout instead of inflating it again.
    return (PopGuideBinding)ViewDataBinding.bind(component, view, R.layout.zyui_pop_guide_layout);
  }
}
