/*
 * Static checks on account form input: non-empty, email via the platform pattern, 1 to 20 digits,
 * and 8 to 32 ASCII letters or digits for passwords, plus phone formatting.
 */
package app.account.validate;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class InputValidator {
    public static boolean isNotEmpty(String input) {
        return !TextUtils.isEmpty(input);
    }

    public static boolean isEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isDigits(String number) {
        return Pattern.compile("^[0-9]{1,20}$").matcher(number).matches();
    }

    public static boolean isPhoneOrEmail(String input) {
        return isDigits(input) || isEmail(input);
    }

    public static boolean isPasswordValid(String password) {
        return Pattern.compile("^[0-9a-zA-Z]{8,32}$").matcher(password).matches();
    }

    public static String formatPhone(String countryCode, String name) {
        String phone = name.trim();
        if (isDigits(phone)) {
            // Example: countryCode "86" and name " 1380013 " trim to "1380013", giving
            // "+861380013"; non-digit input such as an email is returned trimmed but otherwise
            // unchanged.
            phone = "+" + countryCode + phone;
        }
        return phone;
    }
}
