package jalsazo.camvideo.live.live.intimate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;
import notify.PrivateRoomCallRole;

/**
 * The private room as its launcher starts it (the invite handler and the call-end worker): the
 * room reads the call info and the room params under the keys the launcher writes them.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomLauncherTest {

    @Test
    public void theRoomReadsTheCallItIsStartedFor() {
        Application app = RuntimeEnvironment.getApplication();
        PrivateRoomCallInfo info = new PrivateRoomCallInfo(1000L, "call-77", 3001L, "chan-77", "tok-77",
                PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLER, 10001L, 20002L, 0L, null, null, null, null, null,
                0L, null, null, "link-1", 0L, 0L, 0L, 0L, 0L);

        PrivateRoomActivity.Launcher.start(app, info, false);

        Intent started = shadowOf(app).getNextStartedActivity();
        PrivateRoomActivity room = Robolectric.buildActivity(PrivateRoomActivity.class, started).get();
        assertEquals("call-77", room.getCallInfo().getRoomCallId());
        assertEquals(3, room.getRoomParams().getRoomType());
        assertEquals("chan-77", room.getRoomParams().getLiveChannelInfo().getRoomId());
        assertEquals(20002, room.getRoomParams().getLiveChannelInfo().getAnchorUid());
    }
}
