/*
 * Binds the item_music layout and exposes as typed fields its play button, three guidelines, left,
 * right and bottom rows, container, and title and subtitle texts. Eight bindable variables carry
 * the row's data: speed, selection state, index, the MusicData entry, three debounced click
 * listeners and a seek bar listener. Each variable has a public field read by a plain getter and
 * an abstract setter, so a subclass decides how new values reach the views. inflate creates the
 * layout, and bind wraps a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.BreathButton;

abstract public class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final BreathButton playButton;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Boxed types let speed, selected and index be null, so callers that unbox values from the
   * getters must check for null first.
   */
  @Bindable
  public Float speed;

  @Bindable
  public Boolean selected;

  /**
   * startAction, centerAction and endAction share one type, so only the setter used keeps them
   * apart; passing a listener to the wrong setter still compiles.
   */
  @Bindable
  public DebouncedClickListener startAction;

  @Bindable
  public MusicData music;

  @Bindable
  public DebouncedClickListener centerAction;

  @Bindable
  public DebouncedClickListener endAction;

  /**
   * Takes the seek bar callbacks as one listener object rather than as separate actions.
   */
  @Bindable
  public SeekBar.OnSeekBarChangeListener seekListener;

  @Bindable
  public Integer index;

  public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreathButton playButton, Guideline guidelineTop, Guideline guidelineMiddle,
      Guideline guidelineBottom, LinearLayout leftLayout, LinearLayout rightLayout,
      RelativeLayout container, LinearLayout bottomLayout, TextView titleText,
      TextView subtitleText) {
    // The guidelines arrive as top, middle, bottom, followed by the layouts and then the texts.
    // Each assignment below stores a parameter in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.guidelineTop = guidelineTop;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineBottom = guidelineBottom;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.container = container;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSpeed(@Nullable Float speed);

  @Nullable
  public Float getSpeed() {
    return speed;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setStartAction(@Nullable DebouncedClickListener startAction);

  @Nullable
  public DebouncedClickListener getStartAction() {
    return startAction;
  }

  public abstract void setMusic(@Nullable MusicData music);

  @Nullable
  public MusicData getMusic() {
    return music;
  }

  public abstract void setCenterAction(@Nullable DebouncedClickListener centerAction);

  @Nullable
  public DebouncedClickListener getCenterAction() {
    return centerAction;
  }

  public abstract void setEndAction(@Nullable DebouncedClickListener endAction);

  @Nullable
  public DebouncedClickListener getEndAction() {
    return endAction;
  }

  public abstract void setSeekListener(@Nullable SeekBar.OnSeekBarChangeListener seekListener);

  @Nullable
  public SeekBar.OnSeekBarChangeListener getSeekListener() {
    return seekListener;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return index;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent's layout parameters are applied and the caller must attach
    // the view.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
  }

  public static ItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_music instead of inflating the layout again.
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }
}
