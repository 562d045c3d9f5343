package jalsazo.camvideo.live.internal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The keep-alive service: started, it shows its ongoing notification in the foreground (a user
 * who is no anchor gets the keep-alive view, whose tap goes to the launcher).
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyServiceTest {

    @Test
    public void startedItShowsItsOngoingNotification() {
        ServiceController<NotifyService> controller = Robolectric.buildService(NotifyService.class, new Intent());
        NotifyService service = controller.create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals(1002, shadowOf(service).getLastForegroundNotificationId());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertNotNull(shown.contentIntent);
    }
}
