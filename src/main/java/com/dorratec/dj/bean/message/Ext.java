/*
 * Carries three comment ids: it can be parsed from JSON with Gson, compared by value, and written
 * to or rebuilt from a Parcel in a fixed int order.
 */
package com.dorratec.dj.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.dorratec.net.BaseEntity;

import java.util.Objects;

public class Ext extends BaseEntity implements Parcelable {

    private int commentId;
    private int pcommentId;
    private int topCommentId;

    public Ext() {
    }

    /**
     * Creates a new Gson per call; JSON keys must match the field names, missing keys leave an id
     * at 0, null input yields null and malformed text throws.
     */
    public static Ext getExtFromJson(String json) {
        return new Gson().fromJson(json, Ext.class);
    }

    /**
     * Equality rests only on the three ids, and the getClass check means a subclass instance never
     * equals an Ext.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Ext ext = (Ext) obj;
        return commentId == ext.commentId &&
                pcommentId == ext.pcommentId &&
                topCommentId == ext.topCommentId;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getPcommentId() {
        return pcommentId;
    }

    public int getTopCommentId() {
        return topCommentId;
    }

    @Override
    public int hashCode() {

        return Objects.hash(commentId, pcommentId, topCommentId);
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setPcommentId(int pcommentId) {
        this.pcommentId = pcommentId;
    }

    public void setTopCommentId(int topCommentId) {
        this.topCommentId = topCommentId;
    }

    @Override
    public String toString() {
        return "Ext{" +
                "commentId=" + commentId +
                ", pcommentId=" + pcommentId +
                ", topCommentId=" + topCommentId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes commentId, pcommentId, topCommentId in that order; the Parcel constructor reads them
     * back in the same order, so reordering one side silently swaps the ids.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentId);
        dest.writeInt(this.pcommentId);
        dest.writeInt(this.topCommentId);
    }

    public Ext(Parcel in) {
        this.commentId = in.readInt();
        this.pcommentId = in.readInt();
        this.topCommentId = in.readInt();
    }

    /**
     * Android finds this static CREATOR field to rebuild Ext instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Ext> CREATOR = new Parcelable.Creator<Ext>() {
        @Override
        public Ext createFromParcel(Parcel source) {return new Ext(source); }

        @Override
        public Ext[] newArray(int size) {return new Ext[size]; }
    };
}
