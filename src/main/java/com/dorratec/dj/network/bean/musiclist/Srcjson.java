package com.dorratec.dj.network.bean.musiclist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 音乐文件来源：subsrc 为 oss1/aws 等，isPrivate == 1 为私有文件
 */
public class Srcjson implements Parcelable {

    private int id;
    private String subsrc;
    private int isPrivate;
    private String file_url;
    private String file_md5;

    public Srcjson() {
    }

    protected Srcjson(Parcel in) {
        this.id = in.readInt();
        this.subsrc = in.readString();
        this.isPrivate = in.readInt();
        this.file_url = in.readString();
        this.file_md5 = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubsrc() {
        return subsrc;
    }

    public void setSubsrc(String subsrc) {
        this.subsrc = subsrc;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getFile_md5() {
        return file_md5;
    }

    public void setFile_md5(String file_md5) {
        this.file_md5 = file_md5;
    }

    @Override
    public String toString() {
        return "Srcjson{" +
                "id=" + id +
                ", subsrc='" + subsrc + '\'' +
                ", isPrivate=" + isPrivate +
                ", file_url='" + file_url + '\'' +
                ", file_md5='" + file_md5 + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.subsrc);
        dest.writeInt(this.isPrivate);
        dest.writeString(this.file_url);
        dest.writeString(this.file_md5);
    }

    public static final Creator<Srcjson> CREATOR = new Creator<Srcjson>() {
        @Override
        public Srcjson createFromParcel(Parcel source) {
            return new Srcjson(source);
        }

        @Override
        public Srcjson[] newArray(int size) {
            return new Srcjson[size];
        }
    };
}
