/*
 * Binds a password entry layout, which includes an input_password sub-layout, to a
 * RegisterFragment3 and wires the submit button to its register method. The included layout is
 * held as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it as well as handling this binding's own flags. The click
 * listener is attached only on a full rebind, and a click arrives in onClick, which calls register
 * when a view model is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.dj.R;

public class PasswordLoginBinding extends FragmentRegisterSetPasswordBinding implements app.binding.callback.ClickHandler.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The include hangs under the root (index 0) and its binding fills slot 2; slot 1 is the
    // submit button and slots 3 to 6 are the views looked up by id.
    sIncludes.setIncludes(0, 
            new String[] {"input_password"},
            new int[] {2},
            new int[] { com.dorratec.dj.R.layout.input_password});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip_password, 3);
    sViewsWithIds.put(R.id.h_gl2, 4);
    sViewsWithIds.put(R.id.cb_agree, 5);
    sViewsWithIds.put(R.id.tv_agree, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public PasswordLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PasswordLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: field 0 is the included password binding, whose changes reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.CheckBox) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (InputPasswordBinding) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.submitButton.setTag(null);
    // Registers the included binding as a child of this one.
    setContainedBinding(this.passwordInput);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new app.binding.callback.ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, and executeBindings uses that bit alone to attach the listener, so the
        // listener is set once per full rebind.
        mDirtyFlags = 0x4L;
    }
    passwordInput.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Pending work in the included layout also counts, so a needed pass for the child is not
      // skipped.
      if (passwordInput.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      setViewModel((app.account.ui.RegisterFragment3) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.account.ui.RegisterFragment3 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model, but no view reads it during binding because onClick looks it
      // up at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    passwordInput.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePasswordInput((InputPasswordBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePasswordInput(InputPasswordBinding PasswordInput, int fieldId) {
    // Field id 0 from the include sets bit 0x1 and returns true; other field ids are ignored and
    // return false.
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
    // The listener is attached only when the full-rebind bit is present, so a view model change
    // alone does not reattach it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.submitButton.setOnClickListener(mCallback3);
    }
    // The include is bound on every pass, whatever dirty bits this binding had.
    executeBindingsOn(passwordInput);
  }
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    app.account.ui.RegisterFragment3 viewModel = this.viewModel;


    // A click before setViewModel, or after it was given null, does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.register();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
