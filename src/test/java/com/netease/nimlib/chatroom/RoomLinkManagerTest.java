package com.netease.nimlib.chatroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.thread.ThreadHandlers;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A room entered in independent mode with its own account asks the app's callback for the link
 * addresses under that account.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLinkManagerTest {

    @Test
    public void theIndependentTokenRequestPassesTheRoomAccount() {
        final String[] asked = new String[1];
        EnterChatRoomData data = new EnterChatRoomData("room1");
        data.setIndependentMode((roomId, account) -> {
            asked[0] = account;
            return Collections.singletonList("127.0.0.1:8080");
        }, "alice", "token", false);
        RoomStore.getInstance().setEnterData("room1", data);

        RoomLinkManager.getInstance().requestLinkToken("room1", resCode -> { }, true);
        shadowOf(ThreadHandlers.getInstance().getAltHandler().getLooper()).idle();

        assertEquals("alice", asked[0]);
    }
}
