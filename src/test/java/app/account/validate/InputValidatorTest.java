package app.account.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account input rules of the login and register screens (android.util.Patterns needs Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    @Test
    public void accountIsPhoneDigitsOrEmail() {
        assertTrue(InputValidator.isPhoneOrEmail("13800138000"));
        assertTrue(InputValidator.isPhoneOrEmail("dj@example.com"));
        assertFalse(InputValidator.isPhoneOrEmail("138-0013"));
        assertFalse(InputValidator.isPhoneOrEmail("123456789012345678901"));
        assertFalse(InputValidator.isPhoneOrEmail("dj@"));
    }

    @Test
    public void passwordIsEightToThirtyTwoLettersOrDigits() {
        assertTrue(InputValidator.isPasswordValid("abcd1234"));
        assertTrue(InputValidator.isPasswordValid("a1234567890123456789012345678901"));
        assertFalse(InputValidator.isPasswordValid("abc1234"));
        assertFalse(InputValidator.isPasswordValid("a12345678901234567890123456789012"));
        assertFalse(InputValidator.isPasswordValid("abcd 1234"));
        assertFalse(InputValidator.isPasswordValid("abcd_1234"));
    }

    @Test
    public void phoneGetsCountryCodeButEmailDoesNot() {
        assertEquals("+8613800138000", InputValidator.formatPhone("86", " 13800138000 "));
        assertEquals("dj@example.com", InputValidator.formatPhone("86", "dj@example.com"));
        assertFalse(InputValidator.isNotEmpty(""));
    }
}
