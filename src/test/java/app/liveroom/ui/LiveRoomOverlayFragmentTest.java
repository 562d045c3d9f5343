package app.liveroom.ui;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.event4.GiftSendEvent;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import live.room.ui.GiftStreamerController;

/**
 * The room's effect layer: a gift that the user sends in a live room goes into the streamer's
 * queue of the user's own gifts. The layer's own layout does not inflate here (a data-binding tag
 * of its float view), so its streamer controller is made as onViewReady makes it, on the room
 * container's layout (l2h) with a fragment of the room as its owner.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomOverlayFragmentTest {

    @Test
    public void ownGiftSentInALiveRoomIsShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment room = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        View roomView = LayoutInflater.from(host).inflate(R.layout.l2h, null);
        LiveRoomOverlayFragment overlay = new LiveRoomOverlayFragment();
        overlay.setGiftStreamerController(new GiftStreamerController(roomView, room));

        GiftResultInfo result = new Gson().fromJson(
                "{\"liveId\":\"\",\"comboId\":\"combo-1\",\"comboCount\":1,\"giftInfo\":{}}", GiftResultInfo.class);
        overlay.onSendGiftEvent(new GiftSendEvent(result, "", "", "", new UserInfo(), "live", null, null, null));

        assertEquals(1, overlay.getGiftStreamerController().getGiftStreamerLayout().myGiftQueue.items.size());
    }
}
