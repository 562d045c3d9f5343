package app.storage3;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The encrypted preferences read a key that was never written as the plain default the caller
 * passes.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurePrefsTest {

    @Test
    public void anAbsentKeyReadsAsTheGivenDefault() {
        SecurePrefs.EncryptedPreferences prefs = new SecurePrefs.EncryptedPreferences("0123456789abcdef", "fedcba9876543210",
                RuntimeEnvironment.getApplication().getSharedPreferences("secure_prefs_test", Context.MODE_PRIVATE));

        assertEquals("fallback", prefs.getString("absent", "fallback"));
    }
}
