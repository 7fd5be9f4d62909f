/*
 * Binds an item layout with one image, a rounded container and a title, keeping final references
 * to all three. The inflate overloads delegate to the four-argument forms, which inflate
 * item_temple_list_bottom through the ViewDataBinding helpers, and bind wraps an existing view of
 * that layout. Each returns a concrete subclass instance. There are no data variables, so callers
 * set the views directly through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.views.RoundRectContainer;

public abstract class ItemTempleListBottomBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundRectContainer container;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already looked up in the inflated hierarchy and are stored as given.
   */
  public ItemTempleListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RoundRectContainer container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static ItemTempleListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTempleListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build layout params for the root from it. attachToRoot
    // decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTempleListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTempleListBottomBinding>inflateInternal(inflater, R.layout.item_temple_list_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTempleListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so no layout params are derived for the root.
    return ViewDataBinding.<ItemTempleListBottomBinding>inflateInternal(inflater, R.layout.item_temple_list_bottom, null, false, component);
  }

  public static ItemTempleListBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempleListBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemTempleListBottomBinding)bind(component, view, R.layout.item_temple_list_bottom);
  }
}
