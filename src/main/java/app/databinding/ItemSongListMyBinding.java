/*
 * Describes the view binding for the item_song_list_my layout. It holds a reference to the root
 * RelativeLayout and two bindable variables, a DebouncedClickListener and a SongListData. Their
 * setters are abstract, so a concrete subclass decides how new values reach the views, while the
 * getters just return the stored fields. The static bindView and inflateView overloads resolve to
 * ViewDataBinding's bind or inflateInternal with this layout id, supplying the default binding
 * component when the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

public abstract class ItemSongListMyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Public and bindable, so the view can read it; getViewModel returns whatever was last stored
   * here.
   */
  @Bindable
  public DebouncedClickListener mViewModel;

  @Bindable
  public SongListData mSongListData;

  public ItemSongListMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * No body here; the implementing subclass must store the value and trigger any view refresh.
   */
  public abstract void setViewModel(@Nullable DebouncedClickListener viewModel);

  @Nullable
  public DebouncedClickListener getViewModel() {
    return mViewModel;
  }

  public abstract void setSongListData(@Nullable SongListData songListData);

  @Nullable
  public SongListData getSongListData() {
    return mSongListData;
  }

  public static ItemSongListMyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Binding classes
   * in preference to calling this method directly.
   */
  @Deprecated
  public static ItemSongListMyBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is an ItemSongListMyBinding.
    return (ItemSongListMyBinding) bind(component, view, R.layout.item_song_list_my);
  }

  @NonNull
  public static ItemSongListMyBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the component-taking overload.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSongListMyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Binding classes
   * in preference to calling this method directly.
   */
  @Deprecated
  @NonNull
  public static ItemSongListMyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated row to root;
    // with a null root, no parent layout params are applied.
    return (ItemSongListMyBinding) inflateInternal(inflater, R.layout.item_song_list_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSongListMyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ItemSongListMyBinding) inflateInternal(inflater, R.layout.item_song_list_my, null, false, component);
  }
}
