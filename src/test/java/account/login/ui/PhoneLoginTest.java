package account.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.thirdparty.LoginPresenter;
import jalsazo.camvideo.live.R;

/**
 * Phone login as LoginActivity.openPhoneLogin starts it: the screen gets its presenter when the
 * presenter is made, refuses a number that is too short, and sends a real one to the code request,
 * which stops at the network SDK (no request-signing key) and shows the default error.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @Test
    public void aNumberGoesToTheCodeRequestAndAnEmptyOneIsRefused() {
        PhoneLoginActivity screen = start();
        assertNotNull(screen.phonePresenter);

        screen.phoneInput.setText("  ");
        screen.nextButton.performClick();
        idle();
        assertFalse(((LoginPresenter) screen.phonePresenter).isRequesting);
        assertEquals("", screen.statusText.getText().toString());

        screen.phoneInput.setText("9876543210");
        screen.nextButton.performClick();
        idle();
        // The request could not be made (network SDK): the flag is cleared for a retry and the
        // default error text shows.
        assertFalse(((LoginPresenter) screen.phonePresenter).isRequesting);
        assertEquals(screen.getString(R.string.rsf), screen.statusText.getText().toString());
    }

    @Test
    public void onlyNumbersOfFourOrMoreCharactersAreValid() {
        LoginPresenter presenter = (LoginPresenter) start().phonePresenter;
        assertFalse(presenter.isValidPhone("123"));
        assertEquals(true, presenter.isValidPhone("1234"));
    }

    private static PhoneLoginActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class);
        intent.putExtra("bugde", false);
        intent.putExtra("nd_phonebi", false);
        intent.putExtra("ow_skipsh", true);
        intent.putExtra("omfr", "");
        intent.putExtra("kento", (String) null);
        return Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
