/*
 * Static holder for the single navigation action from the set-password screen to login, built as
 * an argument-free ActionOnlyNavDirections.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.account.R;

public class SetPassFragmentDirections {
    private SetPassFragmentDirections() {
    }

    @NonNull
    public static NavDirections toLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_setPassFragment_to_loginFragment);
    }
}
