/*
 * Static factory for the argument-free action from the song list manage screen back to the song
 * list main screen.
 */
package app.music.manage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.dj.R;

public class SongListManageDirections {
  private SongListManageDirections() {
  }

  @NonNull
  public static NavDirections actionToSongListMain() {
    return new ActionOnlyNavDirections(R.id.action_songListManageFragment_to_songListMainFragment);
  }
}
