/*
 * Binds a single comment to a detail header that sits above a reply list. Setting the comment
 * through setComment, or through setVariable with id 11, marks bit 0x1 dirty and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the lock, reads the
 * nickname, creation time, up count and content once, and writes them into the text views. The
 * constructor goes through invalidateAll, which sets bit 0x2; that bit also loads the status
 * view's empty and error images.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratec.dj.R;
import app.fragment2.DateFormatter;

/**
 * 评论详情
 */
public class CommentDetailBinding extends BaseListFragBinding {

    /**
     * No included layouts, so mapBindings treats every slot as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 7 to 17; slots 0 to 6 are
        // filled from the views tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.ib_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ib_close, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
        sViewsWithIds.put(R.id.iv_comment_like, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.comment_area_title, 15);
        sViewsWithIds.put(R.id.tv_reply_cnt, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CommentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one past the highest slot index 17 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CommentDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts each slot to the type the base constructor expects; a layout whose views differ in
        // type fails here with a ClassCastException.
        super(bindingComponent, view, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.TextView) bindings[15], (android.widget.ImageButton) bindings[8], (android.widget.ImageButton) bindings[10],
                (android.widget.ImageView) bindings[11], (com.airbnb.lottie.LottieAnimationView) bindings[13], (android.widget.LinearLayout) bindings[0],
                (android.widget.LinearLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[17], (com.dorratec.dj.views.StatusView) bindings[6],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[9], (android.view.View) bindings[14]);
        // Clears the binding tags mapBindings used to find these views, leaving their tags free
        // for other use.
        this.rootLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.statusView.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.authorText.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit: the next executeBindings reruns the comment block (mask
            // 0x3) and reloads the status view images.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, from setComment or invalidateAll, means views still need refreshing.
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
        // 11 is the id this binding uses for comment; any other id returns false so the caller
        // knows it was not handled.
        if (11 == variableId) {
            setComment((com.dorratec.dj.model.Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dorratec.dj.model.Comment comment) {
        this.mComment = comment;
        synchronized (this) {
            // Bit 0x1 limits the next executeBindings to the comment-derived views, leaving the
            // status images alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing but the setters
        // dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setComment racing with this call
        // sets its bit again and gets its own rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.dj.model.Comment comment = mComment;
        java.lang.String commentGetNicknameJavaLangString = null;
        java.lang.String commentGetCreateAtJavaLangString = null;
        int commentGetUps = 0;
        // Starts as 0, which is View.VISIBLE, so a present comment shows the block.
        int commentLayoutVisibility = 0;
        java.lang.String commentGetContentJavaLangString = null;
        java.lang.String stringValueOfCommentGetUps = null;
        java.lang.String formattedCreateAt = null;

        // Mask 0x3 covers a new comment (0x1) and a full invalidate (0x2); for example, flags 0x2
        // from the constructor pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null comment the strings stay null and the up count stays 0, so the count
            // text becomes "0".
            if (comment != null) {
                commentGetNicknameJavaLangString = comment.getNickname();
                commentGetCreateAtJavaLangString = comment.getCreateAt();
                commentGetUps = comment.getUps();
                commentGetContentJavaLangString = comment.getContent();
            }


            int viewByCommentIsNull;
            if (comment == null) {
                viewByCommentIsNull = 1;
            } else {
                viewByCommentIsNull = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewByCommentIsNull != 0) {
                    dirtyFlags = dirtyFlags | 0x8;
                } else {
                    dirtyFlags = dirtyFlags | 0x4;
                }
            }

            // hide the comment block while no comment is bound
            if (viewByCommentIsNull != 0) {
                commentLayoutVisibility = View.GONE;
            }
            stringValueOfCommentGetUps = String.valueOf(commentGetUps);
            // The raw creation-time string is passed to DateFormatter.convertUtcToLocal even when
            // it is null.
            formattedCreateAt = DateFormatter.convertUtcToLocal(commentGetCreateAtJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written together, so a new comment replaces every field, nulls
            // included.
            rootLayout.setVisibility(commentLayoutVisibility);
            TextViewBindingAdapter.setText(nameText, commentGetContentJavaLangString);
            TextViewBindingAdapter.setText(dateText, stringValueOfCommentGetUps);
            TextViewBindingAdapter.setText(countText, formattedCreateAt);
            TextViewBindingAdapter.setText(authorText, commentGetNicknameJavaLangString);
        }
        // Only bit 0x2 (construction or invalidateAll) reloads the drawables; setComment alone
        // leaves them as they are.
        if ((dirtyFlags & 0x2) != 0) {
            statusView.setEmptyImage(AppCompatResources.getDrawable(statusView.getContext(), R.drawable.image_nocomment));
            statusView.setErrorImage(AppCompatResources.getDrawable(statusView.getContext(), R.drawable.image_load_failed));
        }
    }
}
