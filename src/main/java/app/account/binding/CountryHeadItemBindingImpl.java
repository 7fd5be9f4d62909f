/*
 * Implements the country header binding. Each typed setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later copies and
 * clears those bits and pushes only the affected values onto the views. countryName drives the
 * title text, while mode and dark together decide the divider's visibility and the title color.
 * The constructor maps the three views of the layout, clears their tags and schedules an initial
 * pass.
 */
package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.config.BR;
import com.dorratec.account.R;

public class CountryHeadItemBindingImpl extends CountryHeadItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit set of pending changes: 0x1 is mode, 0x2 is dark, 0x4 is countryName and 0x8 is set by
   * invalidateAll; it starts as all ones, so a fresh instance reports pending bindings.
   */
  private long mDirtyFlags = -1L;

  public CountryHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the number of views mapped from the layout; the resulting array is indexed with 0 for
    // the root, 1 for the title and 2 for the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CountryHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    // Tags are cleared once the views are mapped, and setRootTag then associates the root view
    // with this binding.
    this.divider.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted here, so values reach this binding only through the typed
    // setters.
    return false;
  }

  @Override
  public void setMode(int Mode) {
    this.mode = Mode;
    synchronized(this) {
      // OR keeps bits set by earlier setters that have not been applied yet.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setDark(boolean Dark) {
    this.dark = Dark;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setCountryName(@Nullable String CountryName) {
    this.countryName = CountryName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock, so a setter that runs during the pass sets new
      // bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int mode = this.mode;
    boolean dark = this.dark;
    String countryName = this.countryName;
    // mode == 16: a session (letter) header
    boolean modeSession = mode == 16;
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, countryName);
    }
    // 0x3 covers mode and dark. For example, dark true with mode 16 hides the divider and picks
    // 0xff999999, while mode 0 with dark false shows it and picks 0xff333333.
    if ((dirtyFlags & 0x3L) != 0) {
      this.divider.setVisibility(modeSession ? View.GONE : View.VISIBLE);
      this.titleText.setTextColor(dark ? (modeSession ? 0xff999999 : 0xffffffff) : (modeSession ? 0xff999999 : 0xff333333));
    }
  }
}
