/*
 * Binds the community-collection fragment layout: a container frame, a guideline, an image and an
 * empty-state text, plus a bindable reference to a CommunityCollectionFragment. The fragment
 * instance comes in through the abstract setFragment, and getFragment only returns the stored
 * field. Instances come from the static factories, which either inflate
 * R.layout.fragment_community_collection or bind a tree that already exists. When no binding
 * component is given, they use the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.fragment.CommunityCollectionFragment;

public abstract class FragmentCommunityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A ConstraintLayout guideline has no visible size of its own; it only serves as an anchor for
   * positioning sibling views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView emptyText;

  /**
   * Public and non-final, so it can be read or replaced without going through setFragment. It is
   * null until assigned.
   */
  @Bindable
  public CommunityCollectionFragment fragment;

  public FragmentCommunityCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Guideline guideline, ImageView image,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideline = guideline;
    this.image = image;
    this.emptyText = emptyText;
  }

  /**
   * Abstract, so the concrete binding supplies the body; nothing in this class updates fragment or
   * the views.
   */
  public abstract void setFragment(@Nullable CommunityCollectionFragment fragment);

  @Nullable
  public CommunityCollectionFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentCommunityCollectionBinding inflateView(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument overload with the default component, which is null
    // unless one has been registered with DataBindingUtil.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityCollectionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCollectionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_collection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCollectionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_collection, null, false, bindingComponent);
  }

  public static FragmentCommunityCollectionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityCollectionBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_community_collection; a view from
    // another layout does not yield this type.
    return (FragmentCommunityCollectionBinding)bind(bindingComponent, view, R.layout.fragment_community_collection);
  }
}
