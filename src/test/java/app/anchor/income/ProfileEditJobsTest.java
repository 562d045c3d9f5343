package app.anchor.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.user3.UserManager;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Editing one's profile: the nickname page sends its change (the request
 * stops where the network SDK refuses, and the page shows the code's error text and stays open);
 * a nickname shorter than three characters is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditJobsTest {

    @Before
    public void signedIn() {
        UserManager.prefs.getPrefs().putString("uid", "10001");
        UserInfo user = new UserInfo();
        user.setUid("10001");
        user.setInfoComplete(1);
        UserManager.INSTANCE.saveUserInfo(user);
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void nicknameIsSentAndTheRefusedRequestShowsTheError() {
        NicknameActivity page = Robolectric.buildActivity(NicknameActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.ken)).setText("Neo Lin");
        TextView confirm = page.findViewById(R.id.i_4);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        idle();
        assertEquals(page.getString(R.string.rsf), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aNicknameUnderThreeCharactersIsRefused() {
        NicknameActivity page = Robolectric.buildActivity(NicknameActivity.class).setup().get();
        EditText input = page.findViewById(R.id.ken);
        TextView confirm = page.findViewById(R.id.i_4);
        for (String name : new String[] {"", "   ", " ab "}) {
            input.setText(name);
            assertFalse(name, confirm.isEnabled());
            assertEquals(View.VISIBLE, page.findViewById(R.id.ig5).getVisibility());
        }
        confirm.performClick();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
