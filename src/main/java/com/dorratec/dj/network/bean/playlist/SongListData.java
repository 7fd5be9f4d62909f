package com.dorratec.dj.network.bean.playlist;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 歌单：type 为歌单类型（创建时的 pid）
 */
public class SongListData implements Parcelable {

    private int id;
    private int type;
    private String title;
    private String cover_url;
    private int cnt;
    private double sort;
    private boolean chose;

    public SongListData() {
    }

    protected SongListData(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.cover_url = in.readString();
        this.cnt = in.readInt();
        this.sort = in.readDouble();
        this.chose = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public double getSort() {
        return sort;
    }

    public void setSort(double sort) {
        this.sort = sort;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SongListData that = (SongListData) o;
        return id == that.id &&
                type == that.type &&
                cnt == that.cnt &&
                Double.compare(that.sort, sort) == 0 &&
                chose == that.chose &&
                Objects.equals(title, that.title) &&
                Objects.equals(cover_url, that.cover_url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, title, cover_url, cnt, sort, chose);
    }

    @Override
    public String toString() {
        return "SongListData{" +
                "id=" + id +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", cover_url='" + cover_url + '\'' +
                ", cnt=" + cnt +
                ", sort=" + sort +
                ", chose=" + chose +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.cover_url);
        dest.writeInt(this.cnt);
        dest.writeDouble(this.sort);
        dest.writeByte(this.chose ? (byte) 1 : (byte) 0);
    }

    public static final Creator<SongListData> CREATOR = new Creator<SongListData>() {
        @Override
        public SongListData createFromParcel(Parcel source) {
            return new SongListData(source);
        }

        @Override
        public SongListData[] newArray(int size) {
            return new SongListData[size];
        }
    };
}
