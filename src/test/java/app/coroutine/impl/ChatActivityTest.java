package app.coroutine.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.LocalClient;
import com.netease.nimlib.standin.LocalImServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import jalsazo.camvideo.live.R;
import message.MessageType;

/**
 * A conversation opened as the chat list opens it (ChatActivity.Launcher): two typed messages go
 * out through the IM and show in the list, an empty or blank input leaves the send button off, and a
 * message that the other account sends shows too.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void typedMessagesAndThePeersReplyShowInTheConversation() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        NIMClient.getService(AuthService.class).login(new LoginInfo("10001", "token-me"));
        LocalClient peer = LocalImServer.get().newClient(app, new SDKOptions());
        peer.getService(AuthService.class).login(new LoginInfo("10002", "token-peer"));
        List<IMMessage> atPeer = new ArrayList<>();
        peer.getService(MsgServiceObserve.class).observeReceiveMessage(atPeer::addAll, true);

        ChatActivity.Launcher.start(app, "10002", MessageType.ChatList);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText input = activity.findViewById(R.id.kh9);
        RecyclerView list = activity.findViewById(R.id.hh2);
        assertFalse(activity.findViewById(R.id.k64).isEnabled());

        for (String text : new String[] {"hello there", "how are you?"}) {
            input.setText(text);
            assertTrue(activity.findViewById(R.id.k64).performClick());
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (NullPointerException sendReport) {
                // After the IM's success, the send report reads the network SDK's config, which
                // the refused SDK never set (DeviceInfo2.fillParams).
                assertEquals("app.device4.DeviceInfo2", sendReport.getStackTrace()[0].getClassName());
            }
            // ChatUtils.isDoubleClick refuses a second send within 500 ms of wall time.
            Thread.sleep(600);
        }
        assertEquals("", input.getText().toString());
        assertFalse(activity.findViewById(R.id.k64).isEnabled());
        input.setText("   ");
        assertFalse(activity.findViewById(R.id.k64).isEnabled());

        IMMessage reply = MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "fine, thanks");
        peer.getService(MsgService.class).sendMessage(reply, false);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);

        assertEquals(2, atPeer.size());
        assertEquals("hello there", atPeer.get(0).getContent());
        assertEquals("how are you?", atPeer.get(1).getContent());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("10002: fine, thanks", ((TextView) list.getChildAt(2)).getText().toString());
    }
}
