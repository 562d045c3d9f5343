package app.anchor.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config13.AppInfoProvider;
import app.user3.UserManager;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.account.DeleteUserResponse;

/**
 * The settings screen binds its layout; the server's answer to the delete request logs the user out
 * (the stored session is cleared); its about row opens the about page, which shows the version.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void anAnsweredDeleteLogsOut() {
        UserManager.prefs.getPrefs().putString("kento".substring(3, 5) + "kento".substring(0, 3), "session-1");
        UserManager.prefs.getPrefs().putString("uid", "10001");
        AccountSettingsFragment settings = Robolectric.buildActivity(AccountSettingsFragment.class).setup().get();
        assertNotNull(settings.binding);

        settings.accountViewModel.deleteResult.setValue(new DeleteUserResponse());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("", UserManager.prefs.getPrefs().getString("kento".substring(3, 5) + "kento".substring(0, 3), ""));
        assertEquals("", UserManager.getUid());
    }

    @Test
    public void theAboutRowOpensTheAboutPageWithTheVersion() {
        Application app = RuntimeEnvironment.getApplication();
        AccountSettingsFragment settings = Robolectric.buildActivity(AccountSettingsFragment.class).setup().get();
        settings.findViewById(R.id.item_click).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        assertEquals(String.valueOf(AppInfoProvider.getVersion(about)), about.getBinding().subtitleView.getText().toString());
    }
}
