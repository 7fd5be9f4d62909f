/*
 * Binds the music recommend layout to its fragment. It shows the icon and name of the fragment's
 * selected spinner item and forwards taps on the type selector, rule image and clear icon to the
 * fragment. It watches one observable field, the fragment's selectedSpinner, registered as local
 * field 0, so a change to that field sets dirty bit 0x1 and schedules a rebind. setFragment, or
 * setVariable with id 28, sets bit 0x2 and a full rebind sets 0x4. executeBindings uses these bits
 * to decide which views to refresh. Two listeners route through onClick by source id; the third
 * goes through a reused FragmentClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

import app.binding.callback.ClickHandler;

public class FragmentMusicRecommendBinding extends MusicResourcesRecommendBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline1, 6);
    sViewsWithIds.put(R.id.guideline3, 7);
    sViewsWithIds.put(R.id.guideline4, 8);
    sViewsWithIds.put(R.id.v_line_gray, 9);
    sViewsWithIds.put(R.id.v_line, 10);
    sViewsWithIds.put(R.id.fl_common_music_fragments, 11);
  }

  /**
   * Created on first need and then retargeted at each new fragment.
   */
  private FragmentClickHandler mFragmentClickHandler;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.ImageView typeIcon;

  @NonNull
  private final android.widget.TextView typeName;

  @NonNull
  private final android.widget.ImageView clearIcon;

  @Nullable
  private final View.OnClickListener ruleClickListener;

  @Nullable
  private final View.OnClickListener clearClickListener;

  // 0x1: selected spinner item, 0x2: fragment, 0x4: full rebind
  private long mDirtyFlags = -1L;

  public FragmentMusicRecommendBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: 0 is the root. Slots 1 to 5 are found by tags: the selector layout, type icon,
    // type name, clear icon and rule image. Slots 6 to 11 come from the id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentMusicRecommendBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable fields this binding tracks: the selected spinner field, at
    // index 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[9]
        );
    this.imageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.typeIcon = (android.widget.ImageView) bindings[2];
    this.typeIcon.setTag(null);
    this.typeName = (android.widget.TextView) bindings[3];
    this.typeName.setTag(null);
    this.clearIcon = (android.widget.ImageView) bindings[4];
    this.clearIcon.setTag(null);
    this.relativeLayout.setTag(null);
    setRootTag(root);
    // The source ids let the single onClick tell the two views apart: 2 is the rule image and 1 is
    // the clear icon.
    ruleClickListener = new ClickHandler(this, 2);
    clearClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      setFragment((com.dorratec.dj.djHall.library.MusicResourcesRecommendFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.dorratec.dj.djHall.library.MusicResourcesRecommendFragment fragment) {
    mFragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the spinner field registered in executeBindings; other ids are not tracked.
    switch (localFieldId) {
      case 0 :
        return onChangeSpinner((androidx.databinding.ObservableField<com.dorratec.dj.bean.SpinnerItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSpinner(androidx.databinding.ObservableField<com.dorratec.dj.bean.SpinnerItem> Spinner, int fieldId) {
    // Only field id 0 marks the spinner dirty. Returning true tells the superclass to request a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorratec.dj.bean.SpinnerItem spinnerGetValue = null;
    com.dorratec.dj.djHall.library.MusicResourcesRecommendFragment fragment = mFragment;
    FragmentClickHandler typeClickListener = null;
    androidx.databinding.ObservableField<com.dorratec.dj.bean.SpinnerItem> spinner = null;
    int spinnerGetValueImgID = 0;
    java.lang.String spinnerGetValueTypeName = null;

    // Mask 0x7 lets any change reach this block, since the spinner content depends on both the
    // fragment and the field.
    if ((dirtyFlags & 0x7L) != 0) {
      // The selector listener depends only on the fragment, so it is rebuilt for bit 0x2 or 0x4.
      // For a spinner-only change (0x1) it stays null, and the step that applies it is skipped as
      // well.
      if ((dirtyFlags & 0x6L) != 0 && fragment != null) {
        typeClickListener = ((mFragmentClickHandler == null) ? (mFragmentClickHandler = new FragmentClickHandler()) : mFragmentClickHandler).setFragment(fragment);
      }
      if (fragment != null) {
        spinner = fragment.selectedSpinner;
      }
      // Registering on every pass moves the observer to the current fragment's field, or drops it
      // when spinner is null, so a stale field no longer marks this binding dirty.
      updateRegistration(0, spinner);

      if (spinner != null) {
        spinnerGetValue = spinner.get();
      }
      // With no fragment or no selected item, the icon id stays 0 and the name stays null, which
      // clears the image and the text below.
      if (spinnerGetValue != null) {
        spinnerGetValueImgID = spinnerGetValue.getImgID();
        spinnerGetValueTypeName = spinnerGetValue.getTypeName();
      }
    }
    // These listeners do not depend on data, so they are attached only on a full rebind and read
    // mFragment when clicked.
    if ((dirtyFlags & 0x4L) != 0) {
      this.imageView.setOnClickListener(ruleClickListener);
      this.clearIcon.setOnClickListener(clearClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.typeIcon.setImageResource(spinnerGetValueImgID);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, spinnerGetValueTypeName);
    }
    // Example: after setFragment, dirtyFlags is 0x2, so both the 0x7 block and this step run, and
    // the selector gets a handler for the new fragment.
    if ((dirtyFlags & 0x6L) != 0) {
      this.relativeLayout.setOnClickListener(typeClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId , android.view.View view) {
    // A null fragment makes a tap from either source a no-op.
    switch(sourceId) {
      case 1: {
        com.dorratec.dj.djHall.library.MusicResourcesRecommendFragment fragment = mFragment;
        boolean fragmentNotNull = false;

        fragmentNotNull = (fragment) != (null);
        if (fragmentNotNull) {
          fragment.clearLoading();
        }
        break;
      }
      case 2: {
        com.dorratec.dj.djHall.library.MusicResourcesRecommendFragment fragment = mFragment;
        boolean fragmentNotNull = false;

        fragmentNotNull = (fragment) != (null);
        if (fragmentNotNull) {
          fragment.showRulePopup();
        }
        break;
      }
    }
  }

  // Forwards clicks on the type selector to the bound fragment.
  public static class FragmentClickHandler implements android.view.View.OnClickListener{
    private com.dorratec.dj.djHall.library.MusicResourcesRecommendFragment value;
    /**
     * Returns null for a null fragment, so the selector ends up with no listener.
     */
    public FragmentClickHandler setFragment(com.dorratec.dj.djHall.library.MusicResourcesRecommendFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Passes the tapped view itself to showTypePopup.
      value.showTypePopup(view);
    }
  }
}
