/*
 * Binds an SMS login layout, which includes an input_phone_number sub-layout, to an
 * SmsCodeLoginFragment. On a full rebind, two click handlers with source ids 2 and 1 are attached
 * to switchModeText and submitButton. onClick then dispatches by source id to selectSmsMode or
 * sendSmsCode on the current view model. The included phone binding is invalidated, checked, bound
 * and given the lifecycle owner together with this binding, and its changes set a dirty bit here
 * through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.dj.R;

public class PhoneLoginBinding extends FragmentLoginPhoneBinding implements app.binding.callback.ClickHandler.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // The include's binding fills slot 3; slots 1 and 2 are the tagged submit button and
    // switch-mode text, and slots 4 to 8 are the views looked up by id.
    sIncludes.setIncludes(0, 
            new String[] {"input_phone_number"},
            new int[] {3},
            new int[] { com.dorratec.dj.R.layout.input_phone_number});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.h_gl1, 4);
    sViewsWithIds.put(R.id.tv_login_tip, 5);
    sViewsWithIds.put(R.id.h_gl2, 6);
    sViewsWithIds.put(R.id.cb_agree, 7);
    sViewsWithIds.put(R.id.tv_agree, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public PhoneLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: field 0 is the included phone input binding.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.CheckBox) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (InputPhoneNumberBinding) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.submitButton.setTag(null);
    setContainedBinding(this.phoneInput);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.switchModeText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new app.binding.callback.ClickHandler(this, 2);
    mCallback2 = new app.binding.callback.ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-rebind bit; executeBindings attaches both listeners only when this bit is set.
        mDirtyFlags = 0x4L;
    }
    phoneInput.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Pending work in the included phone layout also counts as pending here.
      if (phoneInput.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 31 is accepted and other ids return false; a non-null value of another type
    // throws ClassCastException.
    if (31 == variableId) {
      setViewModel((app.account.ui.SmsCodeLoginFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.account.ui.SmsCodeLoginFragment ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 records a new view model. Binding does not read it, because onClick fetches
      // this.viewModel on each click, so a swapped model takes effect on the next tap.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    phoneInput.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePhoneInput((InputPhoneNumberBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePhoneInput(InputPhoneNumberBinding PhoneInput, int fieldId) {
    // Field id 0 from the include sets bit 0x1 and returns true; any other field id is ignored.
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
    // Listeners are attached only when bit 0x4 is present, so a pass caused only by 0x1 or 0x2
    // skips this step and just rebinds the include.
    if ((dirtyFlags & 0x4L) != 0) {
      this.submitButton.setOnClickListener(mCallback2);
      this.switchModeText.setOnClickListener(mCallback1);
    }
    // The include is bound on every pass, even when this binding had no dirty bits.
    executeBindingsOn(phoneInput);
  }
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Example: tapping switchModeText delivers source id 2 and calls selectSmsMode, and tapping
    // submitButton delivers 1 and calls sendSmsCode; any other id does nothing.
    switch(sourceId) {
      case 1: {
        // viewModel
        app.account.ui.SmsCodeLoginFragment viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.sendSmsCode();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.account.ui.SmsCodeLoginFragment viewModel = this.viewModel;


        // Without a view model the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.selectSmsMode();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
