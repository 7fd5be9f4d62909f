/*
 * Builds the navigation action from the visitor-bind screen to set-password, carrying one optional
 * hideBack flag. Callers get an action from toSetPassFragment and may chain setHideBack.
 * Navigation then reads getArguments, which writes false when the flag was never set. equals,
 * hashCode and toString let actions compare and print by value.
 */
package app.account.visitor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorratec.account.R;

import java.util.HashMap;

public class VisitorBindFragmentDirections {
    private VisitorBindFragmentDirections() {
    }

    @NonNull
    public static VisitorBindToSetPassAction toSetPassFragment() {
        return new VisitorBindToSetPassAction();
    }

    public static class VisitorBindToSetPassAction implements NavDirections {
        /**
         * Holds only arguments that were explicitly set; whether "hideBack" is present matters to
         * both getArguments and equals.
         */
        private final HashMap arguments = new HashMap();

        private VisitorBindToSetPassAction() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public VisitorBindToSetPassAction setHideBack(boolean hideBack) {
            arguments.put("hideBack", hideBack);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("hideBack")) {
                boolean hideBack = (Boolean) arguments.get("hideBack");
                __result.putBoolean("hideBack", hideBack);
            } else {
                // An unset flag is still written as false, so the destination bundle always holds
                // the key.
                __result.putBoolean("hideBack", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_visitorBindFragment_to_setPassFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getHideBack() {
            return (boolean) arguments.get("hideBack");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            VisitorBindToSetPassAction that = (VisitorBindToSetPassAction) object;
            // An action with the flag set differs from one without it, even when the stored value
            // is false.
            if (arguments.containsKey("hideBack") != that.arguments.containsKey("hideBack")) {
                return false;
            }
            if (getHideBack() != that.getHideBack()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: hideBack true and action id N give (31*1+1)*31+N = 992+N.
            result = 31 * result + (getHideBack() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionVisitorBindFragmentToSetPassFragment(actionId=" + getActionId() + "){"
                    + "hideBack=" + getHideBack()
                    + "}";
        }
    }
}
