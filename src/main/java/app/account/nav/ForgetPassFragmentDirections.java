/*
 * Supplies the one navigation action from the forgotten-password screen to the set-password
 * screen, as new argument-free directions on each call.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.account.R;

public class ForgetPassFragmentDirections {
    private ForgetPassFragmentDirections() {
    }

    @NonNull
    public static NavDirections toSetPassFragment() {
        return new ActionOnlyNavDirections(R.id.action_forgetPassFragment_to_setPassFragment);
    }
}
