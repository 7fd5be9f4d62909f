/*
 * Binds fragment_music_resources_local: a root ConstraintLayout with five guidelines, a radio
 * group and two radio button tabs, a content frame, a list container, an empty-state image and two
 * dividers. It also holds one bindable fragment reference. Static factories inflate or bind, and
 * the library returns a concrete subclass. setFragment passes the fragment to the layout's
 * expressions and getFragment reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.dorratec.dj.djHall.library.MusicResourcesLocalFragment;

public abstract class MusicResourcesLocalFragmentBinding extends ViewDataBinding {
  /**
   * Fragment reference the layout's expressions can call into; it is null, the Java default,
   * unless something assigns it.
   */
  @Bindable
  public MusicResourcesLocalFragment mFragment;

  @NonNull
  public final RadioButton fileTab;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * The five guidelines only position other views inside the ConstraintLayout; they hold no data.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RadioButton localTab;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * As a RadioGroup, it keeps at most one of its RadioButton children checked at a time.
   */
  @NonNull
  public final RadioGroup tabGroup;

  /**
   * Fourteen views are passed in and each is stored once in its final field after super runs,
   * which Java requires first. _localFieldCount is used by the base class to track observable
   * fields.
   */
  public MusicResourcesLocalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout contentFrame,
      Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
      Guideline guidelineBottom, Guideline guidelineCenter, ImageView emptyImage,
      RadioGroup tabGroup, RadioButton localTab, RadioButton fileTab,
      RelativeLayout listContainer, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.emptyImage = emptyImage;
    this.tabGroup = tabGroup;
    this.localTab = localTab;
    this.fileTab = fileTab;
    this.listContainer = listContainer;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Abstract, so the concrete binding decides how the fragment becomes visible to the layout; null
   * is accepted.
   */
  public abstract void setFragment(@Nullable MusicResourcesLocalFragment fragment);

  @Nullable
  public MusicResourcesLocalFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MusicResourcesLocalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicResourcesLocalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and its root XML
    // layout params are not resolved.
    return ViewDataBinding.<MusicResourcesLocalFragmentBinding>inflateInternal(inflater, R.layout.fragment_music_resources_local, null, false, component);
  }

  @NonNull
  public static MusicResourcesLocalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params and the
    // caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicResourcesLocalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicResourcesLocalFragmentBinding>inflateInternal(inflater, R.layout.fragment_music_resources_local, root, attachToRoot, component);
  }

  public static MusicResourcesLocalFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_music_resources_local.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicResourcesLocalFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to construct; the result is returned as this
    // type.
    return (MusicResourcesLocalFragmentBinding)bind(component, view, R.layout.fragment_music_resources_local);
  }
}
