/*
 * Shows a reply's nickname, local creation time and like count in a reply list item. The
 * constructor collects the inflated views into an array, passes them to the parent binding, and
 * marks everything dirty. Setting a reply raises dirty flag 0x1 and requests a rebind.
 * executeBindings later reads and clears the flags under the object's lock, then writes the three
 * texts if either flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public class CommentReplyBinding extends ItemReplyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry no bound expression get fixed array slots 4 to 7, so their positions
        // never clash with slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_comment_content, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.iv_comment_like, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentReplyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-element array: slot 0 is the root layout
        // and slots 1 to 7 are the child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                );
        // Tags are cleared after mapping so the views are left without stray tag values.
        this.dateText.setTag(null);
        this.userName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeCountText.setTag(null);
        setRootTag(root);
        // The first pass writes every text even if setReply is never called, so an item with no
        // reply still gets defined contents.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending flags with 0x2. A rebind still follows,
                // because the 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this reports pending work even before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 84 selects the reply; for any other id this returns false, telling the caller the
        // variable was not taken.
        if (84 == variableId) {
            setReply((com.dorratec.dj.model.Comment.Replys) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable com.dorratec.dj.model.Comment.Replys Reply) {
        this.mReply = Reply;
        synchronized(this) {
            // OR keeps an already pending 0x2, so a full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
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
            // Snapshotting and clearing under the lock means a setReply arriving mid-pass sets a
            // fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reply2Ups = 0;
        com.dorratec.dj.model.Comment.Replys reply = mReply;
        java.lang.String replyNickname = null;
        java.lang.String replyCreateAt = null;
        java.lang.String dateFormatterConvertUtcToLocalReplyCreateAt = null;
        java.lang.String replyUpsJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reply the strings stay null and ups stays 0. The like count then
                // shows "0", and convertUtcToLocal receives null.
                if (reply != null) {
                    // read reply.createAt
                    replyCreateAt = reply.getCreateAt();
                    // read reply.nickname
                    replyNickname = reply.getNickname();
                    // read reply.ups
                    reply2Ups = reply.getUps();
                }


                // read DateFormatter.convertUtcToLocal(reply.createAt)
                dateFormatterConvertUtcToLocalReplyCreateAt = app.fragment2.DateFormatter.convertUtcToLocal(replyCreateAt);
                // read String.valueOf(reply.ups)
                replyUpsJavaLangString = java.lang.String.valueOf(reply2Ups);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateFormatterConvertUtcToLocalReplyCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, replyUpsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, replyNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): null
    flag mapping end*/
}
