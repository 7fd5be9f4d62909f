/*
 * Gives typed access to the views of the fragment_song_list_main layout, among them five
 * guidelines, a radio group, two radio buttons, a content frame and an empty container, plus one
 * bindable SongListMainFragment variable. Instances come from the inflate overloads, which create
 * a new view tree, or from bind, which wraps one that already exists; overloads without a
 * component fetch DataBindingUtil's default component and forward. setFragment is abstract, so the
 * concrete subclass decides how the fragment is stored and whether views are refreshed, while
 * getFragment returns the public fragment field as it stands.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.SongListMainFragment;

public abstract class FragmentSongListMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final View divider;

  /**
   * Unlike the m-prefixed variables of the other bindings this field is named fragment, and
   * getFragment reads it; assigning it directly skips whatever setFragment does in the subclass.
   */
  @Bindable
  public SongListMainFragment fragment;

  /**
   * Takes the views in a fixed order that the subclass must match, since each argument is stored
   * in the field of the same name without checks.
   */
  public FragmentSongListMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout contentFrame, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      RadioGroup tabGroup, RadioButton radioFirst, RadioButton radioSecond,
      RelativeLayout emptyContainer, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.tabGroup = tabGroup;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.emptyContainer = emptyContainer;
    this.divider = divider;
  }

  public abstract void setFragment(@Nullable SongListMainFragment fragment);

  @Nullable
  public SongListMainFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentSongListMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent, so the result is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSongListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_song_list_main; in a fragment's onCreateView the usual call
    // passes the container as root with attachToRoot false, leaving attachment to the fragment
    // manager.
    return ViewDataBinding.<FragmentSongListMainBinding>inflateInternal(inflater, R.layout.fragment_song_list_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSongListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongListMainBinding>inflateInternal(inflater, R.layout.fragment_song_list_main, null, false, component);
  }

  public static FragmentSongListMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongListMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_song_list_main.
    return (FragmentSongListMainBinding)bind(component, view, R.layout.fragment_song_list_main);
  }
}
