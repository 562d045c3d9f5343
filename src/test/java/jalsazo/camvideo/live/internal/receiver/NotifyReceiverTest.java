package jalsazo.camvideo.live.internal.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.telnerix.ui.SplashActivity;

/**
 * The keep-alive notification's tap (before Android 12 a broadcast to NotifyReceiver, which the
 * manifest declares): with no task of the app running it opens the launcher in a new task.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyReceiverTest {

    @Test
    public void aTapWithTheAppNotRunningOpensTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = new Intent(app, NotifyReceiver.class)
                .putExtra("tification_fromno", "ep-aliveke")
                .putExtra("tification_from_uino", "dol");
        app.sendBroadcast(tap);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, started.getFlags());
    }
}
