/*
 * Connects a row of seven buttons to a PayViewModel. The constructor pulls the root and the seven
 * buttons out of the view tree and creates one ClickHandler per button, each with its own source
 * id. invalidateAll marks the listener bit, so the first executeBindings attaches the handlers. A
 * click comes back through onClick, which maps the source id to the matching view-model method.
 * The view model is read at click time, so setViewModel needs no listener rewiring.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickHandler;
import app.pay.flow.viewmodel.PayViewModel;

public class ButtonBarBindingImpl extends PayBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: with eight slots and no ids listed, the buttons at slots 1 to 7 are located
     * through the tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener7;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 means the listeners need attaching. Starting at
     * -1L keeps every bit set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ButtonBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root ConstraintLayout and indices 1 to 7 are buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
        );
        // Clears the tags that located each view in the tree; the views stay reachable through the
        // fields.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonFive.setTag(null);
        this.buttonSix.setTag(null);
        this.buttonSeven.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new ClickHandler(this, 7);
        // Source ids are not in button order. For example, buttonOne gets clickListener4, whose id
        // 3 leads onClick to onButtonOneClick, and buttonThree gets clickListener6 with id 1. Keep
        // this list, the assignments in executeBindings and the switch in onClick in step.
        clickListener2 = new ClickHandler(this, 5);
        clickListener3 = new ClickHandler(this, 6);
        clickListener4 = new ClickHandler(this, 3);
        clickListener5 = new ClickHandler(this, 4);
        clickListener6 = new ClickHandler(this, 1);
        clickListener7 = new ClickHandler(this, 2);
        // Sets only bit 0x2 and requests a rebind, so the listeners get attached on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during the pass are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 wires the listeners. A view-model change sets just 0x1, which is enough
        // because each click looks up the current view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonOne.setOnClickListener(clickListener4);
            this.buttonTwo.setOnClickListener(clickListener7);
            this.buttonThree.setOnClickListener(clickListener6);
            this.buttonFour.setOnClickListener(clickListener5);
            this.buttonFive.setOnClickListener(clickListener2);
            this.buttonSix.setOnClickListener(clickListener3);
            this.buttonSeven.setOnClickListener(clickListener1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is recognised; the cast throws ClassCastException if the value is
        // not a PayViewModel.
        if (10 == variableId) {
            setViewModel((PayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x1, which executeBindings does not test, then notifies observers of id 10
            // and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A null view model makes every case a no-op, and an unknown source id falls through the
        // switch with no effect.
        switch (sourceId) {
            case 1: {

                // setup null check flag
                final boolean viewModelNonNull = (viewModel) != null;
                if (viewModelNonNull) {

                    (viewModel).onButtonThreeClick();
                }
                break;
            }
            case 2: {

                // setup null check flag
                final boolean viewModelNonNull = (viewModel) != null;
                if (viewModelNonNull) {

                    (viewModel).onButtonTwoClick();
                }
                break;
            }
            case 3: {

                // setup null check flag
                final boolean viewModelNonNull = (viewModel) != null;
                if (viewModelNonNull) {

                    (viewModel).onButtonOneClick();
                }
                break;
            }
            case 4: {

                // setup null check flag
                final boolean viewModelNonNull = (viewModel) != null;
                if (viewModelNonNull) {

                    (viewModel).onButtonFourClick();
                }
                break;
            }
            case 5: {

                // setup null check flag
                final boolean viewModelNonNull = (viewModel) != null;
                if (viewModelNonNull) {

                    (viewModel).onButtonFiveClick();
                }
                break;
            }
            case 6: {

                // setup null check flag
                final boolean viewModelNonNull = (viewModel) != null;
                if (viewModelNonNull) {

                    (viewModel).onButtonSixClick();
                }
                break;
            }
            case 7: {

                // setup null check flag
                final boolean viewModelNonNull = (viewModel) != null;
                if (viewModelNonNull) {

                    (viewModel).onButtonSevenClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
