package jalsazo.camvideo.live.thirdlib.nimsdk.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.telnerix.ui.SplashActivity;
import jalsazo.camvideo.live.internal.activity.NotificationHandleActivity;

/**
 * A tapped IM notification: the broadcast hands an intent with the IM notification action to
 * NotificationHandleActivity, which (with no home screen running) passes its extras on to the
 * launcher and closes; an intent with another action is only logged.
 */
@RunWith(RobolectricTestRunner.class)
public class NimNotificationBroadcastTest {

    @Test
    public void aTappedImNotificationGoesThroughTheHandlerToTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent tapped = new Intent("action_nim_notification").putExtra("tra_payload_dataex", "{\"type\":1}");
        new NimNotificationBroadcast().onReceive(app, tapped);

        Intent handle = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationHandleActivity.class.getName(), handle.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, handle.getFlags());

        ActivityController<NotificationHandleActivity> controller =
                Robolectric.buildActivity(NotificationHandleActivity.class, handle).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"type\":1}", next.getStringExtra("tra_payload_dataex"));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void anIntentWithAnotherActionStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        new NimNotificationBroadcast().onReceive(app, new Intent("other_action"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
