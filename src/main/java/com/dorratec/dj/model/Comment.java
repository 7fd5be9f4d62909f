/*
 * Models one comment and its replies as a Room entity keyed by id that can also be carried in an
 * Android Parcel. Comment holds the comment fields plus two reply lists: replys, which Room stores
 * through ReplysTypeConverter, and ownReplys, a FixSizeLinkedList built with size 3. Room ignores
 * ownReplys, but it is still parcelled and compared in equals. The nested Replys entity is the
 * element type of both lists and parcels itself field by field. In both classes the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, and hashCode hashes
 * only a subset of the fields that equals compares.
 */
package com.dorratec.dj.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.dorratec.dj.bean.ReplysTypeConverter;
import com.dorratec.dj.util.FixSizeLinkedList;
import com.dorratec.net.BaseEntity;

import java.util.List;
import java.util.Objects;

/**
 * Room maps this class to a table whose primary key is the id column, so two Comment rows with the
 * same id are the same row.
 */
@Entity(primaryKeys = "id")
public class Comment extends BaseEntity implements Parcelable {
    //评论id
    private int id;
    //名片id
    private int mid;
    //点赞数量
    private int ups;
    //回复数量
    private int replycnt;
    private String content;
    /**
     * Stored, parcelled and compared like the other ints, but nothing in this class reads its
     * value.
     */
    private int clevel;
    //用户id
    private int uid;
    private String nickname;
    private String avatar;
    /**
     * Kept as the text it arrives in; nothing here parses it as a date.
     */
    private String createAt;
    //是否点赞
    private int upin;
    /**
     * 回复列表
     */
    @TypeConverters(ReplysTypeConverter.class)
    private List<Replys> replys;
    /**
     * Parcelled and included in equals, but left out of hashCode and toString.
     */
    private int sn;
    /**
     * Room skips this field, so a Comment loaded from the database starts with an empty list.
     * Because the field is final and initialised here, every instance, including one built by the
     * Parcel constructor, already has the list before any constructor body runs.
     */
    @Ignore
    private final FixSizeLinkedList<Replys> ownReplys = new FixSizeLinkedList<>(3);

    /**
     * Reads values in the same order that writeToParcel writes them, one read per write. If a
     * field is added or moved, both methods must change at the same position. For example, if sn
     * were read before replys, sn would receive the list's length marker and every later value
     * would shift.
     */
    public Comment(Parcel in) {
        id = in.readInt();
        mid = in.readInt();
        ups = in.readInt();
        replycnt = in.readInt();
        content = in.readString();
        clevel = in.readInt();
        uid = in.readInt();
        nickname = in.readString();
        avatar = in.readString();
        createAt = in.readString();
        upin = in.readInt();
        // writeTypedList writes a -1 marker for a null list, and createTypedArrayList turns that
        // back into null, so a null replys list stays null after parcelling.
        replys = in.createTypedArrayList(Replys.CREATOR);
        sn = in.readInt();
        // consume what writeToParcel writes last so following parcel data stays aligned
        in.readTypedList(ownReplys, Replys.CREATOR);
    }

    /**
     * Used when a Comment is built without a Parcel. Fields keep their Java defaults (0 or null)
     * until the setters fill them, while ownReplys still starts as an empty list.
     */
    public Comment() {
    }

    /**
     * Android calls this to rebuild Comment objects from a Parcel. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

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

    public int getMid() {
        return mid;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the field itself rather than a copy, so changes made by callers show up in
     * writeToParcel and equals. There is no setter because the field is final.
     */
    public FixSizeLinkedList<Replys> getOwnReplys() {
        return ownReplys;
    }

    public int getReplycnt() {
        return replycnt;
    }

    /**
     * Returns null when no list was set or when a null list was parcelled.
     */
    public List<Replys> getReplys() {
        return replys;
    }

    public int getSn() {
        return sn;
    }

    public int getUid() {
        return uid;
    }

    public int getUpin() {
        return upin;
    }

    public int getUps() {
        return ups;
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

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplycnt(int replycnt) {
        this.replycnt = replycnt;
    }

    public void setReplys(List<Replys> replys) {
        this.replys = replys;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpin(int upin) {
        this.upin = upin;
    }

    public void setUps(int ups) {
        this.ups = ups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. Each Replys in the two
     * lists is written through Replys.writeToParcel, after a length marker for its list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(mid);
        dest.writeInt(ups);
        dest.writeInt(replycnt);
        dest.writeString(content);
        dest.writeInt(clevel);
        dest.writeInt(uid);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(createAt);
        dest.writeInt(upin);
        dest.writeTypedList(replys);
        dest.writeInt(sn);
        dest.writeTypedList(ownReplys);
    }

    @Override
    public String toString() {
        // Leaves out sn, replys and ownReplys, and prints uid and upin inside quotes even though
        // they are ints.
        return "Comment{" +
                "id=" + id +
                ", mid=" + mid +
                ", ups=" + ups +
                ", replycnt=" + replycnt +
                ", content='" + content + '\'' +
                ", clevel=" + clevel +
                ", uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", createAt='" + createAt + '\'' +
                ", upin='" + upin + '\'' +
                '}';
    }

    /**
     * Compares all fourteen fields, including both reply lists, which compare element by element
     * through Replys.equals. The exact class check means an instance of a subclass never equals a
     * plain Comment.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Comment comment = (Comment) o;
        return id == comment.id &&
                mid == comment.mid &&
                ups == comment.ups &&
                replycnt == comment.replycnt &&
                clevel == comment.clevel &&
                uid == comment.uid &&
                upin == comment.upin &&
                sn == comment.sn &&
                Objects.equals(content, comment.content) &&
                Objects.equals(nickname, comment.nickname) &&
                Objects.equals(avatar, comment.avatar) &&
                Objects.equals(createAt, comment.createAt) &&
                Objects.equals(replys, comment.replys) &&
                Objects.equals(ownReplys, comment.ownReplys);
    }

    /**
     * Hashes only eleven fields, leaving out sn, replys and ownReplys. Comments that are equal
     * still get the same hash, but two comments that differ only in those fields also collide.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, mid, ups, replycnt, content, clevel, uid, nickname, avatar, createAt, upin);
    }

    /**
     * Also a Room entity keyed on its own id column, and the element type of Comment.replys and
     * Comment.ownReplys. It parcels nineteen fields with no nested lists.
     */
    @Entity(primaryKeys = "id")
    public static class Replys extends BaseEntity implements Parcelable {

        /**
         * Reads in the same order writeToParcel writes. Note that puid is read as a String, while
         * uid and pid are read as ints.
         */
        public Replys(Parcel in) {
            id = in.readInt();
            mid = in.readInt();
            ups = in.readInt();
            replycnt = in.readInt();
            content = in.readString();
            clevel = in.readInt();
            srcid = in.readInt();
            pid = in.readInt();
            uid = in.readInt();
            nickname = in.readString();
            avatar = in.readString();
            puid = in.readString();
            pnickname = in.readString();
            pavatar = in.readString();
            pcontent = in.readString();
            status = in.readInt();
            createAt = in.readString();
            sn = in.readInt();
            upin = in.readInt();
        }

        /**
         * Used when a Replys is built without a Parcel; fields keep their defaults until a setter
         * fills them.
         */
        public Replys() {
        }

        public static final Creator<Replys> CREATOR = new Creator<Replys>() {
            @Override
            public Replys createFromParcel(Parcel in) {
                return new Replys(in);
            }

            @Override
            public Replys[] newArray(int size) {
                return new Replys[size];
            }
        };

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

        public int getMid() {
            return mid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPavatar() {
            return pavatar;
        }

        public String getPcontent() {
            return pcontent;
        }

        public int getPid() {
            return pid;
        }

        public String getPnickname() {
            return pnickname;
        }

        public String getPuid() {
            return puid;
        }

        public int getReplycnt() {
            return replycnt;
        }

        public int getSn() {
            return sn;
        }

        public int getSrcid() {
            return srcid;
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

        public int getUps() {
            return ups;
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

        public void setMid(int mid) {
            this.mid = mid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPavatar(String pavatar) {
            this.pavatar = pavatar;
        }

        public void setPcontent(String pcontent) {
            this.pcontent = pcontent;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setPnickname(String pnickname) {
            this.pnickname = pnickname;
        }

        public void setPuid(String puid) {
            this.puid = puid;
        }

        public void setReplycnt(int replycnt) {
            this.replycnt = replycnt;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public void setSrcid(int srcid) {
            this.srcid = srcid;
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

        public void setUps(int ups) {
            this.ups = ups;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any change to this order must be mirrored in the Parcel constructor, or every value read
         * after the change will shift.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(mid);
            dest.writeInt(ups);
            dest.writeInt(replycnt);
            dest.writeString(content);
            dest.writeInt(clevel);
            dest.writeInt(srcid);
            dest.writeInt(pid);
            dest.writeInt(uid);
            dest.writeString(nickname);
            dest.writeString(avatar);
            dest.writeString(puid);
            dest.writeString(pnickname);
            dest.writeString(pavatar);
            dest.writeString(pcontent);
            dest.writeInt(status);
            dest.writeString(createAt);
            dest.writeInt(sn);
            dest.writeInt(upin);
        }

        /**
         * Room primary key for the Replys table.
         */
        private int id;
        //名片id
        private int mid;
        //点赞数量
        private int ups;
        //回复数量
        private int replycnt;
        private String content;
        private int clevel;
        //评论id
        private int srcid;
        //被回复的回复id
        private int pid;
        //回复用户id
        private int uid;
        private String nickname;
        private String avatar;
        //被回复人id
        private String puid;
        //被回复人昵称
        private String pnickname;
        //被回复人头像
        private String pavatar;
        //被回复人评论
        private String pcontent;
        //回复状态
        private int status;
        private String createAt;
        private int sn;
        //是否点赞
        private int upin;

        /**
         * Leaves out sn and upin.
         */
        @Override
        public String toString() {
            return "Replys{" +
                    "id=" + id +
                    ", mid=" + mid +
                    ", ups=" + ups +
                    ", replycnt=" + replycnt +
                    ", content='" + content + '\'' +
                    ", clevel=" + clevel +
                    ", srcid=" + srcid +
                    ", pid=" + pid +
                    ", uid=" + uid +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", puid=" + puid +
                    ", pnickname='" + pnickname + '\'' +
                    ", pavatar='" + pavatar + '\'' +
                    ", pcontent='" + pcontent + '\'' +
                    ", status=" + status +
                    ", createAt='" + createAt + '\'' +
                    '}';
        }

        /**
         * Compares all nineteen fields, using Objects.equals for the strings so that two null
         * values count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Replys replys = (Replys) o;
            return id == replys.id &&
                    mid == replys.mid &&
                    ups == replys.ups &&
                    replycnt == replys.replycnt &&
                    clevel == replys.clevel &&
                    srcid == replys.srcid &&
                    pid == replys.pid &&
                    uid == replys.uid &&
                    status == replys.status &&
                    sn == replys.sn &&
                    upin == replys.upin &&
                    Objects.equals(content, replys.content) &&
                    Objects.equals(nickname, replys.nickname) &&
                    Objects.equals(avatar, replys.avatar) &&
                    Objects.equals(puid, replys.puid) &&
                    Objects.equals(pnickname, replys.pnickname) &&
                    Objects.equals(pavatar, replys.pavatar) &&
                    Objects.equals(pcontent, replys.pcontent) &&
                    Objects.equals(createAt, replys.createAt);
        }

        /**
         * Hashes seventeen fields, leaving out sn and upin. Equal objects still share a hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, mid, ups, replycnt, content, clevel, srcid, pid, uid, nickname, avatar, puid, pnickname, pavatar, pcontent, status, createAt);
        }
    }
}
