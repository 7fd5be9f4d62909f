/*
 * Binds the popu_hot_set layout, holding its HotSlideView, and carries one bindable Integer
 * selectedIndex. The index is read back with getSelectedIndex and written through the abstract
 * setSelectedIndex that a concrete subclass supplies. The entry points without a component
 * argument use DataBindingUtil's default component. All of them pass R.layout.popu_hot_set to
 * ViewDataBinding's inflate or bind helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.HotSlideView;

public abstract class PopuHotSetBinding extends ViewDataBinding {
  @NonNull
  public final HotSlideView hotSlideView;

  /**
   * Boxed, so it can be null, which is what getSelectedIndex returns before any index is stored.
   */
  @Bindable
  public Integer selectedIndex;

  public PopuHotSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HotSlideView hotSlideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotSlideView = hotSlideView;
  }

  /**
   * Accepts null as well as any integer, and no range check is shown here.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return selectedIndex;
  }

  @NonNull
  public static PopuHotSetBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuHotSetBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateViewInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuHotSetBinding inflateViewInGroupWith(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // With attachToParent false, parent supplies only the root's layout params. With true, the
    // root is also added to parent.
    return ViewDataBinding.<PopuHotSetBinding>inflateInternal(inflater, R.layout.popu_hot_set, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PopuHotSetBinding inflateViewWith(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root.
    return ViewDataBinding.<PopuHotSetBinding>inflateInternal(inflater, R.layout.popu_hot_set, null, false, component);
  }

  public static PopuHotSetBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuHotSetBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes view is the root of a popu_hot_set inflation that bind resolves to this
    // binding type.
    return (PopuHotSetBinding)bind(component, view, R.layout.popu_hot_set);
  }
}
