/*
 * Typed holder for the single nullable "songList" argument of the song list detail screen, kept in
 * a map keyed by argument name. fromBundle reads it from a navigation bundle and toBundle writes
 * it back. The nested builder copies or sets the map, and build copies it again into a new
 * instance. Equality and hashing look only at that one argument.
 */
package app.music.manage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dorratec.dj.network.bean.playlist.SongListData;

import java.io.Serializable;
import java.util.HashMap;

public class SongListDetailArgs implements NavArgs {
  /**
   * Maps argument name to value; whether the "songList" key is present matters to equals even when
   * its value is null.
   */
  private final HashMap values = new HashMap();

  private SongListDetailArgs() {
  }

  private SongListDetailArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SongListDetailArgs fromBundle(@NonNull Bundle bundle) {
    SongListDetailArgs __result = new SongListDetailArgs();
    // Points the bundle at the app's own class loader so the parcelled SongListData can be
    // unmarshalled when it is read below.
    bundle.setClassLoader(SongListDetailArgs.class.getClassLoader());
    if (bundle.containsKey("songList")) {
      // The test is on the declared type, not on the stored value, so the same branch is taken on
      // every call.
      if (Parcelable.class.isAssignableFrom(SongListData.class) || Serializable.class.isAssignableFrom(SongListData.class)) {
        SongListData songList = (SongListData) bundle.get("songList");
        __result.values.put("songList", songList);
      } else {
        throw new UnsupportedOperationException(SongListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key still stores null, so args from a bundle always have the key and getSongList
      // then returns null.
      __result.values.put("songList", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SongListData getSongList() {
    return (SongListData) values.get("songList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("songList")) {
      SongListData songList = (SongListData) values.get("songList");
      // A null value takes the Parcelable path too, since Class.cast accepts null; the bundle then
      // holds the key mapped to null.
      if (Parcelable.class.isAssignableFrom(SongListData.class) || songList == null) {
        __result.putParcelable("songList", (Parcelable) Parcelable.class.cast(songList));
      } else if (Serializable.class.isAssignableFrom(SongListData.class)) {
        __result.putSerializable("songList", (Serializable) Serializable.class.cast(songList));
      } else {
        throw new UnsupportedOperationException(SongListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes an explicit null so the resulting bundle still contains the key.
      __result.putSerializable("songList", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SongListDetailArgs that = (SongListDetailArgs) object;
    // Args that never had songList set differ here from args holding null, even though both return
    // null from getSongList.
    if (this.values.containsKey("songList") != that.values.containsKey("songList")) {
      return false;
    }
    if (getSongList() != null ? !getSongList().equals(that.getSongList()) : that.getSongList() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With no song list the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getSongList() != null ? getSongList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SongListDetailFragmentArgs{"
        + "songList=" + getSongList()
        + "}";
  }

  public static class SongListDetailArgsBuilder {
    private final HashMap values = new HashMap();

    public SongListDetailArgsBuilder(SongListDetailArgs original) {
      this.values.putAll(original.values);
    }

    @SuppressWarnings("unchecked")
    public SongListDetailArgsBuilder() {
    }

    @NonNull
    public SongListDetailArgs build() {
      // The constructor copies the builder's map, so later setSongList calls on this builder leave
      // the built args unchanged.
      SongListDetailArgs result = new SongListDetailArgs(values);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SongListDetailArgsBuilder setSongList(@Nullable SongListData songList) {
      this.values.put("songList", songList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SongListData getSongList() {
      return (SongListData) values.get("songList");
    }
  }
}
