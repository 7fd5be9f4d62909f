/*
 * Holds one scene entry, made of an index, int start and end values, and category and scene
 * strings, and carries it across a Parcel. In Java code, constructing one needs a Parcel, since no
 * other constructor is declared.
 */
package com.dorratec.dj.network.bean.musiclist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No equals or hashCode is declared, so two entries with the same values are unequal, and lists of
 * them, as compared in MusicData.equals, match only the same instances.
 */
public class Scenejson implements Parcelable {

    private int idx;
    private int start;
    private int end;
    private String category;
    private String scene;

    /**
     * Reads idx, start, end, category and scene in that order, matching writeToParcel; a field
     * added to one must go to the same position in the other.
     */
    public Scenejson(Parcel in) {
        this.idx = in.readInt();
        this.start = in.readInt();
        this.end = in.readInt();
        this.category = in.readString();
        this.scene = in.readString();
    }

    public String getCategory() {
        return category;
    }

    public int getEnd() {
        return end;
    }

    public int getIdx() {
        return idx;
    }

    public String getScene() {
        return scene;
    }

    public int getStart() {
        return start;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setStart(int start) {
        this.start = start;
    }

    @Override
    public String toString() {
        return "Scenejson{" +
                "idx=" + idx +
                ", start=" + start +
                ", end=" + end +
                ", category='" + category + '\'' +
                ", scene='" + scene + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.idx);
        dest.writeInt(this.start);
        dest.writeInt(this.end);
        dest.writeString(this.category);
        dest.writeString(this.scene);
    }


    /**
     * Used by MusicData's createTypedArrayList to rebuild each list element.
     */
    public static final Creator<Scenejson> CREATOR = new Creator<Scenejson>() {
        @Override
        public Scenejson createFromParcel(Parcel source) {
            return new Scenejson(source);
        }

        @Override
        public Scenejson[] newArray(int size) {
            return new Scenejson[size];
        }
    };
}
