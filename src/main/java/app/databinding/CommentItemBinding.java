/*
 * Fills one comment list item's views from a Comment model. The constructor looks up the item's
 * views from the inflated root and marks everything dirty. setComment stores the model and sets a
 * dirty bit. executeBindings takes those bits and writes the local date, like count, nickname and
 * reply-area visibility into the views. dirtyFlags is shared between the setters and the binding
 * pass, so it is only read or changed inside synchronized blocks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.dj.R;
import com.dorratec.dj.model.Comment;
import com.dorratec.dj.views.CollapsibleTextView;

import java.util.LinkedList;

import app.fragment2.DateFormatter;

public class CommentItemBinding extends ItemCommentListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots of the bindings array. Slots 0 to 4 hold tagged views and are
        // found another way. The indices here must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_comment_content, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.iv_comment_like, 8);
        sViewsWithIds.put(R.id.tv_own_reply_one, 9);
        sViewsWithIds.put(R.id.tv_own_reply_two, 10);
        sViewsWithIds.put(R.id.tv_own_reply_three, 11);
        sViewsWithIds.put(R.id.tv_reply_one, 12);
        sViewsWithIds.put(R.id.tv_reply_two, 13);
        sViewsWithIds.put(R.id.tv_reply_cnt, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public CommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, so slots 0 through 14 can all be filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in the order of its constructor parameters. The 0 gives
        // no observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LottieAnimationView) bindings[8], (LinearLayout) bindings[4], (CollapsibleTextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[13]);
        // Clears the layout tags that mapBindings used to locate these views, leaving the tags
        // free for other uses.
        this.detailEntry.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.likeCountText.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks the item dirty so the first binding pass fills the views even before any comment
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It is assigned, not OR-ed, so any derived bits left
            // from an earlier pass are dropped.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id of the comment variable, the same id that setComment passes to
        // notifyPropertyChanged.
        if (11 == variableId) {
            setComment((Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dorratec.dj.model.Comment Comment) {
        this.mComment = Comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // The flags are copied and cleared under the lock. A setComment call made during
            // binding then sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorratec.dj.model.Comment comment = this.mComment;
        // comment.getOwnReplys()
        LinkedList commentGetOwnReplys = null;
        // comment.createAt
        java.lang.String commentCreateAt = null;
        // comment.ups
        int commentUps = 0;
        // comment.nickname
        java.lang.String commentNickname = null;
        // DateFormatter.convertUtcToLocal(comment.createAt)
        java.lang.String dateFormatterConvertUtcToLocalCommentCreateAt = null;
        // java.lang.String.valueOf(comment.ups)
        java.lang.String javaLangStringValueOfCommentUps = null;
        // comment.getOwnReplys().size() > 0
        boolean commentGetOwnReplysSize0Boolean = false;
        // comment.replycnt > 0
        boolean commentReplycnt0Boolean = false;
        int containerVisibility = 0;

        // Mask 0x3 matches either a new comment (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null comment the defaults stay: no own replies, ups 0 shown as "0", and a
            // null nickname and date.
            if (comment != null) {
                commentGetOwnReplys = comment.getOwnReplys();
                commentCreateAt = comment.getCreateAt();
                commentUps = comment.getUps();
                commentNickname = comment.getNickname();
            }

            // comment.getOwnReplys() != null ? comment.getOwnReplys().size() : 0
            int commentGetOwnReplysSize = commentGetOwnReplys != null ? commentGetOwnReplys.size() : 0;
            dateFormatterConvertUtcToLocalCommentCreateAt = DateFormatter.convertUtcToLocal(commentCreateAt);
            javaLangStringValueOfCommentUps = java.lang.String.valueOf(commentUps);
            commentGetOwnReplysSize0Boolean = commentGetOwnReplysSize > 0;

            // 0x20 or 0x10 records which case applies. Only 0x10, meaning no own replies, needs
            // the reply count read below.
            if (commentGetOwnReplysSize0Boolean) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // the reply count is only consulted when there are no own replies
        if ((dirtyFlags & 0x10L) != 0) {
            // Example: no own replies and a replycnt of 3 gives true, so the container is VISIBLE.
            // A replycnt of 0 gives false, so it is GONE.
            commentReplycnt0Boolean = (comment != null ? comment.getReplycnt() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Having any own reply shows the container, whatever replycnt says.
            boolean showContainer = commentGetOwnReplysSize0Boolean ? true : commentReplycnt0Boolean;
            if (showContainer) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            containerVisibility = showContainer ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are only written when 0x1 or 0x2 was set. Passes started for any other reason
            // leave them as they are.
            this.detailEntry.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.dateText, dateFormatterConvertUtcToLocalCommentCreateAt);
            TextViewBindingAdapter.setText(this.likeCountText, javaLangStringValueOfCommentUps);
            TextViewBindingAdapter.setText(this.userName, commentNickname);
        }
    }
}
