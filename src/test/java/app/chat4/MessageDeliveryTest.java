package app.chat4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.LocalClient;
import com.netease.nimlib.standin.LocalImServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A text message that one account sends the way the app sends it (the message service that
 * NimHelper hands out, as MessageSender.sendMessage takes it) reaches the receive-message observer
 * of the other account's device, as an incoming message of the sender's P2P session.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDeliveryTest {

    @Test
    public void aSentTextMessageReachesTheOtherAccountsObserver() {
        Context context = RuntimeEnvironment.getApplication();
        NIMClient.init(context, new LoginInfo("alice", "token-a"), new SDKOptions());
        LocalClient bob = LocalImServer.get().newClient(context, new SDKOptions());
        bob.getService(AuthService.class).login(new LoginInfo("bob", "token-b"));
        List<IMMessage> received = new ArrayList<>();
        bob.getService(MsgServiceObserve.class).observeReceiveMessage(received::addAll, true);

        IMMessage message = MessageBuilder.createTextMessage("bob", SessionTypeEnum.P2P, "hello bob");
        NimHelper.INSTANCE.getService(MsgService.class).sendMessage(message, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        IMMessage arrived = received.get(0);
        assertEquals("hello bob", arrived.getContent());
        assertEquals("alice", arrived.getFromAccount());
        assertEquals("alice", arrived.getSessionId());
        assertEquals(MsgDirectionEnum.In, arrived.getDirect());
    }
}
