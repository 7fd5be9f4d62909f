/*
 * Static factories for the login screen's two navigation actions, to forgotten password and to
 * register; each call returns a new argument-free ActionOnlyNavDirections.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.account.R;

public class LoginFragmentDirections {
    /**
     * Not instantiable; callers use the static methods.
     */
    private LoginFragmentDirections() {
    }

    @NonNull
    public static NavDirections toForgetPassFragment() {
        return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPassFragment);
    }

    @NonNull
    public static NavDirections toRegisterFragment() {
        return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment);
    }
}
