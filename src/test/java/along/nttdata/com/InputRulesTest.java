/*
 * Checks the phone number and password rules of InputCheckUtil, including the toast each refusal
 * shows. Each rejected value must both return false and leave the matching message as the latest
 * toast, and blank input gets the separate empty-input message.
 */
package along.nttdata.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import along.nttdata.com.util.InputCheckUtil;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void phoneNumberPatterns() {
        // Accepted 11-digit numbers across many three-digit prefixes, including 134 followed by 9.
        for (String ok : new String[]{"13012345678", "15912345678", "18212345678", "13412345678", "14712345678",
                "17812345678", "14512345678", "17612345678", "15312345678", "17312345678", "17712345678",
                "18112345678", "13491234567", "17412345678"}) {
            assertTrue(ok, InputCheckUtil.checkPhoneNumber(context, ok));
        }
        // Refused: 10 and 12 digits, prefixes 120, 154 and 140, a leading 2, and a letter.
        for (String bad : new String[]{"1301234567", "130123456789", "12012345678", "15412345678", "14012345678",
                "23012345678", "1301234567a"}) {
            assertFalse(bad, InputCheckUtil.checkPhoneNumber(context, bad));
            assertEquals(context.getString(R.string.message_phone_number_error), ShadowToast.getTextOfLatestToast());
        }
        // Spaces alone count as empty input and get the empty-input message, not the pattern one.
        assertFalse(InputCheckUtil.checkPhoneNumber(context, "  "));
        assertEquals(context.getString(R.string.message_phone_number_null), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordPattern() {
        // A 6-character and an 18-character mix of letters and digits both pass.
        for (String ok : new String[]{"abc123", "A1b2C3d4E5f6G7h8I9"}) {
            assertTrue(ok, InputCheckUtil.checkPassword(context, ok));
        }
        // Letters alone, digits alone, 4 characters, 19 characters, a space and a symbol all fail.
        for (String bad : new String[]{"abcdef", "123456", "ab12", "a1b2c3d4e5f6g7h8i9j", "abc 123", "abc12!"}) {
            assertFalse(bad, InputCheckUtil.checkPassword(context, bad));
            assertEquals(context.getString(R.string.message_password_error), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(InputCheckUtil.checkPassword(context, " "));
        assertEquals(context.getString(R.string.message_password_null), ShadowToast.getTextOfLatestToast());
    }
}
