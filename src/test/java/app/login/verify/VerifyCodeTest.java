package app.login.verify;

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

import app.login.phone.SmsCodePresenter;
import jalsazo.camvideo.live.R;

/**
 * The SMS code screen as PhoneLoginActivity.onNeedRegister starts it: a code of the wrong length is
 * not sent; a four-digit code goes to the phone login, which stops at the network SDK, and the
 * failure comes back to the screen through the login listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeTest {

    @Test
    public void aFourDigitCodeIsSentAndTheFailureShows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class);
        intent.putExtra("tion_codena", "+91");
        intent.putExtra("oneph", "9876543210");
        intent.putExtra("yke", "key-1");
        intent.putExtra("captchare", "token-1");
        intent.putExtra("ow_skipsh", true);
        intent.putExtra("nd_phonebi", false);
        intent.putExtra("kento", (String) null);
        intent.putExtra("omfr", "");
        VerifyCodeActivity screen = Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
        SmsCodePresenter presenter = (SmsCodePresenter) screen.presenter;
        assertNotNull(presenter);
        assertEquals("9876543210", presenter.getPhoneNumber());

        screen.codeInput.setTextStr("12");
        screen.confirmButton.performClick();
        assertFalse(presenter.getVerifying());
        assertEquals(null, presenter.getSmsCode());

        screen.codeInput.setTextStr("1234");
        screen.confirmButton.performClick();
        assertEquals("1234", presenter.getSmsCode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The login request could not be made: verification ends and the error shows in the input.
        assertFalse(presenter.getVerifying());
        // The input is cleared and shows the refusal's message ("Need Call NetworkManager ...") in
        // its four boxes.
        assertEquals("Need", screen.codeInput.getTextStr());
    }
}
