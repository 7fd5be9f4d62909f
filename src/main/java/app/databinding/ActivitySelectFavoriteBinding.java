/*
 * Binds the favorite selection screen to its activity: a close button and the title bar's buttons
 * forward to methods on the activity stored in mActivity. setActivity, or setVariable with id 31,
 * stores the activity and marks bit 0x1. executeBindings then retargets the title bar listener,
 * while the close button listener is attached only on a full rebind. TitleBarHandler is created
 * lazily and reused across rebinds, and a null activity leaves the title bar with a null listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

import app.binding.callback.ClickHandler;

public class ActivitySelectFavoriteBinding extends SelectFavoriteBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_fragment_container, 3);
    sViewsWithIds.put(R.id.pb, 4);
  }

  /**
   * Reused between rebinds, so an activity change only swaps the target instead of allocating a
   * new handler.
   */
  private TitleBarHandler mTitleBarHandler;

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener closeClickListener;

  // 0x1: activity changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ActivitySelectFavoriteBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 (title bar) and 2 (button) are found by their tags, and 3 and 4
    // come from the id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySelectFavoriteBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
        , (com.dorratec.dj.views.ActivityTitleBar) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.button.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    // Source id 1 is passed back to onClick; it is the only source in this binding.
    closeClickListener = new ClickHandler(this, 1);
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
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (31 == variableId) {
      setActivity((com.dorratec.dj.activity.SelectFavoriteActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.dorratec.dj.activity.SelectFavoriteActivity activity) {
    mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleBarHandler titleBarListener = null;
    com.dorratec.dj.activity.SelectFavoriteActivity activity = mActivity;

    // Mask 0x3 covers an activity change (0x1) and a full rebind (0x2). With a null activity,
    // titleBarListener stays null and the title bar receives a null listener below.
    if ((dirtyFlags & 0x3L) != 0) {
      if (activity != null) {
        // Creates the handler on first use, then retargets it at the current activity.
        titleBarListener = ((mTitleBarHandler == null) ? (mTitleBarHandler = new TitleBarHandler()) : mTitleBarHandler).setActivity(activity);
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The close listener does not depend on the activity, so it is attached only on a full
      // rebind and reads mActivity when clicked.
      this.button.setOnClickListener(closeClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs on the same mask as the handler step, so clearing the activity also clears the title
      // bar listener.
      com.dorratec.dj.views.ActivityTitleBar.bindOnButtonClickListener(this.titleBar, titleBarListener);
    }
  }

  @Override
  public final void onClick(int sourceId , android.view.View view) {
    // Reads the activity at tap time; if none is set, the tap is ignored.
    com.dorratec.dj.activity.SelectFavoriteActivity activity = mActivity;
    boolean activityNotNull = false;

    activityNotNull = (activity) != (null);
    if (activityNotNull) {
      activity.onCloseClick();
    }
  }

  // Forwards title bar button clicks to the bound activity.
  public static class TitleBarHandler implements com.dorratec.dj.views.ActivityTitleBar.OnButtonClickListener{
    private com.dorratec.dj.activity.SelectFavoriteActivity value;
    /**
     * Returns null for a null activity, so the caller installs no listener rather than one aimed
     * at nothing.
     */
    public TitleBarHandler setActivity(com.dorratec.dj.activity.SelectFavoriteActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onButtonClick(int id) {
      // The title bar button id is forwarded unchanged to onPrimaryTabSelected.
      value.onPrimaryTabSelected(id);
    }
  }
}
