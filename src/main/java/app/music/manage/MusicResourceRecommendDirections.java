/*
 * Static factories for the two argument-free navigation actions out of the recommend screen, one
 * back to the local resource screen and one to the Zy cloud screen; each wraps only an action id.
 */
package app.music.manage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.dj.R;

public class MusicResourceRecommendDirections {
  private MusicResourceRecommendDirections() {
  }

  @NonNull
  public static NavDirections toMusicResourceLocalFragment() {
    return new ActionOnlyNavDirections(R.id.action_musicResourceRecommendFragment_to_musicResourceLocalFragment);
  }

  @NonNull
  public static NavDirections toMusicResourcesZyCloudFragment() {
    return new ActionOnlyNavDirections(R.id.action_musicResourceRecommendFragment_to_musicResourcesZyCloudFragment);
  }
}
