/*
 * Binds one like-message row by filling four text views from a single Message variable.
 * setMessage, or setVariable with id 44, stores the message, sets dirty bit 0x01 and requests a
 * rebind. invalidateAll, which the constructor calls, sets bit 0x02. executeBindings takes and
 * clears the bits under the object's lock and, when either bit is set, reads the date, liked
 * comment, music and sender from the message and writes them out. No observable fields are
 * registered, so onFieldChange reports every change as unhandled.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.message.Message;

import app.image.ResourceUtils;
import app.fragment2.DateFormatter;

public class MessageCommentBinding2 extends MessageLikeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // These four views are found by id and placed in slots 5–8 of the array that mapBindings
        // returns; the private constructor passes those slots on to the superclass.
        viewIdMap.put(R.id.iv_avatar, 5);
        viewIdMap.put(R.id.tv_content, 6);
        viewIdMap.put(R.id.cl_my_comment, 7);
        viewIdMap.put(R.id.iv_music_bg, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before any bind; the constructor's
     * invalidateAll then replaces it with 0x02.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;

    @Override
    public void executeBindings() {
        // The bits are copied and cleared together under the lock, so a setter that runs during
        // binding sets fresh bits in the field and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String sendername = null;
        boolean pcommentIsNullJavalangString = false;
        Message message = this.mMessage;
        java.lang.String str = null;
        com.dorratec.dj.bean.message.Sender sender = null;
        com.dorratec.dj.bean.message.MessageComment pcomment = null;
        com.dorratec.dj.bean.message.Music music = null;
        java.lang.String musicTitle = null;
        boolean senderIsNull = false;
        java.lang.String createdAt = null;
        java.lang.String content = null;
        String s = null;

        // Mask 0x03 is the union of the setMessage bit and the invalidateAll bit. With a null
        // message, every value stays null and createdAt is still passed to convertUtcToLocal.
        if ((dirtyFlags & 0x03L) != 0) {
            if (message != null) {
                createdAt = message.getCreatedAt();
                // 点赞消息里被赞的评论是 comment（回复消息里“我的评论”才是 pcomment）
                pcomment = message.getComment();
                music = message.getMusic();
                sender = message.getSender();
            }
            str = DateFormatter.convertUtcToLocal(createdAt);

            // The 0x04/0x08 and 0x10/0x20 bits record which branch applies, so the later blocks
            // read the comment content or the sender nickname only when that object exists.
            pcommentIsNullJavalangString = (pcomment == null);
            senderIsNull = (sender == null);
            if ((dirtyFlags & 0x03L) != 0) {
                if (pcommentIsNullJavalangString) {
                    dirtyFlags |= 0x08L;
                } else {
                    dirtyFlags |= 0x04L;
                }
            }
            if ((dirtyFlags & 0x03L) != 0) {
                if (senderIsNull) {
                    dirtyFlags |= 0x020L;
                } else {
                    dirtyFlags |= 0x010L;
                }
            }
            if (music != null) {
                musicTitle = music.getTitle();
            }
        }


        if ((dirtyFlags & 0x010L) != 0) {
            if (sender != null) {
                sendername = sender.getNickname();
            }
        }
        if ((dirtyFlags & 0x04L) != 0) {
            if (pcomment != null) {
                content = pcomment.getContent();
            }
        }
        // A missing comment or sender forces its text back to null. The message_my_comment
        // resource is formatted with the content even when that content is null.
        if ((dirtyFlags & 0x03L) != 0) {
            if (pcommentIsNullJavalangString) {
                content = null;
            }
            if (senderIsNull) {
                sendername = null;
            }

            s = ResourceUtils.getFormattedString(getRoot().getContext(),
                    R.string.message_my_comment, content);
        }
        // For a message that has a sender, a comment and music, the converted date goes to
        // nameText, the formatted comment to likeCountText, the sender nickname to contentText and
        // the music title to titleView.
        if ((dirtyFlags & 0x03L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, musicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, s);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, sendername);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x01 is dropped, but 0x02 falls inside
            // the same 0x03 mask and rebinds the same views.
            dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 44 is the same id that setMessage passes to notifyPropertyChanged. Any other id returns
        // false to signal that the variable isn't handled here, and a value that isn't a Message
        // throws ClassCastException.
        if (44 == variableId) {
            setMessage((Message) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMessage(@Nullable Message message) {
        this.mMessage = message;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public MessageCommentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for nine slots: index 0 is the root layout, slots 1–4 come from the views' binding
        // tags and slots 5–8 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private MessageCommentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, which matches onFieldChange ignoring all
        // calls.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding-tag strings that mapBindings used to locate these
        // views.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.nameText.setTag(null);
        this.likeCountText.setTag(null);
        this.contentText.setTag(null);

        setRootTag(root);

        // Schedules the first full bind through bit 0x02.
        invalidateAll();
    }

}
