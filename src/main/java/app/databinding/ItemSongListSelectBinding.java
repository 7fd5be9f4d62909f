/*
 * Holds the views of an item_song_list_select row, namely a guideline, an image and the root
 * RelativeLayout, plus four bindable variables. The variables are a checked-change listener, a
 * debounced click presenter, the SongListData shown, and the selected index. Callers inflate or
 * bind the row and then call the abstract setters. The concrete subclass stores each value and
 * applies it to the views when it rebinds. Unlike the other bindings here, the variable fields
 * carry no m prefix, and the getters return them directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

public abstract class ItemSongListSelectBinding extends ViewDataBinding {
  /**
   * The Guideline is a ConstraintLayout positioning aid, exposed so that code can move it, for
   * example through its layout parameters.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  /**
   * Field for the RelativeLayout at the row's root, distinct from the binding root returned by
   * getRoot only if the layout nests it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Receives check-state changes from a CompoundButton in the row; a null value leaves no listener
   * to notify.
   */
  @Bindable
  public CompoundButton.OnCheckedChangeListener checkedChangeListener;

  /**
   * DebouncedClickListener suggests that clicks arriving too close together are dropped before
   * reaching the presenter.
   */
  @Bindable
  public DebouncedClickListener presenter;

  @Bindable
  public SongListData songList;

  /**
   * Boxed Integer, so it may be null until set; code that compares it with a row position must
   * handle null before unboxing.
   */
  @Bindable
  public Integer selectedIndex;

  public ItemSongListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract so that the subclass can record the change and trigger a rebind, which plain field
   * writes would not do.
   */
  public abstract void setCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
    return checkedChangeListener;
  }

  public abstract void setPresenter(@Nullable DebouncedClickListener presenter);

  @Nullable
  public DebouncedClickListener getPresenter() {
    return presenter;
  }

  public abstract void setSongList(@Nullable SongListData songList);

  @Nullable
  public SongListData getSongList() {
    return songList;
  }

  /**
   * The selected index is paired with songList in the row's display logic, so both are normally
   * set together.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return selectedIndex;
  }

  @NonNull
  public static ItemSongListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSongListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSongListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_song_list_select. Passing attachToParent true adds the root to parent at once,
    // which a RecyclerView adapter must not do.
    return ViewDataBinding.<ItemSongListSelectBinding>inflateInternal(inflater, R.layout.item_song_list_select, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSongListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSongListSelectBinding>inflateInternal(inflater, R.layout.item_song_list_select, null, false, component);
  }

  @Deprecated
  public static ItemSongListSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSongListSelectBinding)bind(component, view, R.layout.item_song_list_select);
  }
}
