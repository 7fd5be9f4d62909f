/*
 * Drives a verification-code countdown label from an observable integer held by the view model.
 * The label shows a request prompt while the value is 30 or more, the remaining number plus a
 * format string from 1 to 29, and a retry prompt at 0 or below. It is enabled only at 30 or more
 * or at exactly 0. setViewModel marks the view-model bit, and changes to the observed countdown
 * field mark the countdown bit through onFieldChange. executeBindings works through a chain of
 * derived bits and then sets the text and enabled state together, renewing the observer
 * registration on each pass so it follows the field held by the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class VerificationCodeBinding2 extends InputVerificationCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by id; the countdown label in slot 1 and the root in slot 0 are
        // found by tag, for 4 slots total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_verification_code, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VerificationCodeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VerificationCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which holds the view model's countdown field.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.countdownText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x4, which is part of the 0x7 mask that guards every
                // computation.
                mDirtyFlags = 0x4L;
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
        if (106 == variableId) {
            setViewModel((app.viewmodel.CountdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.CountdownViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 under the lock; the countdown field is read from the new view model
            // only during executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountdown, int fieldId) {
        // Field id 0 means the value changed; the method sets bit 0x1 and returns true so a rebind
        // is scheduled.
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
        // Snapshot and clear under the lock, so changes arriving during the pass trigger another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.CountdownViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountdown = null;
        java.lang.Integer viewModelCountdownGet = null;
        int safeUnboxViewModelCountdownGet = 0;
        boolean viewModelCountdownGreaterThanEqualThree30 = false;
        boolean viewModelCountdownGreaterThanZero = false;
        boolean viewModelCountdownEnable = false;
        java.lang.String viewModelCountdownText = null;

        // On any of the three bits, the current countdown field is read and registered in slot 0,
        // replacing any earlier registration, so a new view model's field is the one observed. A
        // null view model, field or value unboxes to 0 and is then handled like an expired
        // countdown.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countdown
                    viewModelCountdown = viewModel.countdown;
                }
                updateRegistration(0, viewModelCountdown);


                if (viewModelCountdown != null) {
                    // read viewModel.countdown.get()
                    viewModelCountdownGet = viewModelCountdown.get();
                }


                safeUnboxViewModelCountdownGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountdownGet);
                // read viewModel.countdown >= 30
                viewModelCountdownGreaterThanEqualThree30 = (safeUnboxViewModelCountdownGet) >= (30);
            // The branch is stored twice, as 0x8/0x10 and as 0x80/0x100; later steps test 0x8 and
            // 0x80 to know the value is below 30.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCountdownGreaterThanEqualThree30) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // read viewModel.countdown == 0, only evaluated while the countdown is below 30
        boolean viewModelCountdownEqualsZero = ((dirtyFlags & 0x80L) != 0) && ((safeUnboxViewModelCountdownGet) == (0));
        // The sign is tested only below 30: a value above 0 sets 0x40 for the number text, and 0
        // or below sets 0x20 for the retry prompt.
        if ((dirtyFlags & 0x8L) != 0) {
                // read viewModel.countdown > 0
                viewModelCountdownGreaterThanZero = (safeUnboxViewModelCountdownGet) > (0);
            if((dirtyFlags & 0x8L) != 0) {
                if(viewModelCountdownGreaterThanZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // read viewModel.countdown >= 30 || viewModel.countdown == 0
        viewModelCountdownEnable = ((dirtyFlags & 0x7L) != 0) ? ((viewModelCountdownGreaterThanEqualThree30) ? (true) : (viewModelCountdownEqualsZero)) : (false);

        // Example: for 12, the test 12 >= 30 is false, 12 > 0 is true and 12 == 0 is false, so the
        // label is disabled and reads "12" followed by the verification_code_fmt string. The field
        // is read again for its current value, falling back to the earlier value when the field is
        // null.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countdown
                    viewModelCountdown = viewModel.countdown;
                }
                updateRegistration(0, viewModelCountdown);
                // read viewModel.countdown + R.string.verification_code_fmt
                viewModelCountdownText = ((viewModelCountdown != null) ? (viewModelCountdown.get()) : (viewModelCountdownGet)) + countdownText.getResources().getString(R.string.verification_code_fmt);
        }
        // Below 30 but not positive, the retry string becomes the text. When 0x8 is clear, meaning
        // 30 or more, the text is reset to null and the request prompt is chosen in the next step
        // instead.
        if ((dirtyFlags & 0x8L) != 0) {
                if (!viewModelCountdownGreaterThanZero) {
                    // read R.string.get_verification_again
                    viewModelCountdownText = countdownText.getResources().getString(R.string.get_verification_again);
                }
        }
        else {
                viewModelCountdownText = null;
        }
        // read viewModel.countdown >= 30 ? R.string.get_verification_code : countdown text
        java.lang.String countdownButtonText = ((dirtyFlags & 0x7L) != 0) ? ((viewModelCountdownGreaterThanEqualThree30) ? (countdownText.getResources().getString(R.string.get_verification_code)) : (viewModelCountdownText)) : (null);

        // Example: 45 enables the label with get_verification_code; 0 or null enables it with
        // get_verification_again; -1 disables it with get_verification_again. Nothing is written
        // when no bit in 0x7 was set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.countdownText.setEnabled(viewModelCountdownEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, countdownButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdown
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.countdown >= 30 is false
        flag 4 (0x10L): viewModel.countdown >= 30 is true
        flag 5 (0x20L): viewModel.countdown > 0 is false
        flag 6 (0x40L): viewModel.countdown > 0 is true
        flag 7 (0x80L): viewModel.countdown >= 30 is false
        flag 8 (0x100L): viewModel.countdown >= 30 is true
    flag mapping end*/
}
