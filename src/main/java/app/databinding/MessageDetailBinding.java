package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratec.dj.bean.message.Message;

import app.fragment2.DateFormatter;

public class MessageDetailBinding extends MessageSystemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MessageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MessageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.contentView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (44 == variableId) {
            setMessage((Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Message message = mMessage;
        java.lang.String messageTitle = null;
        java.lang.String messageContent = null;
        java.lang.String messageCreatedAt = null;
        java.lang.String dateFormatterConvertUtcToLocalMessageCreatedAt = null;
        int messageIsRead = 0;
        boolean messageIsReadInt0 = false;
        int messageIsReadInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (message != null) {
                // read message.title
                messageTitle = message.getTitle();
                // read message.content
                messageContent = message.getContent();
                // read message.createdAt
                messageCreatedAt = message.getCreatedAt();
                // read message.isRead
                messageIsRead = message.getIsRead();
            }
            // read DateFormatter.convertUtcToLocal(message.createdAt)
            dateFormatterConvertUtcToLocalMessageCreatedAt = DateFormatter.convertUtcToLocal(messageCreatedAt);
            // read message.isRead == 0
            messageIsReadInt0 = (messageIsRead) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (messageIsReadInt0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read message.isRead == 0 ? View.VISIBLE : View.GONE
            messageIsReadInt0ViewVISIBLEViewGONE = ((messageIsReadInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, messageContent);
            TextViewBindingAdapter.setText(this.nameView, messageTitle);
            this.statusView.setVisibility(messageIsReadInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.timeView, dateFormatterConvertUtcToLocalMessageCreatedAt);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x3L): message.isRead == 0 ? View.VISIBLE : View.GONE
        flag 3 (0x4L): message.isRead == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
