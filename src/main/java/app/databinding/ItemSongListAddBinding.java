/*
 * Holds the root RelativeLayout reference and two bindable variables, a click listener and a
 * SongListData, for the item_song_list_add layout. Static factories inflate or bind that layout
 * through ViewDataBinding, using the default component when none is given. The setters are
 * abstract and are implemented by the concrete binding the factories return. The getters read the
 * public fields musicItem and songListData directly.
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

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

import app.fragment.click.DebouncedClickListener;

public abstract class ItemSongListAddBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final RelativeLayout addRootLayout;

  @Bindable
  public DebouncedClickListener musicItem;

  @Bindable
  public SongListData songListData;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks. addRootLayout becomes the only view reference.
   */
  public ItemSongListAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRootLayout = addRootLayout;
  }

  /**
   * Abstract, so how the listener is stored and applied is up to the concrete binding. Nothing in
   * this class writes musicItem.
   */
  public abstract void setClickHandler(@Nullable DebouncedClickListener MusicItem);

  @Nullable
  public DebouncedClickListener getMusicItem() {
    return musicItem;
  }

  /**
   * Abstract as well. getSongListData returns songListData, which stays null until set.
   */
  public abstract void setSongListData(@Nullable SongListData SongListData);

  @Nullable
  public SongListData getSongListData() {
    return songListData;
  }

  @NonNull
  public static ItemSongListAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the root comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.item_song_list_add determines which binding inflateInternal creates.
    return ViewDataBinding.<ItemSongListAddBinding>inflateInternal(inflater, R.layout.item_song_list_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller owns adding the returned root to a view tree.
    return ViewDataBinding.<ItemSongListAddBinding>inflateInternal(inflater, R.layout.item_song_list_add, null, false, component);
  }

  public static ItemSongListAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongListAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for item_song_list_add is a subclass of this
    // type.
    return (ItemSongListAddBinding)bind(component, view, R.layout.item_song_list_add);
  }
}
