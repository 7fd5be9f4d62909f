/*
 * Binds a feedback entry's extras to a row: the content text goes into the hint view and a
 * formatted creation time into the submit-time view, and the hint, title and top divider are
 * hidden when the trimmed content is empty. The constructor finds each view once through an index
 * table. setExtras records the change in a dirty-flag mask and asks for a rebind. executeBindings
 * later drains that mask under the instance lock and pushes the values to the views. The fragment
 * variable is stored but never read while binding, and no observable fields are registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class FeedbackAddBinding extends MeFeedbackDetailAddItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to its slot in the bindings array;
        // slots 0 to 4 are filled from tagged views instead, for 13 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.tv_add_images, 6);
        sViewsWithIds.put(R.id.ll_add_images_detail, 7);
        sViewsWithIds.put(R.id.iv_image_one, 8);
        sViewsWithIds.put(R.id.iv_image_two, 9);
        sViewsWithIds.put(R.id.iv_image_three, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.tv_submit_time, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitTimeView;

    public FeedbackAddBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, slots 5 to 12 by the id
        // table and the rest by layout tags; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeedbackAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                );
        // Clears the tags by which the bound views were found; only the views in slots 0 to 4
        // carry such tags.
        this.topDivider.setTag(null);
        this.hintText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitTimeView = (android.widget.TextView) bindings[4];
        this.submitTimeView.setTag(null);
        this.titleText.setTag(null);
        // Tags the root view with this binding so the binding can be recovered from the view
        // later.
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first executeBindings fills every view even
        // if setExtras is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it overwrites the mask instead of ORing into it, and
                // because executeBindings tests 0x5, this bit alone triggers every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains set, that is, after a setter or invalidateAll and before
        // executeBindings clears the mask.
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
        // Ids 26 and 9 select the extras and fragment setters; a value of the wrong type fails the
        // cast with ClassCastException, and any other id returns false to show the variable is not
        // part of this layout.
        if (26 == variableId) {
            setExtras((com.dorratec.dj.model.Feedback.Extras) variable);
        }
        else if (9 == variableId) {
            setFragment((com.dorratec.dj.me.feedback.FeedbackEditAddFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtras(@Nullable com.dorratec.dj.model.Feedback.Extras Extras) {
        this.extras = Extras;
        synchronized(this) {
            // Sets the extras bit under the same lock that executeBindings uses to read and clear
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.dorratec.dj.me.feedback.FeedbackEditAddFragment Fragment) {
        // Only stored: no dirty bit, notification or rebind follows, because executeBindings never
        // reads a fragment.
        this.fragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing was registered for observation, so no field change can
        // arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it in one locked step, so a setter running
        // during the update marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extrasContent = null;
        java.lang.String extrasCreatedAt = null;
        java.lang.String extrasContentTrim = null;
        java.lang.String timesGetTimeZoneDesSecondExtrasCreatedAt = null;
        boolean textUtilsIsEmptyExtrasContentTrim = false;
        int textUtilsIsEmptyExtrasContentTrimViewGONEViewVISIBLE = 0;
        com.dorratec.dj.model.Feedback.Extras extras = this.extras;

        // 0x5 joins the extras bit and the full-rebind bit. With null extras, content and
        // createdAt stay null, trim is skipped, and TextUtils.isEmpty(null) is true, so the three
        // views are hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                if (extras != null) {
                    // read extras.content
                    extrasContent = extras.getContent();
                    // read extras.createdAt
                    extrasCreatedAt = extras.getCreatedAt();
                }


                // read (extras.content) != null ? (extras.content).trim() : null
                extrasContentTrim = (extrasContent) != (null) ? (extrasContent).trim() : (null);
                // read Times.getTimeZoneDesSecond(extras.createdAt)
                timesGetTimeZoneDesSecondExtrasCreatedAt = com.dorratec.common.util.Times.getTimeZoneDesSecond(extrasCreatedAt);
                // read TextUtils.isEmpty((extras.content).trim())
                textUtilsIsEmptyExtrasContentTrim = android.text.TextUtils.isEmpty(extrasContentTrim);
            // 0x8 and 0x10 record the chosen branch only in the local copy; nothing later in this
            // method tests them.
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyExtrasContentTrim) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty((extras.content).trim()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyExtrasContentTrimViewGONEViewVISIBLE = ((textUtilsIsEmptyExtrasContentTrim) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: content "  hi " trims to "hi", so the three views become VISIBLE, and hintText
        // shows the untrimmed "  hi ". Content "   " trims to "", so all three are set to GONE.
        // The creation time goes through Times.getTimeZoneDesSecond before it is shown.
        if ((dirtyFlags & 0x5L) != 0) {

            this.hintText.setVisibility(textUtilsIsEmptyExtrasContentTrimViewGONEViewVISIBLE);
            common.ui.binding.adapter.TextBindingAdapter.bindText(this.hintText, extrasContent, null, null);
            common.ui.binding.adapter.TextBindingAdapter.bindText(this.submitTimeView, timesGetTimeZoneDesSecondExtrasCreatedAt, null, null);
            this.titleText.setVisibility(textUtilsIsEmptyExtrasContentTrimViewGONEViewVISIBLE);
            this.topDivider.setVisibility(textUtilsIsEmptyExtrasContentTrimViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extras
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty((extras.content).trim()) is false
        flag 4 (0x10L): TextUtils.isEmpty((extras.content).trim()) is true
    flag mapping end*/
}
