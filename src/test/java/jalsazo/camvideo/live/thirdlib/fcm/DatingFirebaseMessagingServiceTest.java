package jalsazo.camvideo.live.thirdlib.fcm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.push2.PushTokenHelper;

/**
 * A push token that FCM hands the messaging service becomes the token that the app-open report
 * sends; an empty one leaves the token as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class DatingFirebaseMessagingServiceTest {

    @Test
    public void aNewTokenReplacesTheStoredOneAndAnEmptyOneDoesNot() {
        DatingFirebaseMessagingService service = Robolectric.buildService(DatingFirebaseMessagingService.class).get();
        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", PushTokenHelper.token);
        service.onNewToken("");
        assertEquals("fcm-token-1", PushTokenHelper.token);
    }
}
