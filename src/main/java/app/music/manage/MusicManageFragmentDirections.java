/*
 * Builds the navigation actions that lead out of the music manage screen. One carries only an
 * action id toward the song list history screen. The other packs an optional song list into a
 * Bundle under the key songList for the song list detail screen, which is the same key
 * MusicManageFragmentArgs.fromBundle reads. The navigation controller reads getActionId and
 * getArguments from these objects.
 */
package app.music.manage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

import java.io.Serializable;
import java.util.HashMap;

public class MusicManageFragmentDirections {
  private MusicManageFragmentDirections() {
  }

  @NonNull
  public static SongListDetailAction actionToSongListDetail() {
    // The new action has no songList entry until setSongList is called, yet getArguments still
    // writes the key with a null value.
    return new SongListDetailAction();
  }

  @NonNull
  public static NavDirections actionToSongListHistory() {
    return new ActionOnlyNavDirections(R.id.action_musicManageFragment_to_songListHistoryFragment);
  }

  public static class SongListDetailAction implements NavDirections {
    private final HashMap values = new HashMap();

    private SongListDetailAction() {
    }

    @NonNull
    public SongListDetailAction setSongList(@Nullable SongListData songList) {
      this.values.put("songList", songList);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("songList")) {
        com.dorratec.dj.network.bean.playlist.SongListData songList = (com.dorratec.dj.network.bean.playlist.SongListData) values.get("songList");
        // A null song list always goes through putParcelable, whichever interface SongListData
        // implements, storing null under songList.
        if (Parcelable.class.isAssignableFrom(SongListData.class) || songList == null) {
          __result.putParcelable("songList", (Parcelable) Parcelable.class.cast(songList));
        } else if (Serializable.class.isAssignableFrom(SongListData.class)) {
          __result.putSerializable("songList", (Serializable) Serializable.class.cast(songList));
        } else {
          throw new UnsupportedOperationException(SongListData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setSongList was never called, the key is still written as null, so the destination
        // bundle always contains songList.
        __result.putSerializable("songList", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_musicManageFragment_to_songListDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SongListData getSongList() {
      return (SongListData) values.get("songList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SongListDetailAction that = (SongListDetailAction) object;
      if (values.containsKey("songList") != that.values.containsKey("songList")) {
        return false;
      }
      if (getSongList() != null ? !getSongList().equals(that.getSongList()) : that.getSongList() != null) {
        return false;
      }
      // Two actions are equal only if they also share an action id, which for this class is the
      // fixed detail action id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSongList() != null ? getSongList().hashCode() : 0);
      // With a null song list, result is 31 after the first step, then 31*31 plus the action id,
      // which is 961 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMusicManageFragmentToSongListDetailFragment(actionId=" + getActionId() + "){"
          + "songList=" + getSongList()
          + "}";
    }
  }
}
