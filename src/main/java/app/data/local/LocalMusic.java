/*
 * Room entity for one local audio track. Each public field maps to a column of the same name in
 * the LocalMusic table, each field has a getter and setter, and toString prints all seven values.
 */
package app.data.local;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LocalMusic")
public class LocalMusic {
    /**
     * With autoGenerate, an id of 0 at insert time makes SQLite assign the next row id, so new
     * tracks should leave it at 0; any other value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "name")
    public String name;


    @ColumnInfo(name = "singer")
    public String singer;

    @ColumnInfo(name = "path")
    public String path;//路径

    /**
     * size, albumId and duration are primitives, so an unset value is stored as 0 rather than
     * NULL.
     */
    @ColumnInfo(name = "size")
    public long size;

    @ColumnInfo(name = "albumId")
    public long albumId;

    @ColumnInfo(name = "duration")
    public int duration;

    public long getAlbumId() {
        return albumId;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSinger() {
        return singer;
    }

    public long getSize() {
        return size;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "LocalMusic{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", singer='" + singer + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", albumId=" + albumId +
                ", duration=" + duration +
                '}';
    }
}
