/*
 * Binds a library screen layout to a LibraryActivity and shows or hides two groups of views
 * depending on the activity's currentPage. The constructor locates the views through mapBindings,
 * clears their tags and calls invalidateAll. setLibraryActivity or invalidateAll sets dirty bits
 * and requests a rebind, and executeBindings later reads currentPage once and applies the
 * visibilities. Page 0 hides viewBottom, viewExtra and fragmentSecond, page 1 hides viewTop,
 * viewMiddle and fragmentFirst, and any other page shows all six.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.LibraryActivity;

public class LibraryBinding extends LibraryActivityBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The guideline is the only view looked up by id, so it lands in slot 7 of the bindings array;
    // the other slots are filled by views found through their binding tags.
    sViewsWithIds.put(R.id.guideline1, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.view.View viewTop;
  @NonNull
  private final android.view.View viewMiddle;
  @NonNull
  private final android.view.View viewBottom;
  @NonNull
  private final android.view.View viewExtra;

  public LibraryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 8 slots: 0 is the root, 1 and 2 the fragment containers, 3 to 6 the plain views
    // and 7 the guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LibraryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find each view once the view has been captured.
    this.rootLayout.setTag(null);
    this.viewTop = (android.view.View) bindings[3];
    this.viewTop.setTag(null);
    this.viewMiddle = (android.view.View) bindings[4];
    this.viewMiddle.setTag(null);
    this.viewBottom = (android.view.View) bindings[5];
    this.viewBottom.setTag(null);
    this.viewExtra = (android.view.View) bindings[6];
    this.viewExtra.setTag(null);
    this.fragmentFirst.setTag(null);
    this.fragmentSecond.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so that the first pass applies visibilities even if no activity is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the bit; executeBindings treats 0x2, like 0x1, as a reason to
        // recompute visibility.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted, and any other id returns false and leaves the binding
    // unchanged; a non-null value of another type throws ClassCastException.
    if (1 == variableId) {
      setLibraryActivity((LibraryActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLibraryActivity(@Nullable LibraryActivity LibraryActivity) {
    this.mLibraryActivity = LibraryActivity;
    synchronized(this) {
      // Bit 0x1 records a new activity. currentPage is read only when executeBindings runs, so a
      // later change to currentPage alone is not shown until this setter or invalidateAll is
      // called again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
      // Snapshot and clear under the lock, so a change that arrives during binding sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int libraryActivityCurrentPage = 0;
    boolean libraryActivityCurrentPageZero = false;
    boolean libraryActivityCurrentPageOne = false;
    int viewTopVisibility = 0;
    int viewBottomVisibility = 0;
    LibraryActivity libraryActivity = mLibraryActivity;

    if ((dirtyFlags & 0x3L) != 0) {
        // With no activity the page stays 0, so the second group is hidden and the first is shown.
        if (libraryActivity != null) {
          // read libraryActivity.currentPage
          libraryActivityCurrentPage = libraryActivity.currentPage;
        }

        libraryActivityCurrentPageZero = (libraryActivityCurrentPage) == (0);
        libraryActivityCurrentPageOne = (libraryActivityCurrentPage) == (1);
        if((dirtyFlags & 0x3L) != 0) {
          if(libraryActivityCurrentPageZero) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(libraryActivityCurrentPageOne) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // read libraryActivity.currentPage == 1 ? View.GONE : View.VISIBLE
        viewTopVisibility = ((libraryActivityCurrentPageOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read libraryActivity.currentPage == 0 ? View.GONE : View.VISIBLE
        viewBottomVisibility = ((libraryActivityCurrentPageZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Each computed visibility drives three views, so the members of a group always switch
      // together.
      this.viewTop.setVisibility(viewTopVisibility);
      this.viewMiddle.setVisibility(viewTopVisibility);
      this.viewBottom.setVisibility(viewBottomVisibility);
      this.viewExtra.setVisibility(viewBottomVisibility);
      this.fragmentFirst.setVisibility(viewTopVisibility);
      this.fragmentSecond.setVisibility(viewBottomVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
