/*
 * Static factories for the three navigation actions that leave the account screen, to login,
 * register and third-party bind, each returning a new argument-free ActionOnlyNavDirections.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.account.R;

public class AccountFragmentDirections {
    /**
     * Private so the class is used only through its static methods.
     */
    private AccountFragmentDirections() {
    }

    @NonNull
    public static NavDirections toLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountFragment_to_loginFragment);
    }

    @NonNull
    public static NavDirections toRegisterFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountFragment_to_registerFragment);
    }

    @NonNull
    public static NavDirections toThirdBindFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountFragment_to_thirdBindFragment);
    }
}
