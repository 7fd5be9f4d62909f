/*
 * Supplies the navigation action from the community similar screen back to the community
 * collection screen as an action-only NavDirections with no arguments.
 */
package app.player;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.dj.R;

public class CommunitySimilarFragmentDirections {

    private CommunitySimilarFragmentDirections() {
    }

    @NonNull
    public static NavDirections toCommunityCollectionFragment() { // 返回NavDirections的实现类
        return new ActionOnlyNavDirections(R.id.action_communitySimilarFragment_to_communityCollectionFragment);
    }
}
