package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.message.MessageUnReadCount;
import com.dorratec.dj.me.message.MessageFragment;

import app.binding.callback.ClickHandler;
import message.ui.MessageViewModel;

public class MeMessageFragBinding2 extends MeMessageFragBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    public MeMessageFragBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MeMessageFragBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.dorratec.dj.views.ActivityTitleBar) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.badgeText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (106 == variableId) {
            setViewModel((MessageViewModel) variable);
        } else if (112 == variableId) {
            setHandler((MessageFragment.MessageNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable MessageFragment.MessageNavigator Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUnreadCount((LiveData<MessageUnReadCount>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUnreadCount(LiveData<MessageUnReadCount> ViewModelUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel viewModel = mViewModel;
        LiveData<MessageUnReadCount> viewModelUnreadCount = null;
        MessageUnReadCount viewModelUnreadCountGetValue = null;
        int comment = 0;
        int like = 0;
        int system = 0;

        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.unreadCount
                viewModelUnreadCount = viewModel.unreadCount;
            }
            updateLiveDataRegistration(0, viewModelUnreadCount);
            if (viewModelUnreadCount != null) {
                // read viewModel.unreadCount.getValue()
                viewModelUnreadCountGetValue = viewModelUnreadCount.getValue();
            }
            if (viewModelUnreadCountGetValue != null) {
                comment = viewModelUnreadCountGetValue.getComment();
                like = viewModelUnreadCountGetValue.getLike();
                system = viewModelUnreadCountGetValue.getSystem();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            bindCount(this.nameText, comment);
            bindCount(this.phoneText, like);
            bindCount(this.badgeText, system);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    // count > 99 ? @string/out_of_count : String.valueOf(count), visible when count > 0
    private static void bindCount(android.widget.TextView view, int count) {
        TextViewBindingAdapter.setText(view, count > 99
                ? view.getContext().getString(R.string.out_of_count) : String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        MessageFragment.MessageNavigator handler = mHandler;
        boolean handlerNotNull = (handler) != null;
        if (!handlerNotNull) {
            return;
        }
        switch (sourceId) {
            case 1:
                handler.onCommentClick();
                break;
            case 2:
                handler.onLikeClick();
                break;
            case 3:
                handler.onSystemClick();
                break;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.unreadCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
