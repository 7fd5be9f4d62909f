/*
 * Declares the view references and bindable values for a managed song-list item. The views are
 * three guidelines, the cover image, the item container and a menu container; the values are three
 * debounced click actions and the SongListData shown. Setters are abstract, so a subclass decides
 * how a new value reaches the views, while the getters return the public fields directly. The
 * static inflate and bind methods all tie the binding to the item_song_list_my_manage layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

import app.fragment.click.DebouncedClickListener;

public abstract class SongListManageItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final RelativeLayout menuContainer;

  /**
   * The three actions and songList are read by the getters below; their setters are left to the
   * subclass.
   */
  @Bindable
  public DebouncedClickListener leftAction;

  @Bindable
  public DebouncedClickListener rightAction;

  @Bindable
  public DebouncedClickListener moreAction;

  @Bindable
  public SongListData songList;

  /**
   * The view arguments are stored as given; the subclass constructor supplies them after finding
   * them in the tree.
   */
  public SongListManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd,
      ImageView coverImage, LinearLayout itemContainer, RelativeLayout menuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.coverImage = coverImage;
    this.itemContainer = itemContainer;
    this.menuContainer = menuContainer;
  }

  public abstract void setLeftAction(@Nullable DebouncedClickListener leftAction);

  public abstract void setRightAction(@Nullable DebouncedClickListener rightAction);

  public abstract void setMoreAction(@Nullable DebouncedClickListener moreAction);

  public abstract void setSongList(@Nullable SongListData songList);

  @Nullable
  public DebouncedClickListener getRightAction() {
    return rightAction;
  }

  @Nullable
  public DebouncedClickListener getLeftAction() {
    return leftAction;
  }

  @Nullable
  public DebouncedClickListener getMoreAction() {
    return moreAction;
  }

  @Nullable
  public SongListData getSongList() {
    return songList;
  }

  @NonNull
  public static SongListManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongListManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SongListManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongListManageItemBinding>inflateInternal(inflater, R.layout.item_song_list_my_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SongListManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned root has no parent yet.
    return ViewDataBinding.<SongListManageItemBinding>inflateInternal(inflater, R.layout.item_song_list_my_manage, null, false, component);
  }

  public static SongListManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongListManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding with this layout resource and casts it to this type.
    return (SongListManageItemBinding)bind(component, view, R.layout.item_song_list_my_manage);
  }
}
