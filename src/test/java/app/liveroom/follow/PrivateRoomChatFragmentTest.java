package app.liveroom.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalsazo.camvideo.live.R;

/**
 * The private room's chat list, in a host that holds the room's top bar (hqu) as the room screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomChatFragmentTest {

    @Test
    public void opensWithAnEmptyChatList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout topBar = new FrameLayout(host);
        topBar.setId(R.id.hqu);
        host.setContentView(topBar);
        PrivateRoomChatFragment chat = new PrivateRoomChatFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.hqu, chat).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(chat.isResumed());
        assertEquals(0, chat.getChatAdapter().size());
    }
}
