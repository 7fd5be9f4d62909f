/*
 * Holds one notification message, stored by Room with id as its primary key and able to be written
 * to a Parcel. Plain ints and strings map to columns directly, while the nested sender, three
 * comments and music item are turned into column values by the named type converters. The same
 * fields feed equals, hashCode and the parcel, so a field added to the class must be added to all
 * three and to the Parcel constructor, in matching position.
 */
package com.dorratec.dj.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.dorratec.dj.bean.message.converter.MessageCommentTypeConverter;
import com.dorratec.dj.bean.message.converter.MusicTypeConverter;
import com.dorratec.dj.bean.message.converter.SenderTypeConverter;
import com.dorratec.net.BaseEntity;

import java.util.Objects;

/**
 * @Description: 消息数据实体
 */
@Entity(primaryKeys = "id")
public class Message extends BaseEntity implements Parcelable {

    /**
     * Primary key of the Room table, and the first int written to the parcel.
     */
    private int id;
    private int isRead;
    private int channel;
    private int notifyId;
    private int senderId;
    private int subscriberId;
    private int fromId;
    private int targetId;
    private int srcId;
    private String createdAt;
    private String title;
    private String content;
    /**
     * Kept as raw text; nothing in this class parses it.
     */
    private String ext;

    /**
     * Room cannot store a Sender directly, so the converter turns it into a column value and back.
     */
    @TypeConverters(SenderTypeConverter.class)
    private Sender sender;

    /**
     * One converter class serves comment, pcomment and topComment alike.
     */
    @TypeConverters(MessageCommentTypeConverter.class)
    private MessageComment comment;

    @TypeConverters(MessageCommentTypeConverter.class)
    private MessageComment pcomment;

    @TypeConverters(MusicTypeConverter.class)
    private Music music;

    @TypeConverters(MessageCommentTypeConverter.class)
    private MessageComment topComment;

    public int getChannel() {
        return channel;
    }

    public MessageComment getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExt() {
        return ext;
    }

    public int getFromId() {
        return fromId;
    }

    public int getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public Music getMusic() {
        return music;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public MessageComment getPcomment() {
        return pcomment;
    }

    public Sender getSender() {
        return sender;
    }

    public int getSenderId() {
        return senderId;
    }

    public int getSrcId() {
        return srcId;
    }

    public int getSubscriberId() {
        return subscriberId;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public MessageComment getTopComment() {
        return topComment;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setComment(MessageComment comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String created_at) {
        this.createdAt = created_at;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public void setPcomment(MessageComment pcomment) {
        this.pcomment = pcomment;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setSrcId(int srcId) {
        this.srcId = srcId;
    }

    public void setSubscriberId(int subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopComment(MessageComment topComment) {
        this.topComment = topComment;
    }

    /**
     * Value equality over all eighteen fields; Objects.equals lets any string or nested object be
     * null on both sides, and nested types compare by their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Message message = (Message) obj;
        return id == message.id &&
                isRead == message.isRead &&
                channel == message.channel &&
                notifyId == message.notifyId &&
                senderId == message.senderId &&
                subscriberId == message.subscriberId &&
                fromId == message.fromId &&
                targetId == message.targetId &&
                srcId == message.srcId &&
                Objects.equals(title, message.title) &&
                Objects.equals(content, message.content) &&
                Objects.equals(createdAt, message.createdAt) &&
                Objects.equals(sender, message.sender) &&
                Objects.equals(comment, message.comment) &&
                Objects.equals(pcomment, message.pcomment) &&
                Objects.equals(topComment, message.topComment) &&
                Objects.equals(ext, message.ext) &&
                Objects.equals(music, message.music);
    }

    /**
     * Hashes the same eighteen fields equals compares; the different argument order only changes
     * the hash number, not the rule that equal messages hash alike.
     */
    @Override
    public int hashCode() {

        return Objects.hash(id, title, content, isRead, channel, notifyId, senderId, subscriberId, fromId,
                targetId, srcId, createdAt, sender, comment, pcomment, topComment, music, ext);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract with the Parcel constructor: id, title, content, the eight
     * remaining ints, createdAt, the five nested objects and ext last. Moving one write without
     * the matching read shifts every later value, so a string could be read where an int is
     * expected.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.isRead);
        dest.writeInt(this.channel);

        dest.writeInt(this.notifyId);
        dest.writeInt(this.senderId);
        dest.writeInt(this.subscriberId);
        dest.writeInt(this.fromId);
        dest.writeInt(this.targetId);

        dest.writeInt(this.srcId);
        dest.writeString(this.createdAt);

        // writeParcelable records the concrete class with each object and accepts null, which
        // comes back as null on read.
        dest.writeParcelable(this.sender, flags);
        dest.writeParcelable(this.comment, flags);
        dest.writeParcelable(this.pcomment, flags);
        dest.writeParcelable(this.music, flags);
        dest.writeParcelable(this.topComment, flags);
        dest.writeString(this.ext);
    }

    /**
     * Leaves every int 0 and every reference null; fields are then filled through the setters.
     */
    public Message() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them; change both together.
     */
    public Message(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.isRead = in.readInt();
        this.channel = in.readInt();

        this.notifyId = in.readInt();
        this.senderId = in.readInt();
        this.subscriberId = in.readInt();
        this.fromId = in.readInt();
        this.targetId = in.readInt();

        this.srcId = in.readInt();
        this.createdAt = in.readString();

        // Each nested read uses that type's class loader so the Parcel can instantiate the
        // recorded class.
        this.sender = in.readParcelable(Sender.class.getClassLoader());
        this.comment = in.readParcelable(MessageComment.class.getClassLoader());
        this.pcomment = in.readParcelable(MessageComment.class.getClassLoader());
        this.music = in.readParcelable(Music.class.getClassLoader());
        this.topComment = in.readParcelable(MessageComment.class.getClassLoader());
        this.ext = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild Message objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
