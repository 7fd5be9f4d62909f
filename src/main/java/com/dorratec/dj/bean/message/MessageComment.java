package com.dorratec.dj.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorratec.net.BaseEntity;

import java.util.Objects;

public class MessageComment extends BaseEntity implements Parcelable {
    private int id;
    private String content;
    private int clevel;
    private int uid;
    private String nickname;
    private String avatar;
    private String createAt;
    /**
     * 点赞总数
     */
    private int upin;
    /**
     * 回复总数
     */
    private int replycnt;
    private int status;

    public MessageComment() {
    }

    public MessageComment(int id, String content, int clevel, int uid, String nickname, String avatar, String createAt, int upin, int replycnt, int status) {
        this.id = id;
        this.content = content;
        this.clevel = clevel;
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.createAt = createAt;
        this.upin = upin;
        this.replycnt = replycnt;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MessageComment that = (MessageComment) obj;
        return id == that.id &&
                clevel == that.clevel &&
                uid == that.uid &&
                upin == that.upin &&
                replycnt == that.replycnt &&
                status == that.status &&
                Objects.equals(content, that.content) &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(createAt, that.createAt);
    }

    public String getAvatar() {
        return avatar;
    }

    public int getClevel() {
        return clevel;
    }

    public String getContent() {
        return content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getReplycnt() {
        return replycnt;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public int getUpin() {
        return upin;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, content, clevel, uid, nickname, avatar, createAt, upin, replycnt, status);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClevel(int clevel) {
        this.clevel = clevel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplycnt(int replycnt) {
        this.replycnt = replycnt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpin(int upin) {
        this.upin = upin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeInt(this.clevel);
        dest.writeInt(this.uid);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.createAt);
        dest.writeInt(this.upin);
        dest.writeInt(this.replycnt);
        dest.writeInt(this.status);
    }

    public MessageComment(Parcel in) {
        this.id = in.readInt();
        this.content = in.readString();
        this.clevel = in.readInt();
        this.uid = in.readInt();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.createAt = in.readString();
        this.upin = in.readInt();
        this.replycnt = in.readInt();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<MessageComment> CREATOR = new Parcelable.Creator<MessageComment>() {
        @Override
        public MessageComment createFromParcel(Parcel source) {
            return new MessageComment(source);
        }

        @Override
        public MessageComment[] newArray(int size) {
            return new MessageComment[size];
        }
    };
}
