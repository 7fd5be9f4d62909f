/*
 * Static factories for the three navigation actions that leave the local music resource screen, to
 * the recommend, Zy cloud and song list main screens. Each returns an ActionOnlyNavDirections, so
 * it carries only an action id and an empty argument bundle.
 */
package app.music.manage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.dj.R;

public class MusicResourceLocalDirections {
  private MusicResourceLocalDirections() {
  }

  @NonNull
  public static NavDirections toMusicResourceRecommendFragment() {
    return new ActionOnlyNavDirections(R.id.action_musicResourceLocalFragment_to_musicResourceRecommendFragment);
  }

  @NonNull
  public static NavDirections toMusicResourceZyCloudFragment() {
    return new ActionOnlyNavDirections(R.id.action_musicResourceLocalFragment_to_musicResourceZyCloudFragment);
  }

  @NonNull
  public static NavDirections toSongListMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_musicResourceLocalFragment_to_songListMainFragment);
  }
}
