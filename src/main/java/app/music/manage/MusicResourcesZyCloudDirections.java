/*
 * Static factories for the argument-free navigation actions out of the Zy cloud screen, to the
 * local resource, recommend and song list main screens. Each result holds only its action id, so
 * navigating with it passes an empty bundle.
 */
package app.music.manage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.dj.R;

public class MusicResourcesZyCloudDirections {
  private MusicResourcesZyCloudDirections() {
  }

  @NonNull
  public static NavDirections toMusicResourceLocalFragment() {
    return new ActionOnlyNavDirections(R.id.action_musicResourcesZyCloudFragment_to_musicResourceLocalFragment);
  }

  @NonNull
  public static NavDirections toMusicResourceRecommendFragment() {
    return new ActionOnlyNavDirections(R.id.action_musicResourcesZyCloudFragment_to_musicResourceRecommendFragment);
  }

  @NonNull
  public static NavDirections toSongListMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_musicResourcesZyCloudFragment_to_songListMainFragment);
  }
}
