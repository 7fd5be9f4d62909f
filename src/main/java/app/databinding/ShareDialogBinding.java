/*
 * Connects seven icons and one label in a dialog layout to the actions of a ShareActions item. The
 * constructor builds eight ClickHandler objects, each given this binding as its ClickCallback and
 * a fixed id. executeBindings attaches them to the views on each full invalidation, and onClick
 * switches on the id to call one ShareActions method. Because the item is read at click time,
 * replacing it through setShareItem takes effect without reattaching listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.callback.ClickHandler;
import com.dorratec.dj.R;

public class ShareDialogBinding extends DialogShareBinding
        implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 9 to 14 come from this map. Slots 0 to 8 are read directly as the root layout,
        // seven icons and one label, so mapBindings is asked for 15 slots.
        sViewsWithIds.put(R.id.tv_share_title, 9);
        sViewsWithIds.put(R.id.tv_wechat, 10);
        sViewsWithIds.put(R.id.tv_qq, 11);
        sViewsWithIds.put(R.id.tv_q_zone, 12);
        sViewsWithIds.put(R.id.tv_micro_dialog, 13);
        sViewsWithIds.put(R.id.tv_copy_url, 14);
    }

    /**
     * Two bits: 0x1 when a share item is set and 0x2 for a full invalidation. Only 0x2 changes any
     * view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One listener per clickable view. The digit in each name is the id its ClickHandler is built
     * with, which onClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener7;
    @Nullable
    private final android.view.View.OnClickListener clickListener8;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public ShareDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ShareDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; ShareActions is only read, never observed, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        this.shareIcon1.setTag(null);
        this.shareIcon2.setTag(null);
        this.shareIcon3.setTag(null);
        this.shareIcon4.setTag(null);
        this.shareIcon5.setTag(null);
        this.shareIcon6.setTag(null);
        this.shareIcon7.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareLabel3.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listeners exist when the first executeBindings
        // attaches them.
        clickListener1 = new ClickHandler(this, 1);
        clickListener7 = new ClickHandler(this, 7);
        clickListener8 = new ClickHandler(this, 8);
        clickListener5 = new ClickHandler(this, 5);
        clickListener6 = new ClickHandler(this, 6);
        clickListener3 = new ClickHandler(this, 3);
        clickListener4 = new ClickHandler(this, 4);
        clickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing,
            // because executeBindings ignores 0x1.
            mDirtyFlags = 0x2L;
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
        // Only variable id 9 is accepted; other ids return false.
        if (9 == variableId) {
            setShareItem((app.dialog2.ShareDialog.ShareActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShareItem(@Nullable app.dialog2.ShareDialog.ShareActions ShareItem) {
        this.mShareItem = ShareItem;
        synchronized(this) {
            // Bit 0x1 still schedules a rebind, but executeBindings finds no work for it, because
            // the listeners already read mShareItem on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener ids do not follow the view numbers: for example, shareIcon2 gets id 8 and
        // shareIcon4 gets id 3. To find a view's action, trace the listener it receives to that
        // id's case in onClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.shareIcon1.setOnClickListener(this.clickListener1);
            this.shareIcon2.setOnClickListener(this.clickListener8);
            this.shareIcon3.setOnClickListener(this.clickListener7);
            this.shareIcon4.setOnClickListener(this.clickListener3);
            this.shareIcon5.setOnClickListener(this.clickListener5);
            this.shareIcon6.setOnClickListener(this.clickListener4);
            this.shareIcon7.setOnClickListener(this.clickListener2);
            this.shareLabel3.setOnClickListener(this.clickListener6);
        }
    }

    /**
     * Ids other than 1 to 8 match no case and do nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mShareItem once and does nothing when it is null, so a click before
        // setShareItem is ignored. Ids 3 and 6 both call showMore, so shareIcon4 and shareLabel3
        // trigger the same action.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                boolean shareItemJavaLangObjectNull = false;
                app.dialog2.ShareDialog.ShareActions shareItem = null;
                shareItem = mShareItem;
                shareItemJavaLangObjectNull = (shareItem) != (null);
                if (shareItemJavaLangObjectNull) {
                    shareItem.showMore();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean shareItemJavaLangObjectNull = false;
                app.dialog2.ShareDialog.ShareActions shareItem = null;
                shareItem = mShareItem;
                shareItemJavaLangObjectNull = (shareItem) != (null);
                if (shareItemJavaLangObjectNull) {
                    shareItem.shareQqZone();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean shareItemJavaLangObjectNull = false;
                app.dialog2.ShareDialog.ShareActions shareItem = null;
                shareItem = mShareItem;
                shareItemJavaLangObjectNull = (shareItem) != (null);
                if (shareItemJavaLangObjectNull) {
                    shareItem.shareQq();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean shareItemJavaLangObjectNull = false;
                app.dialog2.ShareDialog.ShareActions shareItem = null;
                shareItem = mShareItem;
                shareItemJavaLangObjectNull = (shareItem) != (null);
                if (shareItemJavaLangObjectNull) {
                    shareItem.copyUrl();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean shareItemJavaLangObjectNull = false;
                app.dialog2.ShareDialog.ShareActions shareItem = null;
                shareItem = mShareItem;
                shareItemJavaLangObjectNull = (shareItem) != (null);
                if (shareItemJavaLangObjectNull) {
                    shareItem.shareWeChat();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean shareItemJavaLangObjectNull = false;
                app.dialog2.ShareDialog.ShareActions shareItem = null;
                shareItem = mShareItem;
                shareItemJavaLangObjectNull = (shareItem) != (null);
                if (shareItemJavaLangObjectNull) {
                    shareItem.shareMoment();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean shareItemJavaLangObjectNull = false;
                app.dialog2.ShareDialog.ShareActions shareItem = null;
                shareItem = mShareItem;
                shareItemJavaLangObjectNull = (shareItem) != (null);
                if (shareItemJavaLangObjectNull) {
                    shareItem.showMore();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                boolean shareItemJavaLangObjectNull = false;
                app.dialog2.ShareDialog.ShareActions shareItem = null;
                shareItem = mShareItem;
                shareItemJavaLangObjectNull = (shareItem) != (null);
                if (shareItemJavaLangObjectNull) {
                    shareItem.shareWeibo();
                }
                break;
            }
        }
    }
}
