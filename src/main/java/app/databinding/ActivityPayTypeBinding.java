/*
 * Binds the pay type selection layout and routes taps on its cancel area to the cancel handler
 * held in mPayType. The constructor maps ten views and hands the radio buttons, dividers, title
 * and radio group to the superclass. It then creates one click listener and schedules a full
 * rebind. setPayType, also reached through setVariable with id 10, stores the handler and flags a
 * rebind, while executeBindings attaches the listener only on a full rebind. The handler is read
 * at click time, so swapping it needs no change to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prime.dialog.PrimePayTypeDialog;

import com.dorratec.dj.R;

import app.binding.callback.ClickHandler;

public class ActivityPayTypeBinding extends PrimePayTypeSelectBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pay_type_title, 2);
    sViewsWithIds.put(R.id.radio_group_pay_type, 3);
    sViewsWithIds.put(R.id.divider_wx_top, 4);
    sViewsWithIds.put(R.id.btn_wx, 5);
    sViewsWithIds.put(R.id.divider_ali_top, 6);
    sViewsWithIds.put(R.id.btn_ali, 7);
    sViewsWithIds.put(R.id.divider_google_top, 8);
    sViewsWithIds.put(R.id.btn_google, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.FrameLayout cancelArea;

  @Nullable
  private final View.OnClickListener cancelClickListener;

  // 0x1: pay type handler changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ActivityPayTypeBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 is the root, 1 is the cancel area found by its tag, and 2 to 9 come from the id
    // map above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityPayTypeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RadioGroup) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelArea = (android.widget.FrameLayout) bindings[1];
    this.cancelArea.setTag(null);
    setRootTag(root);
    // 1 is the source id handed back to onClick. This is the only listener, so onClick does not
    // look at it.
    cancelClickListener = new ClickHandler(this, 1);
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
      // Bit 0x2 asks executeBindings for a full rebind, which attaches the cancel listener.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setPayType((PrimePayTypeDialog.CancelHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPayType(@Nullable PrimePayTypeDialog.CancelHandler payType) {
    mPayType = payType;
    synchronized(this) {
      // Only marks bit 0x1. executeBindings has no work for that bit alone, so a later handler
      // change leaves the listener in place and onClick picks up the new handler.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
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
    // Only a full rebind (bit 0x2) sets the listener. For example, after setPayType alone
    // dirtyFlags is 0x1, so this step is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.cancelArea.setOnClickListener(cancelClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId , android.view.View view) {
    // Reads the handler at the moment of the tap; if none is set, the tap does nothing.
    PrimePayTypeDialog.CancelHandler payType = mPayType;
    boolean payTypeNotNull = false;

    payTypeNotNull = (payType) != (null);
    if (payTypeNotNull) {
      payType.onCancel();
    }
  }
}
