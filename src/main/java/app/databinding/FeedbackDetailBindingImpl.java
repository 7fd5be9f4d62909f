package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.R;
import com.dorratec.dj.bean.FeedbackSet;
import com.dorratec.dj.me.feedback.FeedbackDetailFragment;
import com.dorratec.dj.model.Feedback;

public class FeedbackDetailBindingImpl extends FeedbackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_images, 8);
        sViewsWithIds.put(R.id.ll_images, 9);
        sViewsWithIds.put(R.id.iv_image_one, 10);
        sViewsWithIds.put(R.id.iv_image_two, 11);
        sViewsWithIds.put(R.id.iv_image_three, 12);
        sViewsWithIds.put(R.id.state_view, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private NavigateClickListener mNavigateClickHandlerOnNavigateClick;
    // dirty flag: 0x1 navigateClickHandler, 0x2 loadState, 0x4 feedback, 0x8 status, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedbackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FeedbackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.dorratec.dj.views.StatusView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.dorratec.dj.views.ActivityTitleBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.contentText.setTag(null);
        this.detailScroll.setTag(null);
        this.extrasEntry.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (9 == variableId) {
            setNavigateClickHandler((FeedbackDetailFragment.NavigateClickHandler) variable);
        }
        else if (98 == variableId) {
            setLoadState((PagingRequestHelper.Status) variable);
        }
        else if (27 == variableId) {
            setFeedback((Feedback) variable);
        }
        else if (15 == variableId) {
            setStatus((FeedbackSet.DealStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigateClickHandler(@Nullable FeedbackDetailFragment.NavigateClickHandler NavigateClickHandler) {
        this.mNavigateClickHandler = NavigateClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLoadState(@Nullable PagingRequestHelper.Status LoadState) {
        this.mLoadState = LoadState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setFeedback(@Nullable Feedback Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable FeedbackSet.DealStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackDetailFragment.NavigateClickHandler navigateClickHandler = mNavigateClickHandler;
        NavigateClickListener navigateClickHandlerOnNavigateClick = null;
        PagingRequestHelper.Status loadState = mLoadState;
        int loadStateSuccessViewVISIBLEViewGONE = 0;
        Feedback feedback = mFeedback;
        java.lang.String feedbackTitle = null;
        java.lang.String feedbackContent = null;
        java.lang.String feedbackCreateAt = null;
        int feedbackExtrasViewVISIBLEViewGONE = 0;
        FeedbackSet.DealStatus status = mStatus;
        java.lang.String statusString = null;
        int statusColor = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            if (navigateClickHandler != null) {
                // read navigateClickHandler::onNavigateClick
                navigateClickHandlerOnNavigateClick = (((mNavigateClickHandlerOnNavigateClick == null) ? (mNavigateClickHandlerOnNavigateClick = new NavigateClickListener()) : mNavigateClickHandlerOnNavigateClick).setValue(navigateClickHandler));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read loadState == Status.SUCCESS ? View.VISIBLE : View.GONE
            loadStateSuccessViewVISIBLEViewGONE = ((loadState == PagingRequestHelper.Status.SUCCESS) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (feedback != null) {
                // read feedback.title
                feedbackTitle = feedback.getTitle();
                // read feedback.content
                feedbackContent = feedback.getContent();
                // read feedback.createAt
                feedbackCreateAt = feedback.getCreateAt();
            }
            // read feedback.extras.size() > 0 ? View.VISIBLE : View.GONE
            feedbackExtrasViewVISIBLEViewGONE = ((feedback != null && feedback.getExtras() != null && feedback.getExtras().size() > 0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (status != null) {
                // read getString(status.stringRes)
                statusString = getRoot().getContext().getString(status.getStringRes());
                // read Color.parseColor(status.colorStr)
                statusColor = android.graphics.Color.parseColor(status.getColorStr());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.extrasEntry.setOnClickListener(navigateClickHandlerOnNavigateClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.detailScroll.setVisibility(loadStateSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, feedbackTitle);
            TextViewBindingAdapter.setText(this.contentText, feedbackContent);
            TextViewBindingAdapter.setText(this.timeText, feedbackCreateAt);
            this.extrasEntry.setVisibility(feedbackExtrasViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
            if (status != null) {
                this.statusText.setTextColor(statusColor);
            }
        }
    }

    // Listener Stub Implementations
    public static class NavigateClickListener implements View.OnClickListener {
        private FeedbackDetailFragment.NavigateClickHandler value;

        public NavigateClickListener setValue(FeedbackDetailFragment.NavigateClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onNavigateClick(arg0);
        }
    }
}
