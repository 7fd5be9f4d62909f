/*
 * Binds the feedback layout to a type-click handler and a feedback view model. Four type tiles
 * each report a fixed feedback type. The submit button forwards clicks to the handler and is shown
 * only while the view model's hasFeedbacks LiveData holds true. Setters and the LiveData observer
 * only set bits in mDirtyFlags and schedule a rebind; executeBindings later reads and clears those
 * bits and updates only the views whose inputs changed. Tile clicks go through ClickHandler
 * objects with source ids 1 to 4, which call back into onClick(int, View) here and read the
 * current handler at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.dj.R;
import com.dorratec.dj.me.feedback.FeedbackFragment;
import com.dorratec.dj.me.feedback.FeedbackFragment.TypeClickHandler;

import app.binding.callback.ClickHandler;
import app.viewmodel.FeedbackViewModel;

public class FeedbackBinding extends FeedbackFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 6 of the mapped bindings array is filled by the title bar's id, and the constructor
        // hands bindings[6] to the superclass as the title bar view.
        sViewsWithIds.put(R.id.title_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.FrameLayout mFirmwareLayout;
    @NonNull
    private final android.widget.FrameLayout mSoftwareLayout;
    @NonNull
    private final android.widget.FrameLayout mAdviceLayout;
    @NonNull
    private final android.widget.FrameLayout mOtherLayout;
    @NonNull
    private final android.widget.TextView mSubmitButton;
    // listeners
    private FeedbackBinding.FeedbackClickListener mSubmitClickListener;

    // Custom Callbacks
    @Nullable
    private final android.view.View.OnClickListener mSoftwareClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAdviceClickListener;
    @Nullable
    private final android.view.View.OnClickListener mFirmwareClickListener;
    @Nullable
    private final android.view.View.OnClickListener mOtherClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 7 views, slots 0 to 6, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the count of observable local fields, matching the single
        // hasFeedbacks LiveData registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.dorratec.dj.views.ActivityTitleBar) bindings[6]
            );
        // Each bound view's tag is cleared once it has been picked up, so the tag that mapBindings
        // matched on does not stay on the view.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFirmwareLayout = (android.widget.FrameLayout) bindings[1];
        this.mFirmwareLayout.setTag(null);
        this.mSoftwareLayout = (android.widget.FrameLayout) bindings[2];
        this.mSoftwareLayout.setTag(null);
        this.mAdviceLayout = (android.widget.FrameLayout) bindings[3];
        this.mAdviceLayout.setTag(null);
        this.mOtherLayout = (android.widget.FrameLayout) bindings[4];
        this.mOtherLayout.setTag(null);
        this.mSubmitButton = (android.widget.TextView) bindings[5];
        this.mSubmitButton.setTag(null);
        setRootTag(root);
        // listeners
        mSoftwareClickListener = new ClickHandler(this, 2);
        // Source ids are fixed per tile: 1 firmware, 2 software, 3 advice, 4 other. onClick(int,
        // View) switches on the same numbers, so changing one side alone gives a tile the wrong
        // type.
        mAdviceClickListener = new ClickHandler(this, 3);
        mFirmwareClickListener = new ClickHandler(this, 1);
        mOtherClickListener = new ClickHandler(this, 4);
        // Marks everything dirty, so the first executeBindings installs the tile listeners and
        // reads both variables even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit and replaces any other flags. Masks 0xa and 0xd
                // in executeBindings both contain it, so every view block runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because flags start at -1, until executeBindings clears
            // them; true again after any setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 106 are the same ids the setters pass to notifyPropertyChanged; any other id
        // is reported as not handled by returning false.
        if (9 == variableId) {
            setFeedbackListener((FeedbackFragment.TypeClickHandler) variable);
        }
        else if (106 == variableId) {
            setFeedbackViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackListener(@Nullable FeedbackFragment.TypeClickHandler FeedbackListener) {
        this.mFeedbackHandler = FeedbackListener;
        synchronized(this) {
            // Bit 0x2 marks a handler change, which executeBindings picks up through mask 0xa to
            // rebuild the submit listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFeedbackViewModel(@Nullable FeedbackViewModel FeedbackViewModel) {
        this.mFeedbackData = FeedbackViewModel;
        synchronized(this) {
            // Bit 0x4 marks a view model change, which under mask 0xd re-reads hasFeedbacks and
            // moves the observer to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the hasFeedbacks LiveData registered in executeBindings, and it is
            // the only local field.
            case 0 :
                return onChangeViewModelData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(MutableLiveData<Boolean> ViewModelData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true to request a rebind; other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FeedbackFragment.TypeClickHandler feedbackHandler = mFeedbackHandler;
        FeedbackViewModel viewModel = mFeedbackData;
        FeedbackBinding.FeedbackClickListener feedbackHandlerSubmitClickListener = null;
        // Mask 0xa is 0x8 | 0x2, meaning a full rebind or a handler change. With a null handler
        // the listener stays null, and the submit button's listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0 && feedbackHandler != null) {
            if (mSubmitClickListener == null) {
                mSubmitClickListener = new FeedbackBinding.FeedbackClickListener();
            }
            // The same FeedbackClickListener instance is reused across passes and repointed at the
            // current handler.
            feedbackHandlerSubmitClickListener = mSubmitClickListener.withListener(feedbackHandler);
        }
        boolean FeedbackViewModelHasFeedbacks = false;
        java.lang.Boolean dataViewModelHasFeedbacksGetValue = null;
        LiveData<java.lang.Boolean> viewModelHasFeedbacks = null;
        int feederViewModelHasFeedbacksViewVISIBLEViewGONE = 0;

        // Mask 0xd is 0x8 | 0x4 | 0x1, meaning a full rebind, a new view model, or a change in the
        // hasFeedbacks value.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read feedbackViewModel.hasFeedbacks
                    if (viewModel != null) {
                        viewModelHasFeedbacks = viewModel.hasFeedbacks;
                    }
                    // Registering at slot 0 routes later value changes to onFieldChange. Passing
                    // null when there is no view model drops an observer left on a previous view
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelHasFeedbacks);

                    if (viewModelHasFeedbacks != null) {
                        dataViewModelHasFeedbacksGetValue = viewModelHasFeedbacks.getValue();
                    }

                    // safeUnbox turns a null value into false. So with no view model, or no value
                    // posted yet, the chain is null → false → View.GONE and the submit button is
                    // hidden.
                    FeedbackViewModelHasFeedbacks = androidx.databinding.ViewDataBinding.safeUnbox(dataViewModelHasFeedbacksGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(FeedbackViewModelHasFeedbacks) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // feedbackViewModel.hasFeedbacks ? View.VISIBLE : View.GONE
                feederViewModelHasFeedbacksViewVISIBLEViewGONE = ((FeedbackViewModelHasFeedbacks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Tile listeners never change after construction, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mFirmwareLayout.setOnClickListener(mFirmwareClickListener);
            this.mSoftwareLayout.setOnClickListener(mSoftwareClickListener);
            this.mAdviceLayout.setOnClickListener(mAdviceClickListener);
            this.mOtherLayout.setOnClickListener(mOtherClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mSubmitButton.setOnClickListener(feedbackHandlerSubmitClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mSubmitButton.setVisibility(feederViewModelHasFeedbacksViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private TypeClickHandler mValue;
        /**
         * Returning null for a null handler makes the caller install no listener, rather than one
         * whose onClick would call through null.
         */
        public FeedbackBinding.FeedbackClickListener withListener(TypeClickHandler value) {
            this.mValue = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onListClick of the handler last given to withListener.
            this.mValue.onListClick(arg0);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case reads mFeedbackHandler at click time, so a handler swapped by
            // setFeedbackListener applies before the next rebind; a null handler makes the click a
            // no-op.
            case 1: {
                // feedbackHandler
                FeedbackFragment.TypeClickHandler feedbackHandler = mFeedbackHandler;
                // feedbackHandler != null
                boolean feedbackHandlerJavaLangObjectNull = false;

                feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
                if (feedbackHandlerJavaLangObjectNull) {
                    feedbackHandler.onTypeSelected(callbackArg_0, (com.dorratec.dj.bean.FeedbackSet.Type.FIRMWARE));
                }
                break;
            }
            case 2: {
                // feedbackHandler
                FeedbackFragment.TypeClickHandler feedbackHandler = mFeedbackHandler;
                // feedbackHandler != null
                boolean feedbackHandlerJavaLangObjectNull = false;

                feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
                if (feedbackHandlerJavaLangObjectNull) {
                    feedbackHandler.onTypeSelected(callbackArg_0, (com.dorratec.dj.bean.FeedbackSet.Type.SOFTWARE));
                }
                break;
            }
            case 3: {
                // feedbackHandler
                FeedbackFragment.TypeClickHandler feedbackHandler = mFeedbackHandler;
                // feedbackHandler != null
                boolean feedbackHandlerJavaLangObjectNull = false;

                feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
                if (feedbackHandlerJavaLangObjectNull) {
                    feedbackHandler.onTypeSelected(callbackArg_0, (com.dorratec.dj.bean.FeedbackSet.Type.ADVICE));
                }
                break;
            }
            case 4: {
                // feedbackHandler
                FeedbackFragment.TypeClickHandler feedbackHandler = mFeedbackHandler;
                // feedbackHandler != null
                boolean feedbackHandlerJavaLangObjectNull = false;

                feedbackHandlerJavaLangObjectNull = (feedbackHandler) != (null);
                if (feedbackHandlerJavaLangObjectNull) {
                    feedbackHandler.onTypeSelected(callbackArg_0, (com.dorratec.dj.bean.FeedbackSet.Type.OTHER));
                }
                break;
            }
        }
    }
}
