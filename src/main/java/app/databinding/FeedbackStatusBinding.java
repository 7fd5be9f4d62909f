/*
 * Fills one feedback row: a deal status object sets the text and text color of one label, and a
 * title string goes to another label through a shared text adapter. Each setter stores its value,
 * sets a dirty bit, notifies its property id and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and writes only the views whose inputs changed. A missing status
 * falls back to a default string and color 0.
 */
package app.databinding;

import android.view.View;

import com.dorratec.dj.R;

public class FeedbackStatusBinding extends MeFeedbackItemBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIndexes = new android.util.SparseIntArray();
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Only iv_go is looked up by id, as slot 3; slots 0 to 2 are found through the layout's
        // binding tags.
        sparseIndexes.put(R.id.iv_go, 3);
    }


    public FeedbackStatusBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIndexes));
    }

    private FeedbackStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of both masks used later, 0x5 and 0x6, so the first pass writes the
            // status label and the time view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 15 and 102 are the same ids the two setters pass to notifyPropertyChanged.
        if (15 == variableId) {
            setDealStatus((com.dorratec.dj.bean.FeedbackSet.DealStatus) variable);
        } else if (102 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDealStatus(@androidx.annotation.Nullable com.dorratec.dj.bean.FeedbackSet.DealStatus DealStatus) {
        this.mDealStatus = DealStatus;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing under the lock lets a setter that runs during this pass set a
        // new bit for the next one instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String descriptionViewTest = null;
        boolean dealStatusNull = false;
        int descriptionViewTest1 = 0;
        com.dorratec.dj.bean.FeedbackSet.DealStatus dealStatus = this.mDealStatus;
        java.lang.String title = this.mTitle;
        java.lang.String dealStatusString = null;
        int dealStatusInt0 = 0;

        // 0x5 means a new deal status (0x1) or a full invalidation (0x4). The branch bits set here
        // decide which getters run below: 0x8 and 0x20 mark a non-null status for the string
        // resource and color reads, while 0x10 and 0x40 record the null case.
        if ((dirtyFlags & 0x5L) != 0) {


            if (dealStatus == null) {
                // read dealStatus == null
                dealStatusNull = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dealStatusNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            if (dealStatusNull) {
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= 0x10L;
                }
            } else {
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // For a non-null status, its string resource id is turned into text through
            // ResourceUtils with the root view's context.
            if (dealStatusNull) {
                dealStatusString = null;
            } else {
                if ((dirtyFlags & 0x8L) != 0) {
                    // read dealStatus.getStringRes()
                    if (dealStatus != null) {
                        dealStatusInt0 = dealStatus.getStringRes();
                    }
                }


                // read ResourceUtils.getString(getRoot().getContext(), dealStatusInt0)
                dealStatusString = app.image.ResourceUtils.getString(getRoot().getContext(), dealStatusInt0);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if (dealStatusNull) {
                // A null status replaces the null text from above with R.string.share_default,
                // read from the label's own resources.
                dealStatusString = this.descriptionView.getResources().getString(R.string.share_default);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if (dealStatusNull) {
                // Color int 0 is 0x00000000, zero alpha in ARGB.
                descriptionViewTest1 = 0;
            } else {
                if ((dirtyFlags & 0x20L) != 0) {
                    // read dealStatus.getColorStr()
                    if (dealStatus != null) {
                        descriptionViewTest = dealStatus.getColorStr();
                    }
                }


                // read Color.parseColor(dealStatus.getColorStr())
                descriptionViewTest1 = android.graphics.Color.parseColor(descriptionViewTest);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, dealStatusString);
            this.descriptionView.setTextColor(descriptionViewTest1);
        }
        // 0x6 means a title change (0x2) or a full invalidation. For example, after setTitle alone
        // the flags are 0x2, so only timeView is rebound and the status label keeps its text and
        // color.
        if ((dirtyFlags & 0x6L) != 0) {

            common.ui.binding.adapter.TextBindingAdapter.bindText(this.timeView, title, null, null);
        }
    }
}
