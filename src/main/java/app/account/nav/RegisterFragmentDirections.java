/*
 * Static holder for the two navigation actions out of the register screen, each returned as an
 * argument-free NavDirections wrapping one action id.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.account.R;

public class RegisterFragmentDirections {
    /**
     * Private constructor keeps this a static-only holder.
     */
    private RegisterFragmentDirections() {
    }

    @NonNull
    public static NavDirections toLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment);
    }

    @NonNull
    public static NavDirections toSetPassFragment() {
        return new ActionOnlyNavDirections(R.id.action_registerFragment_to_setPassFragment);
    }
}
