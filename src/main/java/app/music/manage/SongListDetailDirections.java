/*
 * Builds the navigation actions leaving the song list detail screen. The music manage and resource
 * add actions are mutable NavDirections that collect optional arguments in a map through chained
 * setters; getArguments turns that map into the bundle handed to the destination, and getActionId
 * names the graph action. The action back to the song list main screen carries no arguments.
 * Equality and hashing combine the stored arguments with the action id.
 */
package app.music.manage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.playlist.SongListData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SongListDetailDirections {
  private SongListDetailDirections() {
  }

  /**
   * Returns a fresh, empty instance; chain setSongList and setMusics on it before navigating,
   * since unset arguments reach the destination as null.
   */
  @NonNull
  public static SongListDetailToMusicResourceAddDirections actionToMusicResourceAdd() {
    return new SongListDetailToMusicResourceAddDirections();
  }

  @NonNull
  public static SongListDetailToMusicManageDirections actionToMusicManage() {
    return new SongListDetailToMusicManageDirections();
  }

  /**
   * Argument-free action back to the song list main screen.
   */
  @NonNull
  public static NavDirections actionToSongListMain() {
    return new ActionOnlyNavDirections(R.id.action_songListDetailFragment_to_songListMainFragment);
  }

  /**
   * Action to the resource add screen carrying an optional song list and an optional array of
   * MusicData.
   */
  public static class SongListDetailToMusicResourceAddDirections implements NavDirections {
    /**
     * Argument name to value; a key is present only once its setter has been called, even if it
     * was called with null.
     */
    private final HashMap values = new HashMap();

    private SongListDetailToMusicResourceAddDirections() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SongListDetailToMusicResourceAddDirections setSongList(@Nullable SongListData songList) {
      this.values.put("songList", songList);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SongListDetailToMusicResourceAddDirections setMusics(@Nullable MusicData[] musics) {
      this.values.put("musics", musics);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("songList")) {
        SongListData songList = (SongListData) values.get("songList");
        // Null also goes through putParcelable, because Class.cast accepts null; a non-null value
        // takes the Parcelable path whenever SongListData implements Parcelable, which is checked
        // on the type, not the value.
        if (Parcelable.class.isAssignableFrom(SongListData.class) || songList == null) {
          __result.putParcelable("songList", (Parcelable) Parcelable.class.cast(songList));
        } else if (Serializable.class.isAssignableFrom(SongListData.class)) {
          __result.putSerializable("songList", (Serializable) Serializable.class.cast(songList));
        } else {
          throw new UnsupportedOperationException(SongListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset song list is still written as an explicit null so the key exists in the
        // destination bundle.
        __result.putSerializable("songList", null);
      }
      if (values.containsKey("musics")) {
        MusicData[] musics = (MusicData[]) values.get("musics");
        // Passing MusicData[] to putParcelableArray compiles only because MusicData is a
        // Parcelable type, so the array is stored as it is, with no per-element check here.
        __result.putParcelableArray("musics", musics);
      } else {
        // Unset musics are likewise written as an explicit null under the same key.
        __result.putParcelableArray("musics", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph action id used by the navigation controller; it also takes part in equals and
      // hashCode.
      return R.id.action_songListDetailFragment_to_musicResourceAddFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SongListData getSongList() {
      return (SongListData) values.get("songList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MusicData[] getMusics() {
      return (MusicData[]) values.get("musics");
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
      SongListDetailToMusicResourceAddDirections that = (SongListDetailToMusicResourceAddDirections) object;
      if (this.values.containsKey("songList") != that.values.containsKey("songList")) {
        return false;
      }
      if (getSongList() != null ? !getSongList().equals(that.getSongList()) : that.getSongList() != null) {
        return false;
      }
      if (this.values.containsKey("musics") != that.values.containsKey("musics")) {
        return false;
      }
      if (getMusics() != null ? !getMusics().equals(that.getMusics()) : that.getMusics() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSongList() != null ? getSongList().hashCode() : 0);
      // Arrays.hashCode gives 0 for null, so with both arguments null the result is ((1 * 31 + 0)
      // * 31 + 0) * 31 + actionId = 29791 + actionId.
      result = 31 * result + Arrays.hashCode(getMusics());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSongListDetailFragmentToMusicResourceAddFragment(actionId=" + getActionId() + "){"
          + "songList=" + getSongList()
          + ", musics=" + getMusics()
          + "}";
    }
  }

  /**
   * Action to the music manage screen carrying only an optional song list, stored and encoded the
   * same way as in the resource add action.
   */
  public static class SongListDetailToMusicManageDirections implements NavDirections {
    private final HashMap values = new HashMap();

    private SongListDetailToMusicManageDirections() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SongListDetailToMusicManageDirections setSongList(@Nullable SongListData songList) {
      this.values.put("songList", songList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("songList")) {
        SongListData songList = (SongListData) values.get("songList");
        if (Parcelable.class.isAssignableFrom(SongListData.class) || songList == null) {
          __result.putParcelable("songList", (Parcelable) Parcelable.class.cast(songList));
        } else if (Serializable.class.isAssignableFrom(SongListData.class)) {
          __result.putSerializable("songList", (Serializable) Serializable.class.cast(songList));
        } else {
          throw new UnsupportedOperationException(SongListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // As above, a song list that was never set still reaches the destination bundle as a
        // present key mapped to null.
        __result.putSerializable("songList", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_songListDetailFragment_to_musicManageFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SongListData getSongList() {
      return (SongListData) values.get("songList");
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
      SongListDetailToMusicManageDirections that = (SongListDetailToMusicManageDirections) object;
      if (this.values.containsKey("songList") != that.values.containsKey("songList")) {
        return false;
      }
      if (getSongList() != null ? !getSongList().equals(that.getSongList()) : that.getSongList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSongList() != null ? getSongList().hashCode() : 0);
      // With no song list the result is (31 * 1 + 0) * 31 + actionId = 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSongListDetailFragmentToMusicManageFragment(actionId=" + getActionId() + "){"
          + "songList=" + getSongList()
          + "}";
    }
  }
}
