/*
 * Binds the account main screen: it shows or hides the phone and email rows according to a static
 * flag and wires click listeners to the current AccountMainActions handler. Five image views share
 * one callback, onItemClick, through IndexedClickListener objects made once in the constructor.
 * Each carries a fixed index that selects a ThirdPlatform constant, and the handler is read at tap
 * time. Three other views get cached listener objects that are re-pointed at the handler whenever
 * it changes. Dirty bits are 0x1 for the handler and 0x2 for a full rebind, and executeBindings
 * updates only the views whose bits are set.
 */
package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.config.AccountUtils;
import app.account.config.BR;
import app.util.IndexedClickListener;

import com.dorratec.account.R;

public class ThirdPlatformLoginBindingImpl extends AccountMainFragmentBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The background image and video have ids but no binding tags, so they take slots 11 and
        // 12 after the tagged views in slots 1 to 10; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.video_bg, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    @NonNull
    private final android.widget.ImageView mImageView;
    // cached click listeners, reused across rebinds
    private ClickActionB mClickActionB;
    private ClickActionA mClickActionA;
    private ClickActionC mClickActionC;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mFacebookListener;
    @Nullable
    private final android.view.View.OnClickListener mQqListener;
    @Nullable
    private final android.view.View.OnClickListener mTwitterListener;
    @Nullable
    private final android.view.View.OnClickListener mWeiboListener;
    @Nullable
    private final android.view.View.OnClickListener mWeChatListener;

    public ThirdPlatformLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus indices 1 to 12 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    private ThirdPlatformLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.VideoView) bindings[12]
            );
        this.layoutPhone.setTag(null);
        this.layoutEmail.setTag(null);
        this.ivPhone.setTag(null);
        this.ivEmail.setTag(null);
        this.ivWechat.setTag(null);
        this.ivQq.setTag(null);
        this.ivArrow.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.tvName.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        mFacebookListener = new IndexedClickListener(this, 4);
        mQqListener = new IndexedClickListener(this, 2);
        mTwitterListener = new IndexedClickListener(this, 5);
        mWeiboListener = new IndexedClickListener(this, 3);
        mWeChatListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads handler on every tap rather than at bind time. A handler set after binding is used at
     * once, and a tap while handler is null does nothing.
     */
    @Override
    public final void onItemClick(int index, View v) {
        switch (index) {
            case 5:
                com.dorratec.account.me.account.AccountMainFragment.AccountMainActions handler1 = handler;
                boolean handlerNotNull1 = (handler1) != null;
                if (handlerNotNull1) {
                    handler1.onThirdPlatformClick(com.dorratec.account.data.me.ThirdPlatform.TWITTER);
                }
                break;
            case 4:
                com.dorratec.account.me.account.AccountMainFragment.AccountMainActions handler2 = handler;
                boolean handlerNotNull2 = (handler2) != null;
                if (handlerNotNull2) {
                    handler2.onThirdPlatformClick(com.dorratec.account.data.me.ThirdPlatform.FACEBOOK);
                }
                break;
            case 3:
                com.dorratec.account.me.account.AccountMainFragment.AccountMainActions handler3 = handler;
                boolean handlerNotNull3 = (handler3) != null;
                if (handlerNotNull3) {
                    handler3.onThirdPlatformClick(com.dorratec.account.data.me.ThirdPlatform.WEIBO);
                }
                break;
            case 2:
                com.dorratec.account.me.account.AccountMainFragment.AccountMainActions handler4 = handler;
                boolean handlerNotNull4 = (handler4) != null;
                if (handlerNotNull4) {
                    handler4.onThirdPlatformClick(com.dorratec.account.data.me.ThirdPlatform.QQ);
                }
                break;
            case 1:
                com.dorratec.account.me.account.AccountMainFragment.AccountMainActions handler5 = handler;
                boolean handlerNotNull5 = (handler5) != null;
                if (handlerNotNull5) {
                    handler5.onThirdPlatformClick(com.dorratec.account.data.me.ThirdPlatform.WE_CHAT);
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set. Because handlerDirtyFlags masks 0x3, a full rebind also rebinds
                // the three handler listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // handler is the layout's only variable; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.dorratec.account.me.account.AccountMainFragment.AccountMainActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorratec.account.me.account.AccountMainFragment.AccountMainActions Handler) {
        this.handler = Handler;
        synchronized(this) {
            // A handler change alone (0x1) refreshes the three cached listeners but not the row
            // visibility or the platform icon listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            // Snapshot and clear under the lock, so bits set by a concurrent setHandler call
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        com.dorratec.account.me.account.AccountMainFragment.AccountMainActions handler = this.handler;
        long visibilityDirtyFlags = dirtyFlags & 0x2L;
        int layoutVisibility = 0;
        if (visibilityDirtyFlags != 0) {
            // AccountUtils.showPhoneAndEmail is a static field read only on a full rebind.
            // Changing it later has no effect on the rows until invalidateAll runs again.
            boolean showPhoneAndEmail = AccountUtils.showPhoneAndEmail;
            if (visibilityDirtyFlags != 0) {
                if (showPhoneAndEmail) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // layoutVisibility stays 0, which is View.VISIBLE, when the flag is true; otherwise
            // both rows become GONE.
            if (!showPhoneAndEmail) {
                layoutVisibility = android.view.View.GONE;
            }
        }
        long handlerDirtyFlags = 0x3L & dirtyFlags;
        ClickActionA clickActionA = null;
        ClickActionB clickActionB;
        ClickActionC clickActionC;
        // With a null handler, the three listeners stay null and the views below lose their click
        // listeners; the cached objects are kept for reuse.
        if (handlerDirtyFlags != 0 && handler != null) {
            clickActionB = ((mClickActionB == null) ? (mClickActionB = new ClickActionB()) : mClickActionB).withActions(handler);
            clickActionA = ((mClickActionA == null) ? (mClickActionA = new ClickActionA()) : mClickActionA).withActions(handler);
            clickActionC = ((mClickActionC == null) ? (mClickActionC = new ClickActionC()) : mClickActionC).withActions(handler);
        }
        else {
            clickActionB = null;
            clickActionC = null;
        }
        // The platform icon listeners never change, so they are set only on a full rebind; they
        // look up the handler themselves at click time.
        if((dirtyFlags & 0x2L) != 0) {
            this.layoutPhone.setVisibility(layoutVisibility);
            this.layoutEmail.setVisibility(layoutVisibility);
            // Pairs views with indices: ivPhone gets 4, ivEmail 2, ivWechat 5, ivQq 3 and ivArrow
            // 1. onItemClick turns each index into its ThirdPlatform constant.
            this.ivPhone.setOnClickListener(mFacebookListener);
            this.ivEmail.setOnClickListener(mQqListener);
            this.ivWechat.setOnClickListener(mTwitterListener);
            this.ivQq.setOnClickListener(mWeiboListener);
            this.ivArrow.setOnClickListener(mWeChatListener);
        }
        if (handlerDirtyFlags != 0) {
            // mImageView triggers onRegisterClick, tvName triggers onFirstOptionClick and tvTip
            // triggers onSecondOptionClick, each through its cached ClickAction object.
            this.mImageView.setOnClickListener(clickActionA);
            this.tvName.setOnClickListener(clickActionB);
            this.tvTip.setOnClickListener(clickActionC);
        }
    }
    // Listener Stub Implementations
    public static class ClickActionB implements android.view.View.OnClickListener{
        private com.dorratec.account.me.account.AccountMainFragment.AccountMainActions value;
        /**
         * Returns null when given null, so the view's listener is removed. Otherwise this instance
         * is reused with its target replaced.
         */
        public ClickActionB withActions(com.dorratec.account.me.account.AccountMainFragment.AccountMainActions value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstOptionClick(arg0);
        }
    }
    public static class ClickActionA implements android.view.View.OnClickListener{
        private com.dorratec.account.me.account.AccountMainFragment.AccountMainActions value;
        public ClickActionA withActions(com.dorratec.account.me.account.AccountMainFragment.AccountMainActions value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }
    public static class ClickActionC implements android.view.View.OnClickListener{
        private com.dorratec.account.me.account.AccountMainFragment.AccountMainActions value;
        public ClickActionC withActions(com.dorratec.account.me.account.AccountMainFragment.AccountMainActions value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondOptionClick(arg0);
        }
    }
    // dirty flag: 0x1 handler changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
