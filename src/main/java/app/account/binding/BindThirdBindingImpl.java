/*
 * Implements the binding for the third-party account screen: it caches the layout's views, watches
 * four LiveData values on AccountBindViewModel (one per platform), and writes a nickname or status
 * string for each into its text view. Setters and LiveData callbacks only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and recomputes only the parts they touch, as given in the flag table at the end of the class.
 * Clicks on the four platform rows reach onItemClick through IndexedClickListener with ids 1 to 4,
 * and back-button clicks go through the nested ClickListener; both forward to the bound
 * ThirdClickHandler.
 */
package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.config.BR;
import app.util.IndexedClickListener;
import app.account.bind.AccountBindViewModel;

import com.dorratec.account.R;
import com.dorratec.account.data.api.entity.BindThirdEntity;
import com.dorratec.account.data.me.ThirdPlatform;

import common.ui.binding.adapter.TextBindingAdapter;

public class BindThirdBindingImpl extends BindThirdBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions; each value is the view's slot in
        // the bindings array, after the bound views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_titlebar, 11);
        sViewsWithIds.put(R.id.tv_title_center, 12);
    }
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final FrameLayout wechatRow;
    @NonNull
    private final TextView wechatStatus;
    @NonNull
    private final FrameLayout weiboRow;
    @NonNull
    private final TextView weiboStatus;
    @NonNull
    private final FrameLayout qqRow;
    @NonNull
    private final TextView qqStatus;
    @NonNull
    private final FrameLayout facebookRow;
    @NonNull
    private final TextView facebookStatus;
    @Nullable
    private final View.OnClickListener facebookClickListener;
    @Nullable
    private final View.OnClickListener weiboClickListener;
    @Nullable
    private final View.OnClickListener qqClickListener;
    @Nullable
    private final View.OnClickListener wechatClickListener;

    /**
     * Kept across rebinds so that a changed handler only swaps the target of the existing
     * back-button listener instead of allocating a new one.
     */
    private ClickListener cachedListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public BindThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 10 hold the bound views, and 11 and 12
        // hold the ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BindThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of locally observed fields, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.dorratec.account.widget.StatusView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );

        // Clears the tag that mapBindings used to locate each bound view.
        this.backButton.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.wechatRow = (android.widget.FrameLayout) bindings[2];
        this.wechatRow.setTag(null);
        this.wechatStatus = (android.widget.TextView) bindings[3];
        this.wechatStatus.setTag(null);
        this.weiboRow = (android.widget.FrameLayout) bindings[4];
        this.weiboRow.setTag(null);
        this.weiboStatus = (android.widget.TextView) bindings[5];
        this.weiboStatus.setTag(null);
        this.qqRow = (android.widget.FrameLayout) bindings[6];
        this.qqRow.setTag(null);
        this.qqStatus = (android.widget.TextView) bindings[7];
        this.qqStatus.setTag(null);
        this.facebookRow = (android.widget.FrameLayout) bindings[8];
        this.facebookRow.setTag(null);
        this.facebookStatus = (android.widget.TextView) bindings[9];
        this.facebookStatus.setTag(null);
        this.statusView.setTag(null);
        // Records this binding on the root view, which is how the static bind lookups find an
        // existing binding for that view.
        setRootTag(root);
        // listeners
        facebookClickListener = new IndexedClickListener(this, 4);
        weiboClickListener = new IndexedClickListener(this, 2);
        qqClickListener = new IndexedClickListener(this, 3);
        wechatClickListener = new IndexedClickListener(this, 1);
        // Schedules the first full binding, which is where the row click listeners and the status
        // view resources get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x40 by itself enables every block in
                // executeBindings, because each mask there includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; it resets the field to 0
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for variable ids this layout does not declare, so the caller
        // can tell that the variable was ignored.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.dorratec.account.set.privacy.BindThirdFragment.ThirdClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AccountBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorratec.account.set.privacy.BindThirdFragment.ThirdClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 4 (0x10) is matched only by the 0x50 mask in executeBindings, so a new handler
            // rebuilds just the back button's listener; row clicks read mListener at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccountBindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is in all four platform masks, so a new view model makes the next pass
            // re-read every LiveData and move the observers to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 Weibo, 1 QQ, 2
        // Facebook, 3 WeChat. This order differs from the click ids.
        switch (localFieldId) {
            case 0 :
                return onWeiboChanged((androidx.lifecycle.MutableLiveData<BindThirdEntity>) object, fieldId);
            case 1 :
                return onQqChanged((androidx.lifecycle.MutableLiveData<BindThirdEntity>) object, fieldId);
            case 2 :
                return onFacebookChanged((androidx.lifecycle.MutableLiveData<BindThirdEntity>) object, fieldId);
            case 3 :
                return onWeChatChanged((androidx.lifecycle.MutableLiveData<BindThirdEntity>) object, fieldId);
        }
        // Unknown ids report no change, so the base class does not request a rebind.
        return false;
    }
    private boolean onWeiboChanged(androidx.lifecycle.MutableLiveData<BindThirdEntity> ViewModelWeiboBinding, int fieldId) {
        // A LiveData value change arrives with fieldId BR._all. Only then is bit 0 set, and
        // returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onQqChanged(androidx.lifecycle.MutableLiveData<BindThirdEntity> ViewModelQqBinding, int fieldId) {
        // Same rule as for Weibo, setting bit 1 for QQ.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFacebookChanged(androidx.lifecycle.MutableLiveData<BindThirdEntity> ViewModelFacebookBinding, int fieldId) {
        // Same rule as for Weibo, setting bit 2 for Facebook.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onWeChatChanged(androidx.lifecycle.MutableLiveData<BindThirdEntity> ViewModelWechatBinding, int fieldId) {
        // Same rule as for Weibo, setting bit 3 for WeChat.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.account.set.privacy.BindThirdFragment.ThirdClickHandler listener = mListener;
        java.lang.String viewModelGetThirdNicknameWeiboStatus = null;
        java.lang.String viewModelGetThirdNicknameQqStatus = null;
        java.lang.String viewModelGetThirdNicknameFacebookStatus = null;
        java.lang.String viewModelGetThirdNicknameWechatStatus = null;
        AccountBindViewModel viewModel = mViewModel;
        BindThirdEntity viewModelFacebookBindingValue = null;
        BindThirdEntity viewModelQqBindingValue = null;
        BindThirdEntity viewModelWeiboBindingValue = null;
        androidx.lifecycle.LiveData<BindThirdEntity> viewModelFacebookBinding = null;
        BindThirdEntity viewModelWechatBindingValue = null;
        androidx.lifecycle.LiveData<BindThirdEntity> viewModelQqBinding = null;
        androidx.lifecycle.LiveData<BindThirdEntity> viewModelWeiboBinding = null;
        androidx.lifecycle.LiveData<BindThirdEntity> viewModelWechatBinding = null;

        // 0x6f combines bits 0 to 3 (the four LiveData), bit 5 (viewModel) and bit 6
        // (invalidateAll); when only the listener changed (0x10), all of the text work is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {
            // 0x61 means the Weibo LiveData, the view model or invalidateAll. Example: a new Weibo
            // value sets 0x1, and 0x1 & 0x61 is nonzero, so only this one of the four branches
            // runs; a new view model (0x20) runs all four.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weiboBinding
                        viewModelWeiboBinding = viewModel.weiboBinding;
                    }
                    // This runs even when viewModelWeiboBinding is null, so any observer on a
                    // previous view model's LiveData is dropped. Id 0 must match case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelWeiboBinding);


                    if (viewModelWeiboBinding != null) {
                        // read viewModel.weiboBinding.getValue()
                        viewModelWeiboBindingValue = viewModelWeiboBinding.getValue();
                    }


                    // getThirdNickname receives null when the LiveData is missing or holds no
                    // value; without a view model the string stays null.
                    if (viewModel != null) {
                        // read viewModel.getThirdNickname(context, viewModel.weiboBinding.getValue())
                        viewModelGetThirdNicknameWeiboStatus = viewModel.getThirdNickname(getRoot().getContext(), viewModelWeiboBindingValue);
                    }
            }
            // 0x62: the QQ LiveData, the view model or invalidateAll; it is registered under id 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qqBinding
                        viewModelQqBinding = viewModel.qqBinding;
                    }
                    updateLiveDataRegistration(1, viewModelQqBinding);


                    if (viewModelQqBinding != null) {
                        // read viewModel.qqBinding.getValue()
                        viewModelQqBindingValue = viewModelQqBinding.getValue();
                    }


                    if (viewModel != null) {
                        // read viewModel.getThirdNickname(context, viewModel.qqBinding.getValue())
                        viewModelGetThirdNicknameQqStatus = viewModel.getThirdNickname(getRoot().getContext(), viewModelQqBindingValue);
                    }
            }
            // 0x64: the Facebook LiveData, the view model or invalidateAll; it is registered under
            // id 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebookBinding
                        viewModelFacebookBinding = viewModel.facebookBinding;
                    }
                    updateLiveDataRegistration(2, viewModelFacebookBinding);


                    if (viewModelFacebookBinding != null) {
                        // read viewModel.facebookBinding.getValue()
                        viewModelFacebookBindingValue = viewModelFacebookBinding.getValue();
                    }


                    if (viewModel != null) {
                        // read viewModel.getThirdNickname(context, viewModel.facebookBinding.getValue())
                        viewModelGetThirdNicknameFacebookStatus = viewModel.getThirdNickname(getRoot().getContext(), viewModelFacebookBindingValue);
                    }
            }
            // 0x68: the WeChat LiveData, the view model or invalidateAll; it is registered under
            // id 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatBinding
                        viewModelWechatBinding = viewModel.wechatBinding;
                    }
                    updateLiveDataRegistration(3, viewModelWechatBinding);


                    if (viewModelWechatBinding != null) {
                        // read viewModel.wechatBinding.getValue()
                        viewModelWechatBindingValue = viewModelWechatBinding.getValue();
                    }


                    if (viewModel != null) {
                        // read viewModel.getThirdNickname(context, viewModel.wechatBinding.getValue())
                        viewModelGetThirdNicknameWechatStatus = viewModel.getThirdNickname(getRoot().getContext(), viewModelWechatBindingValue);
                    }
            }
        }
        // 0x50 means the listener changed or invalidateAll ran. With a null handler the back
        // button receives a null listener, which removes any earlier one.
        if ((dirtyFlags & 0x50L) != 0) {

            ClickListener listenerCachedInListener0 = null;
            if (listener != null) {
                // Created on first need and reused on every later pass.
                listenerCachedInListener0 = (cachedListener == null) ? (cachedListener = new ClickListener()) : cachedListener;
                listenerCachedInListener0 = listenerCachedInListener0.withListener(listener);
            }

            this.backButton.setOnClickListener(listenerCachedInListener0);
        }
        // Only invalidateAll sets 0x40, so the row listeners and the status view's error drawable
        // and text are applied at the first binding and again only when invalidateAll is called.
        if ((dirtyFlags & 0x40L) != 0) {

            this.wechatRow.setOnClickListener(this.wechatClickListener);
            this.weiboRow.setOnClickListener(this.weiboClickListener);
            this.qqRow.setOnClickListener(this.qqClickListener);
            this.facebookRow.setOnClickListener(this.facebookClickListener);
            this.statusView.setErrorImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusView.getContext(), R.drawable.pic_emptypage_wuwangluo));
            this.statusView.setErrorText(getRoot().getContext().getString(R.string.request_error));
        }
        // Each text write uses the same mask as its read above, so a view is updated only when its
        // string was recomputed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            // The text is null when there is no view model, and that null is passed through to
            // TextBindingAdapter.
            TextBindingAdapter.bindText(this.qqStatus, viewModelGetThirdNicknameQqStatus,
                    null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextBindingAdapter.bindText(this.weiboStatus, viewModelGetThirdNicknameWeiboStatus,
                    null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextBindingAdapter.bindText(this.wechatStatus, viewModelGetThirdNicknameWechatStatus,
                    null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextBindingAdapter.bindText(this.facebookStatus, viewModelGetThirdNicknameFacebookStatus,
                    null, null);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int id, View view) {
        // id comes from the IndexedClickListener that fired; ids outside 1 to 4 do nothing.
        switch(id) {
            case 1: {
                // listener.onUnbindClick(ThirdPlatform.WE_CHAT, viewModel.wechatBinding.getValue())
                com.dorratec.account.set.privacy.BindThirdFragment.ThirdClickHandler listener = mListener;
                AccountBindViewModel viewModel = mViewModel;
                boolean listenerAndViewModelSet = false;

                androidx.lifecycle.LiveData viewModelWechatBinding = null;
                BindThirdEntity viewModelWechatBindingValue = null;

                // The handler is called only when the handler, the view model and that view
                // model's LiveData field are all non-null. The LiveData's current value may still
                // be null and is passed on as it is.
                listenerAndViewModelSet = (listener) != (null) && (viewModel) != (null);


                if (listenerAndViewModelSet) {
                    // read viewModel.wechatBinding
                    viewModelWechatBinding = viewModel.wechatBinding;

                    if (viewModelWechatBinding != null) {
                        // read viewModel.wechatBinding.getValue()
                        viewModelWechatBindingValue = ((androidx.lifecycle.LiveData<BindThirdEntity>)viewModelWechatBinding).getValue();

                        listener.onUnbindClick(ThirdPlatform.WE_CHAT, viewModelWechatBindingValue);
                    }
                }
                break;
            }
            case 2: {
                // listener.onUnbindClick(ThirdPlatform.WEIBO, viewModel.weiboBinding.getValue())
                com.dorratec.account.set.privacy.BindThirdFragment.ThirdClickHandler listener = mListener;
                AccountBindViewModel viewModel = mViewModel;
                boolean listenerAndViewModelSet = false;

                androidx.lifecycle.LiveData viewModelWeiboBinding = null;
                BindThirdEntity viewModelWeiboBindingValue = null;

                // Same guard as for WeChat, applied to the Weibo row.
                listenerAndViewModelSet = (listener) != (null) && (viewModel) != (null);


                if (listenerAndViewModelSet) {
                    // read viewModel.weiboBinding
                    viewModelWeiboBinding = viewModel.weiboBinding;

                    if (viewModelWeiboBinding != null) {
                        // read viewModel.weiboBinding.getValue()
                        viewModelWeiboBindingValue = ((androidx.lifecycle.LiveData<BindThirdEntity>)viewModelWeiboBinding).getValue();

                        listener.onUnbindClick(ThirdPlatform.WEIBO, viewModelWeiboBindingValue);
                    }
                }
                break;
            }
            case 3: {
                // listener.onUnbindClick(ThirdPlatform.QQ, viewModel.qqBinding.getValue())
                com.dorratec.account.set.privacy.BindThirdFragment.ThirdClickHandler listener = mListener;
                AccountBindViewModel viewModel = mViewModel;
                boolean listenerAndViewModelSet = false;

                androidx.lifecycle.LiveData viewModelQqBinding = null;
                BindThirdEntity viewModelQqBindingValue = null;

                // Same guard as for WeChat, applied to the QQ row.
                listenerAndViewModelSet = (listener) != (null) && (viewModel) != (null);


                if (listenerAndViewModelSet) {
                    // read viewModel.qqBinding
                    viewModelQqBinding = viewModel.qqBinding;

                    if (viewModelQqBinding != null) {
                        // read viewModel.qqBinding.getValue()
                        viewModelQqBindingValue = ((androidx.lifecycle.LiveData<BindThirdEntity>)viewModelQqBinding).getValue();

                        listener.onUnbindClick(ThirdPlatform.QQ, viewModelQqBindingValue);
                    }
                }
                break;
            }
            case 4: {
                // listener.onUnbindClick(ThirdPlatform.FACEBOOK, viewModel.facebookBinding.getValue())
                com.dorratec.account.set.privacy.BindThirdFragment.ThirdClickHandler listener = mListener;
                AccountBindViewModel viewModel = mViewModel;
                boolean listenerAndViewModelSet = false;

                androidx.lifecycle.LiveData viewModelFacebookBinding = null;
                BindThirdEntity viewModelFacebookBindingValue = null;

                // Same guard as for WeChat, applied to the Facebook row.
                listenerAndViewModelSet = (listener) != (null) && (viewModel) != (null);


                if (listenerAndViewModelSet) {
                    // read viewModel.facebookBinding
                    viewModelFacebookBinding = viewModel.facebookBinding;

                    if (viewModelFacebookBinding != null) {
                        // read viewModel.facebookBinding.getValue()
                        viewModelFacebookBindingValue = ((androidx.lifecycle.LiveData<BindThirdEntity>)viewModelFacebookBinding).getValue();

                        listener.onUnbindClick(ThirdPlatform.FACEBOOK, viewModelFacebookBindingValue);
                    }
                }
                break;
            }
        }
    }
    // forwards back button clicks to the bound listener
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * Set through withListener; executeBindings calls withListener only with a non-null
         * handler before attaching this listener.
         */
        private com.dorratec.account.set.privacy.BindThirdFragment.ThirdClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler's onBackClick.
            this.value.onBackClick(arg0); 
        }
        public ClickListener withListener(com.dorratec.account.set.privacy.BindThirdFragment.ThirdClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller attach no listener at all, rather
            // than one that would forward to null.
            return value == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.weiboBinding
        flag 1 (0x2L): viewModel.qqBinding
        flag 2 (0x4L): viewModel.facebookBinding
        flag 3 (0x8L): viewModel.wechatBinding
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
