/*
 * Binds the item_music_add layout, holding its breath button, guidelines, three containers and two
 * text views. It also carries eight bindable values: a seek progress, a checked flag, four click
 * listeners, a seek listener and a MusicData item. Each bindable value lives in a public field
 * with a plain getter. Its setter is abstract, so a concrete subclass decides how storing a value
 * updates the views. The inflate and bind entry points either take a component or fall back to
 * DataBindingUtil's default. All of them pass R.layout.item_music_add to the ViewDataBinding
 * helpers.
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

public abstract class ItemMusicAddBinding extends ViewDataBinding {
  @NonNull
  public final BreathButton breathButton;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final LinearLayout containerLeft;

  @NonNull
  public final RelativeLayout containerCenter;

  @NonNull
  public final LinearLayout containerRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Boxed, so it can be null. Its getter returns null until a value is stored.
   */
  @Bindable
  public Integer seekProgress;

  /**
   * A Boolean rather than a boolean, so null stands apart from false for any code reading it.
   */
  @Bindable
  public Boolean checked;

  /**
   * Each side has two listener properties of the same type, leftClickHandler and leftBinding here.
   * Each has its own field and setter, so setting one leaves the other unchanged.
   */
  @Bindable
  public DebouncedClickListener leftClickHandler;

  @Bindable
  public DebouncedClickListener leftBinding;

  @Bindable
  public DebouncedClickListener rightClickHandler;

  @Bindable
  public DebouncedClickListener rightBinding;

  /**
   * Kept apart from the click listeners because it takes SeekBar change events rather than clicks.
   */
  @Bindable
  public SeekBar.OnSeekBarChangeListener seekListener;

  @Bindable
  public MusicData music;

  /**
   * Views are assigned in declaration order. Several share a type, such as the three Guidelines
   * and the two LinearLayouts, so swapping parameters would put the wrong view in a field without
   * any type error.
   */
  public ItemMusicAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreathButton breathButton, Guideline guidelineTop, Guideline guidelineStart,
      Guideline guidelineEnd, LinearLayout containerLeft, RelativeLayout containerCenter,
      LinearLayout containerRight, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breathButton = breathButton;
    this.guidelineTop = guidelineTop;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.containerLeft = containerLeft;
    this.containerCenter = containerCenter;
    this.containerRight = containerRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, like every setter here, so the concrete subclass supplies the step that stores the
   * value and refreshes the bound views.
   */
  public abstract void setSeekProgress(@Nullable Integer seekProgress);

  @Nullable
  public Integer getSeekProgress() {
    return seekProgress;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  public abstract void setLeftClickHandler(@Nullable DebouncedClickListener leftClickHandler);

  @Nullable
  public DebouncedClickListener getLeftClickHandler() {
    return leftClickHandler;
  }

  /**
   * Takes the same listener type as setLeftClickHandler, so passing a listener to the wrong one
   * compiles but wires it to the other property.
   */
  public abstract void setLeftBinding(@Nullable DebouncedClickListener leftBinding);

  @Nullable
  public DebouncedClickListener getLeftBinding() {
    return leftBinding;
  }

  public abstract void setRightClickHandler(@Nullable DebouncedClickListener rightClickHandler);

  @Nullable
  public DebouncedClickListener getRightClickHandler() {
    return rightClickHandler;
  }

  /**
   * Mirrors setLeftBinding for the right side. It is independent of setRightClickHandler.
   */
  public abstract void setRightBinding(@Nullable DebouncedClickListener rightBinding);

  @Nullable
  public DebouncedClickListener getRightBinding() {
    return rightBinding;
  }

  /**
   * Receives the listener the layout hands to its SeekBar changes, and accepts null.
   */
  public abstract void setSeekListener(
      @Nullable SeekBar.OnSeekBarChangeListener seekListener);

  @Nullable
  public SeekBar.OnSeekBarChangeListener getSeekListener() {
    return seekListener;
  }

  /**
   * Sets the MusicData whose values the item's expressions read. Null is accepted.
   */
  public abstract void setMusic(@Nullable MusicData music);

  @Nullable
  public MusicData getMusic() {
    return music;
  }

  @NonNull
  public static ItemMusicAddBinding inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMusicAddBinding inflateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateViewInGroupWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicAddBinding inflateViewInGroupWith(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // parent supplies layout params for the item root, and the root is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ItemMusicAddBinding>inflateInternal(inflater, R.layout.item_music_add, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMusicAddBinding inflateViewWith(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ItemMusicAddBinding>inflateInternal(inflater, R.layout.item_music_add, null, false, component);
  }

  public static ItemMusicAddBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicAddBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // view must be the root of an item_music_add inflation for the cast to this type to hold.
    return (ItemMusicAddBinding)bind(component, view, R.layout.item_music_add);
  }
}
