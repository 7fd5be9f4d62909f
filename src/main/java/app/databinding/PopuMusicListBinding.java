/*
 * Declares the view references and two bindable variables, a click listener and a SongListAdapter,
 * for the popu_music_list layout. That layout holds a guideline, a list container, a RecyclerView
 * and a close text view. Static factories inflate or bind the layout through ViewDataBinding,
 * falling back to DataBindingUtil's default component. The setters are abstract and implemented by
 * the concrete binding those factories return. The getters return the public fields popupSong and
 * popupMusic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.R;

import app.fragment.click.DebouncedClickListener;
import app.library.SongListAdapter;

public abstract class PopuMusicListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline popupGuideline;

  @NonNull
  public final LinearLayout popupListLayout;

  /**
   * The RecyclerView reference. Attaching an adapter to it is not done in this class.
   */
  @NonNull
  public final RecyclerView musicRecyclerView;

  @NonNull
  public final TextView closeText;

  /**
   * Public and bindable, returned by getPopupSong. setClickHandler takes the same listener type.
   */
  @Bindable
  public DebouncedClickListener popupSong;

  /**
   * Returned by getPopupMusic. setAdapter takes the same adapter type.
   */
  @Bindable
  public SongListAdapter popupMusic;

  /**
   * The views are assigned to the final fields in parameter order: guideline, list layout,
   * recycler view, close text.
   */
  public PopuMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline popupGuideline, LinearLayout popupListLayout, RecyclerView musicRecyclerView,
      TextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupGuideline = popupGuideline;
    this.popupListLayout = popupListLayout;
    this.musicRecyclerView = musicRecyclerView;
    this.closeText = closeText;
  }

  /**
   * Abstract, like setAdapter. Nothing in this class writes popupSong or popupMusic, so how they
   * are stored is up to the concrete binding.
   */
  public abstract void setClickHandler(@Nullable DebouncedClickListener PopupSong);

  @Nullable
  public DebouncedClickListener getPopupSong() {
    return popupSong;
  }

  public abstract void setAdapter(@Nullable SongListAdapter PopupMusic);

  @Nullable
  public SongListAdapter getPopupMusic() {
    return popupMusic;
  }

  @NonNull
  public static PopuMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which yields an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.popu_music_list determines which binding inflateInternal creates,
    // optionally placed in root.
    return ViewDataBinding.<PopuMusicListBinding>inflateInternal(inflater, R.layout.popu_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopuMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root to a window or container
    // itself.
    return ViewDataBinding.<PopuMusicListBinding>inflateInternal(inflater, R.layout.popu_music_list, null, false, component);
  }

  public static PopuMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for popu_music_list is a subclass of this type.
    return (PopuMusicListBinding)bind(component, view, R.layout.popu_music_list);
  }
}
