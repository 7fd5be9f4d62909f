/*
 * Binds a message-comment row to a Message, filling four texts: the music title, the creation time
 * converted to local time, the sender's nickname, and a formatted my-comment string built from the
 * parent comment's content. Bit 0x1 marks a new message and 0x2 a full rebind. executeBindings
 * copies and clears them, reads the message's parts behind null checks, and writes all four texts
 * when either bit is set. Bits 0x4 and 0x8 exist only inside one pass and record whether the
 * parsed ext has a top comment id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragment2.DateFormatter;
import app.image.ResourceUtils;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.message.Message;
import com.dorratec.dj.bean.message.MessageComment;

public class MessageCommentBinding extends MessageCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 10 are found by id; slots 1 to 4 are the bound views, found by tag.
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_reply, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.cl_my_comment, 8);
        sViewsWithIds.put(R.id.iv_music_bg, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView commentText;

    private long pendingFlags = -1L;

    public MessageCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four bound texts and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MessageCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
               ,   (ConstraintLayout) bindings[8]
               ,   (ImageView) bindings[5]
               ,   (ImageView) bindings[9]
               ,   (TextView) bindings[4]
               ,   (TextView) bindings[7]
               ,   (TextView) bindings[10]
               ,   (TextView) bindings[2]
               ,   (TextView) bindings[1]
               ,   (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 is kept here instead of in the superclass; it shows the music title.
        this.commentText = (TextView) bindings[3];
        this.commentText.setTag(null);
        this.timeText.setTag(null);
        this.myCommentText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit, so the first pass fills every text.
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the message variable; other ids return false.
        if (44 == variableId) {
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // These defaults remain when the message or any nested part is null, so that part's text
        // becomes null.
        java.lang.String messageMusicTitle = null;
        int extTopComment = 0;
        java.lang.String pcommentContent = null;
        java.lang.String messageCreatedAtDateFormatterConvertUtcToLocalMessageCreatedAt = null;
        com.dorratec.dj.bean.message.Music messageMusic = null;
        MessageComment messagePcomment = null;
        java.lang.String myCommentString = null;
        com.dorratec.dj.bean.message.Ext messageExtExtGetExtFromJsonMessageExt = null;
        com.dorratec.dj.bean.message.Sender messageSender = null;
        java.lang.String senderNickname = null;
        boolean extTopCommentInt0IntegerNoTopComment = false;
        java.lang.String messageExt = null;
        java.lang.String messageCreatedAt = null;
        java.lang.String messageMusicTitleCommentText = null;
        // mMessage is read once, so the whole pass works from one message.
        com.dorratec.dj.bean.message.Message message = this.mMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.music
                    messageMusic = message.getMusic();
                    // read message.ext
                    messageExt = message.getExt();
                    // read message.sender
                    messageSender = message.getSender();
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                }


                // read DateFormatter.convertUtcToLocal(message.createdAt)
                messageCreatedAtDateFormatterConvertUtcToLocalMessageCreatedAt = DateFormatter.convertUtcToLocal(messageCreatedAt);
                // read Ext.getExtFromJson(message.ext)
                messageExtExtGetExtFromJsonMessageExt = com.dorratec.dj.bean.message.Ext.getExtFromJson(messageExt);


                if (messageMusic != null) {
                    // read message.music.title
                    messageMusicTitle = messageMusic.getTitle();
                }


                if (messageSender != null) {
                    // read message.sender.nickname
                    senderNickname = messageSender.getNickname();
                }


                // A null parse result leaves the id at 0, the same as having no top comment.
                if (messageExtExtGetExtFromJsonMessageExt != null) {
                    // read Ext.getExtFromJson(message.ext).topCommentId
                    extTopComment = messageExtExtGetExtFromJsonMessageExt.getTopCommentId();
                }


                // read (Ext.getExtFromJson(message.ext).topCommentId) == (0)
                extTopCommentInt0IntegerNoTopComment = (extTopComment) == (0);

            if((dirtyFlags & 0x3L) != 0) {
                if(extTopCommentInt0IntegerNoTopComment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The block above always sets 0x4 or 0x8 when 0x3 is set, so the parent comment is read on
        // every pass that writes texts, whatever the top comment id is.
        if ((dirtyFlags & 0xCL) != 0) {


                // read message != null ? message.pcomment : null
                messagePcomment = (message != null) ? message.getPcomment() : null;


                // read (message != null ? message.pcomment : null) != null ? (message != null ? message.pcomment : null).content : null
                pcommentContent = ((messagePcomment) != null) ? (messagePcomment).getContent() : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The comment text shows the music title, not the comment content.
                messageMusicTitleCommentText = messageMusicTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read ResourceUtils.getString(getRoot().getContext(), R.string.message_my_comment, pcomment content)
                myCommentString = ResourceUtils.getFormattedString(getRoot().getContext(), R.string.message_my_comment, pcommentContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, messageMusicTitleCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, messageCreatedAtDateFormatterConvertUtcToLocalMessageCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCommentText, myCommentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, senderNickname);
        }
    }
}
