/*
 * Static factories for the quick-login screen's two navigation actions, to the full login screen
 * and to register; each call returns a new argument-free ActionOnlyNavDirections.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.account.R;

public class LoginQuickFragmentDirections {
    /**
     * Not instantiable; callers use the static methods.
     */
    private LoginQuickFragmentDirections() {
    }

    @NonNull
    public static NavDirections toLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_loginQuickFragment_to_loginFragment);
    }

    @NonNull
    public static NavDirections toRegisterFragment() {
        return new ActionOnlyNavDirections(R.id.action_loginQuickFragment_to_registerFragment);
    }
}
