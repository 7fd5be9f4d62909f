/*
 * Binds the item_source layout, which has one ImageView, and holds one bindable Source. A subclass
 * implements setSource, and getSource returns the mSource field. The static factories either
 * inflate the layout or wrap an existing view, filling in the default binding component when none
 * is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.src.Source;

public abstract class ItemSourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Public, non-final and not initialized, so it is null until setSource or a direct write assigns
   * it.
   */
  @Bindable
  public Source mSource;

  public ItemSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setSource(@Nullable Source source);

  @Nullable
  public Source getSource() {
    return mSource;
  }

  @NonNull
  public static ItemSourceBinding inflateView(@NonNull LayoutInflater inflater) {
    // Produces a detached item; the caller adds its root to a parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSourceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_source, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSourceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_source, null, false, bindingComponent);
  }

  public static ItemSourceBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_source.
    return (ItemSourceBinding)bind(bindingComponent, view, R.layout.item_source);
  }
}
