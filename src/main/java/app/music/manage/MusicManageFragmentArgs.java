/*
 * Holds the music manage screen's one optional song list argument in a map keyed songList, and
 * moves it to and from an Android Bundle. fromBundle reads the value, and toBundle writes it back
 * as Parcelable or Serializable depending on what SongListData implements. Builder assembles a new
 * instance or copies an existing one. Equality and hashing depend on the song list value, and
 * equality also depends on whether the key is present.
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

public class MusicManageFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, where only songList is used; a stored null still counts
   * as present for containsKey.
   */
  private final HashMap values = new HashMap();

  private MusicManageFragmentArgs() {
  }

  private MusicManageFragmentArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @NonNull
  public static MusicManageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MusicManageFragmentArgs __result = new MusicManageFragmentArgs();
    // The bundle needs the app class loader before get, otherwise a parceled SongListData could
    // not be rebuilt.
    bundle.setClassLoader(MusicManageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("songList")) {
      if (Parcelable.class.isAssignableFrom(SongListData.class) || Serializable.class.isAssignableFrom(SongListData.class)) {
        com.dorratec.dj.network.bean.playlist.SongListData songList = (com.dorratec.dj.network.bean.playlist.SongListData) bundle.get("songList");
        __result.values.put("songList", songList);
      } else {
        throw new UnsupportedOperationException(SongListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still recorded, with a null value, so the result's containsKey check in
      // equals sees songList as present.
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
      com.dorratec.dj.network.bean.playlist.SongListData songList = (com.dorratec.dj.network.bean.playlist.SongListData) values.get("songList");
      // A null value takes this branch even when SongListData is only Serializable, putting a null
      // Parcelable under songList.
      if (Parcelable.class.isAssignableFrom(SongListData.class) || songList == null) {
        __result.putParcelable("songList", (Parcelable) Parcelable.class.cast(songList));
      } else if (Serializable.class.isAssignableFrom(SongListData.class)) {
        __result.putSerializable("songList", (Serializable) Serializable.class.cast(songList));
      } else {
        throw new UnsupportedOperationException(SongListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even without an entry the key is written, holding null, so a bundle built here always
      // contains songList.
      __result.putSerializable("songList", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MusicManageFragmentArgs that = (MusicManageFragmentArgs) object;
    if (values.containsKey("songList") != that.values.containsKey("songList")) {
      return false;
    }
    // Null-safe value comparison: two null song lists are equal; otherwise SongListData.equals
    // decides.
    if (getSongList() != null ? !getSongList().equals(that.getSongList()) : that.getSongList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSongList() != null ? getSongList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MusicManageFragmentArgs{"
        + "songList=" + getSongList()
        + "}";
  }

  public static class Builder {
    private final HashMap values = new HashMap();

    /**
     * Starts from a copy of the original's map, so setters on this builder do not change that
     * instance.
     */
    public Builder(MusicManageFragmentArgs original) {
      this.values.putAll(original.values);
    }

    public Builder() {
    }

    @NonNull
    public MusicManageFragmentArgs build() {
      // The constructor copies the builder's map, so later setSongList calls on this builder leave
      // the built args unchanged.
      MusicManageFragmentArgs result = new MusicManageFragmentArgs(values);
      return result;
    }

    @NonNull
    public Builder setSongList(@Nullable SongListData songList) {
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
