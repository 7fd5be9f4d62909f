/*
 * Supplies the navigation action from the community collection screen to the community similar
 * screen as an action-only NavDirections, which carries the action id and no arguments.
 */
package app.player;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.dj.R;

public class CommunityCollectionFragmentDirections {
    private CommunityCollectionFragmentDirections() {
    }

    @NonNull
    public static NavDirections toCommunitySimilarFragment() { // 返回NavDirections的实现类
        return new ActionOnlyNavDirections(R.id.action_communityCollectionFragment_to_communitySimilarFragment);
    }
}
