/*
 * Binds a dialog layout, whose outer container holds a ConstraintLayout with an included
 * dialog_base_content sub-layout, to an AlertMessageDialog. On a full rebind, the cancel and
 * confirm buttons get click handlers with source ids 1 and 2. onClick forwards those clicks to
 * onCancelClick or onConfirmClick on the current data object. The included content binding shares
 * invalidation, pending checks, the lifecycle owner and each binding pass with this binding, and
 * its changes set a dirty bit here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.dj.R;

public class RoundDialogBinding extends DialogTraditionalBinding implements app.binding.callback.ClickHandler.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // The include hangs under the view in slot 1, the inner ConstraintLayout rather than the root
    // in slot 0, and its binding fills slot 4.
    sIncludes.setIncludes(1, 
            new String[] {"dialog_base_content"},
            new int[] {4},
            new int[] { com.dorratec.dj.R.layout.dialog_base_content});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container_btn, 5);
  }
  // views
  @NonNull
  private final com.dorratec.dj.views.RoundRectContainer container2;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public RoundDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RoundDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is the button container, looked up by id; slots 2 and 3 are the buttons, found by
    // tag.
    super(bindingComponent, root, 1
        , (DialogBaseContentBinding) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    setContainedBinding(this.content);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    // The outer container is slot 0 and the ConstraintLayout slot 1, so the include sits one level
    // below the root.
    this.container2 = (com.dorratec.dj.views.RoundRectContainer) bindings[0];
    this.container2.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new app.binding.callback.ClickHandler(this, 1);
    mCallback5 = new app.binding.callback.ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-rebind bit, the only one that makes executeBindings attach the button listeners.
        mDirtyFlags = 0x4L;
    }
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Pending work in the included content layout also counts as pending here.
      if (content.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 31 is accepted and routed to setData; other ids return false, and a value
    // of another type throws ClassCastException.
    if (31 == variableId) {
      setData((app.dialog2.AlertMessageDialog) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable app.dialog2.AlertMessageDialog Data) {
    this.data = Data;
    synchronized(this) {
      // Sets bit 0x2 only. Clicks read this.data when they happen, so a new dialog object is used
      // without any view update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBase((DialogBaseContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBase(DialogBaseContentBinding Base, int fieldId) {
    // Field id 0 from the included content sets bit 0x1 and returns true; other field ids are
    // ignored.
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
    // Listeners are set only after invalidateAll, and the constructor's call makes sure the first
    // pass sets them.
    if ((dirtyFlags & 0x4L) != 0) {
      this.cancelButton.setOnClickListener(mCallback4);
      this.confirmButton.setOnClickListener(mCallback5);
    }
    executeBindingsOn(content);
  }
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Example: a cancelButton tap brings source id 1 and calls onCancelClick, and a confirmButton
    // tap brings 2 and calls onConfirmClick; when data is null, both do nothing.
    switch(sourceId) {
      case 1: {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        app.dialog2.AlertMessageDialog data = this.data;


        // No dialog object means the tap is dropped.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



          data.onCancelClick();
        }
        break;
      }
      case 2: {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        app.dialog2.AlertMessageDialog data = this.data;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



          data.onConfirmClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
