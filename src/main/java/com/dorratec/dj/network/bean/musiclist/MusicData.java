/*
 * Represents one music track in three roles at once: a Room row keyed by id, a data-binding
 * observable whose @Bindable setters notify bound views, and a Parcelable passed between Android
 * components. Server fields are stored by Room, while @Ignore fields hold per-view state such as
 * play and download progress. The local audio path, the saved json path and the scene list read
 * from that json are computed on first read and then cached. getState reads getPath and
 * getScenejson reads getWebJsonSavePath, so title, id, srcjson, file_url and isLocal should be set
 * before those getters run.
 */
package com.dorratec.dj.network.bean.musiclist;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;

import common.text.StringUtil;
import com.google.common.base.Objects;
import app.fragment2.FileUtil;
import app.fragment2.FileUtils;

import com.google.gson.Gson;

import java.util.List;

@Entity(primaryKeys = "id")
public class MusicData extends BaseObservable implements Parcelable {
    /**
     * Also passed to FileUtil.getMusicDir when the audio path and json path are derived, so
     * changing it after they are cached leaves them in the old directory.
     */
    private int id;
    private String uuid;
    private String title;
    private int bpm;
    private String key;
    private int bitrate;
    private int duration;
    private int degree;
    private String mstyle;
    private String style;
    private String tags;
    private String cover_url;
    private String file_md5;
    /**
     * Source of the file extension in getPath when srcjson has no entry with getIsPrivate() == 1.
     */
    private String file_url;

    private String lyric;

    private int playcnt;
    private int lovecnt;
    private int listcnt;
    private int commentcnt;
    private double sort;
    @Ignore
    private boolean isLoved;


    @Ignore
    private int transtion;
    @Ignore
    private String path;

    /**
     * Starts at 0, which getState treats as not yet checked against the file on disk.
     */
    @Ignore
    private int state;
    @Ignore
    private float downloadPercent;
    @Ignore
    private int playState;
    @Ignore
    private boolean isTestPlaying;
    @Ignore
    private int testPlayPos;
    @Ignore
    private long playPos;
    @Ignore
    private boolean isLeftChoose;
    @Ignore
    private boolean isRightChoose;

    @Ignore
    private boolean chose;
    @Ignore
    private boolean canSort;
    @Ignore
    private boolean isLocal;
    @Ignore
    private int albumId;
    /**
     * Filled by getScenejson from the saved json file, or set directly.
     */
    @Ignore
    private List<Scenejson> scenejson;
    /**
     * Read by getPath to pick the audio file extension; unlike scenejson it is never loaded on
     * demand.
     */
    @Ignore
    private List<Srcjson> srcjson;
    /**
     * Cached by getWebJsonSavePath; stays null for local tracks or while title is null.
     */
    @Ignore
    private String webJsonSavePath;

    @Ignore
    private float dbVolume;

    @Bindable
    public float getDbVolume() {
        return dbVolume;
    }

    public void setDbVolume(float dbVolume) {
        this.dbVolume = dbVolume;
        notifyPropertyChanged(14);
    }

    /**
     * Leaves every field at its default; path, json path and state are later derived from whatever
     * title, id, srcjson, file_url and isLocal hold at first read.
     */
    public MusicData() {
    }


    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public boolean isCanSort() {
        return canSort;
    }

    public void setCanSort(boolean canSort) {
        this.canSort = canSort;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    @Bindable
    public boolean isRightChoose() {
        return isRightChoose;
    }

    public void setRightChoose(boolean rightChoose) {
        isRightChoose = rightChoose;
        notifyPropertyChanged(85);
    }

    @Bindable
    public boolean isLeftChoose() {
        return isLeftChoose;
    }

    public void setLeftChoose(boolean leftChoose) {
        isLeftChoose = leftChoose;
        notifyPropertyChanged(42);
    }

    @Bindable
    public int getTestPlayPos() {
        return testPlayPos;
    }

    public void setTestPlayPos(int testPlayPos) {
        this.testPlayPos = testPlayPos;
        notifyPropertyChanged(100);
    }


    @Bindable
    public boolean isTestPlaying() {
        return isTestPlaying;
    }

    public void setTestPlaying(boolean testPlaying) {
        isTestPlaying = testPlaying;
        notifyPropertyChanged(101);
    }

    /**
     * Checked by getWebJsonSavePath: a local track gets no json path, so getScenejson has nothing
     * to load.
     */
    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    @Bindable
    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
        notifyPropertyChanged(76);

    }

    @Bindable
    public float getDownloadPercent() {
        return downloadPercent;
    }

    public void setDownloadPercent(float downloadPercent) {
        this.downloadPercent = downloadPercent;
        notifyPropertyChanged(22);
    }

    /**
     * Returns the cached list when non-null; otherwise reads the file at getWebJsonSavePath(),
     * parses it with Gson as a whole MusicData and keeps only that object's scenejson field.
     */
    public List<Scenejson> getScenejson() {
        // lazily loaded from the saved json file
        if (scenejson == null) {
            // Null for local tracks or a null title, which skips loading and returns null.
            String scenePath = getWebJsonSavePath();
            StringUtil.concat("scenePath=", scenePath);
            if (scenePath != null && FileUtils.fileExistsAt(scenePath)) {
                try {
                    String json = FileUtils.readTextFileByPath(scenePath);
                    // The file must hold an object with a scenejson array; if it has none the
                    // result stays null and the next call reads the file again.
                    scenejson = new Gson().fromJson(json, MusicData.class).scenejson;
                } catch (Exception e) {
                    // Read or parse failures are only printed; scenejson stays null, so every
                    // later call retries the read.
                    e.printStackTrace();
                }

            }

        }
        return scenejson;

    }

    public int getTranstion() {
        return transtion;
    }

    public void setTranstion(int transtion) {
        this.transtion = transtion;
    }

    /**
     * Passing null lets the next getScenejson call load from the json file again.
     */
    public void setScenejson(List<Scenejson> scenejson) {
        this.scenejson = scenejson;
    }

    public List<Srcjson> getSrcjson() {
        return srcjson;
    }

    /**
     * getPath caches its result, so replacing srcjson after the first getPath call does not change
     * the path.
     */
    public void setSrcjson(List<Srcjson> srcjson) {
        this.srcjson = srcjson;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Only notifies; the cached path and json path built from the old title are kept.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(102);

    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public String getMstyle() {
        return mstyle;
    }

    public void setMstyle(String mstyle) {
        this.mstyle = mstyle;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getFile_md5() {
        return file_md5;
    }

    public void setFile_md5(String file_md5) {
        this.file_md5 = file_md5;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;

    }

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    @Bindable
    public int getPlaycnt() {
        return playcnt;
    }

    public void setPlaycnt(int playcnt) {
        this.playcnt = playcnt;
        notifyPropertyChanged(77);

    }

    @Bindable
    public int getLovecnt() {
        return lovecnt;
    }

    public void setLovecnt(int lovecnt) {
        this.lovecnt = lovecnt;
        notifyPropertyChanged(43);

    }

    // sets the count without notifying observers
    public void setLoveHand(int lovecnt) {
        this.lovecnt = lovecnt;
    }

    public int getListcnt() {
        return listcnt;
    }

    public void setListcnt(int listcnt) {
        this.listcnt = listcnt;
    }

    public int getCommentcnt() {
        return commentcnt;
    }

    public void setCommentcnt(int commentcnt) {
        this.commentcnt = commentcnt;
    }

    public double getSort() {
        return sort;
    }

    public void setSort(double sort) {
        this.sort = sort;
    }

    /**
     * Kept only in memory and in the Parcel, with no change notification.
     */
    public boolean isLoved() {
        return isLoved;
    }

    public void setLoved(boolean loved) {
        isLoved = loved;
    }

    /**
     * Builds musicDir(id) + title + extension once and caches it; the extension comes from the
     * first srcjson entry with getIsPrivate() == 1, otherwise from file_url. For srcjson flags [0,
     * 1, 1] the second entry's URL decides, since the loop breaks on the first match.
     */
    public String getPath() {

        if (path == null) {
            // With a null title nothing is built, null is returned, and the next call tries again.
            if (title != null) {
                if (srcjson != null && srcjson.size() > 0) {
                    for (int i = 0; i < srcjson.size(); i++) {
                        if (srcjson.get(i).getIsPrivate() == 1) {
                            // Only the extension comes from the srcjson entry; directory and file
                            // name still use this track's id and title.
                            path = FileUtil.getMusicDir(getId()) + title + FileUtils.getFileExtension(srcjson.get(i).getFile_url());
                            break;
                        }
                    }
                    // A non-empty srcjson with no private entry falls back to the track's own
                    // file_url.
                    if (path == null) {
                        path = FileUtil.getMusicDir(getId()) + title + FileUtils.getFileExtension(file_url);
                    }
                } else {
                    path = FileUtil.getMusicDir(getId()) + title + FileUtils.getFileExtension(file_url);
                }

            }
        }
        return path;
    }

    /**
     * Overrides the derived value; passing null lets getPath derive it again on the next read.
     */
    public void setPath(String path) {
        this.path = path;
    }

    @Bindable
    public long getPlayPos() {
        return playPos;
    }

    public void setPlayPos(long playPos) {
        this.playPos = playPos;
        notifyPropertyChanged(74);
    }

    /**
     * Derived once from the music directory of id, the title and a .json suffix through
     * StringUtil.appendWithSuffix, then cached; a later setLocal(true) does not clear it.
     */
    public String getWebJsonSavePath() {
        if (webJsonSavePath == null) {
            if (title != null) {
                if (!isLocal) {
                    webJsonSavePath = StringUtil.appendWithSuffix(new StringBuilder().append(FileUtil.getMusicDir(id)), title, ".json");
                }
            }
        }
        return webJsonSavePath;
    }

    public void setWebJsonSavePath(String webJsonSavePath) {
        this.webJsonSavePath = webJsonSavePath;
    }

    /**
     * Reading can change the value: a state of 0 becomes 2 when no file exists at getPath(), and
     * that write sends no change notification. Any nonzero state is returned as is, without
     * checking the file.
     */
    @Bindable
    public int getState() {
        if (state == 0) {
            // no local file yet
            if (!FileUtils.fileExistsAt(getPath())) {
                state = 2;
            }
        }
        return state;
    }

    /**
     * Setting 0 makes the next getState check the file at getPath() again.
     */
    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(98);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MusicData)) return false;
        MusicData musicData = (MusicData) o;
        return id == musicData.id
                && bpm == musicData.bpm
                && bitrate == musicData.bitrate
                && duration == musicData.duration
                && degree == musicData.degree
                && playcnt == musicData.playcnt
                && lovecnt == musicData.lovecnt
                && listcnt == musicData.listcnt
                && commentcnt == musicData.commentcnt
                && Double.compare(musicData.sort, sort) == 0
                && isLoved == musicData.isLoved
                && transtion == musicData.transtion
                && state == musicData.state
                && Float.compare(musicData.downloadPercent, downloadPercent) == 0
                && playState == musicData.playState
                && isTestPlaying == musicData.isTestPlaying
                && testPlayPos == musicData.testPlayPos
                && playPos == musicData.playPos
                && isLeftChoose == musicData.isLeftChoose
                && isRightChoose == musicData.isRightChoose
                && chose == musicData.chose
                && canSort == musicData.canSort
                && isLocal == musicData.isLocal
                && albumId == musicData.albumId
                && Float.compare(musicData.dbVolume, dbVolume) == 0
                && Objects.equal(uuid, musicData.uuid)
                && Objects.equal(title, musicData.title)
                && Objects.equal(key, musicData.key)
                && Objects.equal(mstyle, musicData.mstyle)
                && Objects.equal(style, musicData.style)
                && Objects.equal(tags, musicData.tags)
                && Objects.equal(cover_url, musicData.cover_url)
                && Objects.equal(file_url, musicData.file_url)
                && Objects.equal(file_md5, musicData.file_md5)
                && Objects.equal(lyric, musicData.lyric)
                && Objects.equal(path, musicData.path)
                && Objects.equal(scenejson, musicData.scenejson)
                && Objects.equal(srcjson, musicData.srcjson)
                && Objects.equal(webJsonSavePath, musicData.webJsonSavePath);
    }

    /**
     * Guava's Objects.hashCode hashes these values as an array, so the result depends on this
     * order; it covers the same fields as equals, and changing any of them can change the hash, so
     * an instance must not be changed while it is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id,
                uuid,
                title,
                bpm,
                key,
                bitrate,
                duration,
                degree,
                mstyle,
                style,
                tags,
                cover_url,
                file_url,
                file_md5,
                lyric,
                playcnt,
                lovecnt,
                listcnt,
                commentcnt,
                sort,
                isLoved,
                transtion,
                path,
                state,
                downloadPercent,
                playState,
                isTestPlaying,
                testPlayPos,
                playPos,
                isLeftChoose,
                isRightChoose,
                chose,
                canSort,
                isLocal,
                albumId,
                scenejson,
                srcjson,
                webJsonSavePath,
                dbVolume);
    }

    /**
     * Reads fields directly, so it never triggers derivation of path, json path or state; isLoved
     * and transtion are not printed.
     */
    @Override
    public String toString() {
        return "MusicData{" +
                "id=" + id +
                ", uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", bpm=" + bpm +
                ", key='" + key + '\'' +
                ", bitrate=" + bitrate +
                ", duration=" + duration +
                ", degree=" + degree +
                ", mstyle='" + mstyle + '\'' +
                ", style='" + style + '\'' +
                ", tags='" + tags + '\'' +
                ", cover_url='" + cover_url + '\'' +
                ", file_md5='" + file_md5 + '\'' +
                ", file_url='" + file_url + '\'' +
                ", lyric='" + lyric + '\'' +
                ", playcnt=" + playcnt +
                ", lovecnt=" + lovecnt +
                ", listcnt=" + listcnt +
                ", commentcnt=" + commentcnt +
                ", sort=" + sort +
                ", path='" + path + '\'' +
                ", state=" + state +
                ", downloadPercent=" + downloadPercent +
                ", playstate=" + playState +
                ", isTestPlaying=" + isTestPlaying +
                ", testPlayPos=" + testPlayPos +
                ", playPos=" + playPos +
                ", isLeftChoose=" + isLeftChoose +
                ", isRightChoose=" + isRightChoose +
                ", chose=" + chose +
                ", canSort=" + canSort +
                ", isLocal=" + isLocal +
                ", albumId=" + albumId +
                ", scenejson=" + scenejson +
                ", srcjsons=" + srcjson +
                ", webJsonSavePath='" + webJsonSavePath + '\'' +
                ", dbVolume=" + dbVolume +
                '}';
    }

    /**
     * 0 means the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in MusicData(Parcel) field by field,
     * including file_url before file_md5; booleans go out as a byte of 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.title);
        dest.writeInt(this.bpm);
        dest.writeString(this.key);
        dest.writeInt(this.bitrate);
        dest.writeInt(this.duration);
        dest.writeInt(this.degree);
        dest.writeString(this.mstyle);
        dest.writeString(this.style);
        dest.writeString(this.tags);
        dest.writeString(this.cover_url);
        dest.writeString(this.file_url);
        dest.writeString(this.file_md5);
        dest.writeString(this.lyric);
        dest.writeInt(this.playcnt);
        dest.writeInt(this.lovecnt);
        dest.writeInt(this.listcnt);
        dest.writeInt(this.commentcnt);
        dest.writeDouble(this.sort);
        dest.writeByte(this.isLoved ? (byte) 1 : (byte) 0);
        dest.writeInt(this.transtion);
        dest.writeString(this.path);
        dest.writeInt(this.state);
        dest.writeFloat(this.downloadPercent);
        dest.writeInt(this.playState);
        dest.writeByte(this.isTestPlaying ? (byte) 1 : (byte) 0);
        dest.writeInt(this.testPlayPos);
        dest.writeLong(this.playPos);
        dest.writeByte(this.isLeftChoose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRightChoose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.chose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canSort ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLocal ? (byte) 1 : (byte) 0);
        dest.writeInt(this.albumId);
        // A null list is written as a -1 length and read back as null by createTypedArrayList, so
        // a scene list that was never loaded stays unloaded after the trip.
        dest.writeTypedList(this.scenejson);
        dest.writeTypedList(this.srcjson);
        dest.writeString(this.webJsonSavePath);
        dest.writeFloat(this.dbVolume);
    }

    /**
     * Rebuilds an instance in the exact order writeToParcel used; any mismatch shifts every later
     * field.
     */
    public MusicData(Parcel in) {
        this.id = in.readInt();
        this.uuid = in.readString();
        this.title = in.readString();
        this.bpm = in.readInt();
        this.key = in.readString();
        this.bitrate = in.readInt();
        this.duration = in.readInt();
        this.degree = in.readInt();
        this.mstyle = in.readString();
        this.style = in.readString();
        this.tags = in.readString();
        this.cover_url = in.readString();
        this.file_url = in.readString();
        this.file_md5 = in.readString();
        this.lyric = in.readString();
        this.playcnt = in.readInt();
        this.lovecnt = in.readInt();
        this.listcnt = in.readInt();
        this.commentcnt = in.readInt();
        this.sort = in.readDouble();
        // Any nonzero byte reads as true.
        this.isLoved = in.readByte() != 0;
        this.transtion = in.readInt();
        this.path = in.readString();
        this.state = in.readInt();
        this.downloadPercent = in.readFloat();
        this.playState = in.readInt();
        this.isTestPlaying = in.readByte() != 0;
        this.testPlayPos = in.readInt();
        this.playPos = in.readLong();
        this.isLeftChoose = in.readByte() != 0;
        this.isRightChoose = in.readByte() != 0;
        this.chose = in.readByte() != 0;
        this.canSort = in.readByte() != 0;
        this.isLocal = in.readByte() != 0;
        this.albumId = in.readInt();
        this.scenejson = in.createTypedArrayList(Scenejson.CREATOR);
        this.srcjson = in.createTypedArrayList(Srcjson.CREATOR);
        this.webJsonSavePath = in.readString();
        this.dbVolume = in.readFloat();
    }

    /**
     * Parcelable requires this static CREATOR; Parcel calls createFromParcel for single objects
     * and newArray when it rebuilds arrays.
     */
    public static final Creator<MusicData> CREATOR = new Creator<MusicData>() {
        @Override
        public MusicData createFromParcel(Parcel source) {
            return new MusicData(source);
        }

        @Override
        public MusicData[] newArray(int size) {
            return new MusicData[size];
        }
    };
}
