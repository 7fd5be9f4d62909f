/*
 * Connects the three clickable views of set_private_bind_frag to a ClickHandler and shows or hides
 * the third-party bind row from AccountUtils.thirdBindVisible. setViewModel stores the handler,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings reads the
 * static flag only when 0x2 is set, so a later change to that flag appears after the next
 * invalidateAll. It rebuilds listeners when either bit is set, reusing one listener object per
 * click target and pointing it at the current handler.
 */
package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.account.R;

import app.account.config.AccountUtils;
import app.account.config.BR;

public class PrivateBindFragmentBindingImpl extends PrivateBindFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The centred title view takes slot 5 and becomes tvTitle in the superclass.
        sViewsWithIds.put(R.id.tv_title_center, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnFirstClickListenerImpl firstClickListener;
    private OnSecondClickListenerImpl secondClickListener;
    private OnThirdClickListenerImpl thirdClickListener;

    public PrivateBindFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrivateBindFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: the handler is a plain object, so nothing is registered and
        // onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable; both masks used later (0x2 and 0x3) contain it, so a
                // full refresh redoes the visibility and the listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dorratec.account.set.privacy.PrivateBindFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.account.set.privacy.PrivateBindFragment.ClickHandler ViewModel) {
        // No updateRegistration here, since the handler is not observable; the new handler takes
        // effect at the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        com.dorratec.account.set.privacy.PrivateBindFragment.ClickHandler viewModel = mViewModel;
        int thirdBindVisibility = 0;
        OnFirstClickListenerImpl viewModelOnBackClick = null;
        OnSecondClickListenerImpl viewModelOnBindPhoneClick = null;
        OnThirdClickListenerImpl viewModelOnBindThirdClick = null;

        // The static flag is read only on a full refresh; a setViewModel alone (0x1) leaves the
        // visibility as it was.
        if ((dirtyFlags & 0x2L) != 0) {
                // read AccountUtils.thirdBindVisible
                boolean thirdBindVisible = AccountUtils.thirdBindVisible;
                if((dirtyFlags & 0x2L) != 0) {
                    if(thirdBindVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read AccountUtils.thirdBindVisible ? View.VISIBLE : View.GONE
                thirdBindVisibility = ((thirdBindVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setViewModel(null) gives dirtyFlags 0x1, the listener locals stay null, and the
        // views below get null listeners, removing earlier clicks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onBackClick
                    viewModelOnBackClick = (((firstClickListener == null) ? (firstClickListener = new OnFirstClickListenerImpl()) : firstClickListener).bindPresenter(viewModel));
                    // read viewModel::onBindPhoneClick
                    viewModelOnBindPhoneClick = (((secondClickListener == null) ? (secondClickListener = new OnSecondClickListenerImpl()) : secondClickListener).bindPresenter(viewModel));
                    // read viewModel::onBindThirdClick
                    viewModelOnBindThirdClick = (((thirdClickListener == null) ? (thirdClickListener = new OnThirdClickListenerImpl()) : thirdClickListener).bindPresenter(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever the handler or a full refresh is pending, so all three views always
            // carry listeners for the same handler.
            this.ivBack.setOnClickListener(viewModelOnBackClick);
            this.mboundView2.setOnClickListener(viewModelOnBindPhoneClick);
            this.mboundView4.setOnClickListener(viewModelOnBindThirdClick);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The divider and the third-party row always share one visibility.
            this.mboundView3.setVisibility(thirdBindVisibility);
            this.mboundView4.setVisibility(thirdBindVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnFirstClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorratec.account.set.privacy.PrivateBindFragment.ClickHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so a view is never given a
         * listener without a handler.
         */
        public OnFirstClickListenerImpl bindPresenter(com.dorratec.account.set.privacy.PrivateBindFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener returned by bindPresenter, so value is non-null and
            // the back click goes to onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    public static class OnSecondClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorratec.account.set.privacy.PrivateBindFragment.ClickHandler value;
        public OnSecondClickListenerImpl bindPresenter(com.dorratec.account.set.privacy.PrivateBindFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the phone-binding row's click with the clicked view.
            this.value.onBindPhoneClick(arg0);
        }
    }
    public static class OnThirdClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorratec.account.set.privacy.PrivateBindFragment.ClickHandler value;
        public OnThirdClickListenerImpl bindPresenter(com.dorratec.account.set.privacy.PrivateBindFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the third-party row's click with the clicked view.
            this.value.onBindThirdClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): AccountUtils.thirdBindVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): AccountUtils.thirdBindVisible ? View.VISIBLE : View.GONE
    */
}
