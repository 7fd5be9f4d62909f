package com.dorratec.dj.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

import com.dorratec.net.BaseEntity;

import java.util.Objects;

@Entity(primaryKeys = {"id"})
public class Sender extends BaseEntity implements Parcelable {
    private int id;
    private String nickname;
    private String avatar;

    public Sender() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        Sender that = (Sender) obj;
        return id == that.id &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(avatar, that.avatar);
    }

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, nickname, avatar);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
    }

    public Sender(Parcel in) {
        this.id = in.readInt();
        this.nickname = in.readString();
        this.avatar = in.readString();
    }

    public static final Parcelable.Creator<Sender> CREATOR = new Parcelable.Creator<Sender>() {
        @Override
        public Sender createFromParcel(Parcel source) {
            return new Sender(source);
        }

        @Override
        public Sender[] newArray(int size) {
            return new Sender[size];
        }
    };
}
