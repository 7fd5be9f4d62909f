/*
 * Carries two optional navigation arguments, a song list and an array of music entries, between a
 * Bundle and typed getters. fromBundle reads each key into a private map and stores null when a
 * key is absent. toBundle writes both keys back in every case, or throws. The nested Builder fills
 * its own map through chained setters, and build hands those entries to the private constructor;
 * the Builder(original) constructor starts from an existing instance's values.
 */
package app.music.manage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.playlist.SongListData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class MusicResourcesAddFragmentArgs implements NavArgs {
  /**
   * Keyed by the strings songList and musics. A key mapped to null is still present for
   * containsKey, and both equals and toBundle check for that.
   */
  private final HashMap arguments = new HashMap();

  private MusicResourcesAddFragmentArgs() {
  }

  private MusicResourcesAddFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MusicResourcesAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MusicResourcesAddFragmentArgs __result = new MusicResourcesAddFragmentArgs();
    // Sets the class loader so that stored values of the app's own types can be unmarshalled when
    // they are read.
    bundle.setClassLoader(MusicResourcesAddFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("songList")) {
      // Both tests look at the class, not at the value, so the outcome is the same for every call;
      // a type that is neither would throw here.
      if (Parcelable.class.isAssignableFrom(SongListData.class) || Serializable.class.isAssignableFrom(SongListData.class)) {
        SongListData songList = (SongListData) bundle.get("songList");
        __result.arguments.put("songList", songList);
      } else {
        throw new UnsupportedOperationException(SongListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("songList", null);
    }
    if (bundle.containsKey("musics")) {
      // getParcelableArray returns Parcelable[], which cannot be cast to MusicData[], so the
      // elements are copied into a new MusicData array of the same length; arraycopy throws
      // ArrayStoreException if an element is not a MusicData.
      Parcelable[] musics = bundle.getParcelableArray("musics");
      MusicData[] musicsConverted = null;
      if (musics != null) {
        musicsConverted = new MusicData[musics.length];
        System.arraycopy(musics, 0, musicsConverted, 0, musics.length);
      }
      __result.arguments.put("musics", musicsConverted);
    } else {
      __result.arguments.put("musics", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public MusicData[] getMusics() {
    return (MusicData[]) arguments.get("musics");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SongListData getSongList() {
    return (SongListData) arguments.get("songList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("songList")) {
      SongListData songList = (SongListData) arguments.get("songList");
      // A null value also takes this branch, because casting null succeeds and putParcelable
      // stores the null.
      if (Parcelable.class.isAssignableFrom(SongListData.class) || songList == null) {
        __result.putParcelable("songList", (Parcelable) Parcelable.class.cast(songList));
      } else if (Serializable.class.isAssignableFrom(SongListData.class)) {
        __result.putSerializable("songList", (Serializable) Serializable.class.cast(songList));
      } else {
        throw new UnsupportedOperationException(SongListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached when a Builder never set songList; the key is still written, with a null value.
      __result.putSerializable("songList", null);
    }
    if (arguments.containsKey("musics")) {
      MusicData[] musics = (MusicData[]) arguments.get("musics");
      __result.putParcelableArray("musics", musics);
    } else {
      __result.putParcelableArray("musics", null);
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
    MusicResourcesAddFragmentArgs that = (MusicResourcesAddFragmentArgs) object;
    // An argument set explicitly to null and one never set compare unequal here, even though both
    // getters return null.
    if (arguments.containsKey("songList") != that.arguments.containsKey("songList")) {
      return false;
    }
    if (getSongList() != null ? !getSongList().equals(that.getSongList()) : that.getSongList() != null) {
      return false;
    }
    if (arguments.containsKey("musics") != that.arguments.containsKey("musics")) {
      return false;
    }
    if (getMusics() != null ? !getMusics().equals(that.getMusics()) : that.getMusics() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSongList() != null ? getSongList().hashCode() : 0);
    // Arrays.hashCode hashes the elements and gives 0 for a null array.
    result = 31 * result + java.util.Arrays.hashCode(getMusics());
    return result;
  }

  @Override
  public String toString() {
    return "MusicResourcesAddFragmentArgs{"
        + "songList=" + getSongList()
        + ", musics=" + getMusics()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's map entries, so later setters on this Builder leave the original
     * unchanged; the values themselves are shared.
     */
    public Builder(MusicResourcesAddFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MusicResourcesAddFragmentArgs build() {
      // The constructor copies this map, so using the Builder again after build does not change
      // the built instance.
      MusicResourcesAddFragmentArgs result = new MusicResourcesAddFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSongList(@Nullable SongListData songList) {
      this.arguments.put("songList", songList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMusics(@Nullable MusicData[] musics) {
      this.arguments.put("musics", musics);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MusicData[] getMusics() {
      return (MusicData[]) arguments.get("musics");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SongListData getSongList() {
      return (SongListData) arguments.get("songList");
    }
  }
}
