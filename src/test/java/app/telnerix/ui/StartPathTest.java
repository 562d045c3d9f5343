package app.telnerix.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.login.ui.LoginActivity;
import app.main.activity.MainActivity;
import app.prefs2.LazyPreferences;
import app.user3.UserManager;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * The program's start (DatingApplication from the manifest, then the launcher SplashActivity):
 * with no stored session it goes on to login; with a stored token, user id and user, to the home screen.
 */
// The app's singletons live as long as the test process, as they live as long as the app's process:
// the session is stored after the run without one.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void launcher1WithoutASessionGoesToLogin() {
        assertEquals(LoginActivity.class.getName(), activityStartedBySplash());
    }

    @Test
    public void launcher2WithASessionGoesHome() {
        storeSession();
        assertEquals(MainActivity.class.getName(), activityStartedBySplash());
    }

    @Test
    public void launcher3AfterADeepLinkAPlainLaunchGoesHome() {
        // A deep link seen earlier in the process: a launch that carries none is routed as a plain one.
        storeSession();
        SplashActivity.Companion.setFromDeepLink(true);
        try {
            assertEquals(MainActivity.class.getName(), activityStartedBySplash());
        } finally {
            SplashActivity.Companion.setFromDeepLink(false);
        }
    }

    private static void storeSession() {
        LazyPreferences account = UserManager.prefs.getPrefs();
        account.putString("kento".substring(3, 5) + "kento".substring(0, 3), "session-1");
        account.putString("uid", "10001");
        UserInfo user = new UserInfo();
        user.setUid("10001");
        user.setInfoComplete(1);
        UserManager.INSTANCE.saveUserInfo(user);
    }

    private static String activityStartedBySplash() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }
}
