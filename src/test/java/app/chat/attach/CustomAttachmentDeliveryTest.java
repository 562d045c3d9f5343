package app.chat.attach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.standin.LocalClient;
import com.netease.nimlib.standin.LocalImServer;

import app.chat4.MessageSender;
import app.chat4.SendCallback;

import json.JsonParser2;
import json.ParamMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat attachment of the app, sent in a custom message from one account through the app's
 * MessageSender, reaches the other account's receive observer in the app's wire form
 * ({"type": n, "data": {...}}), the sender's callback hears of the success, and the receiver's
 * attachment of the same type reads back what the sender wrote.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAttachmentDeliveryTest {

    @Test
    public void aTranslatedTextAttachmentArrivesReadableAtTheOtherAccount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NIMClient.init(context, new LoginInfo("alice", "token-a"), new SDKOptions());
        LocalClient bob = LocalImServer.get().newClient(context, new SDKOptions());
        bob.getService(AuthService.class).login(new LoginInfo("bob", "token-b"));
        List<IMMessage> received = new ArrayList<>();
        bob.getService(MsgServiceObserve.class).observeReceiveMessage(received::addAll, true);

        TranslatedTextAttachment sent = new TranslatedTextAttachment();
        sent.readFromJson(JsonParser2.parse("{\"content\":\"hello bob\",\"translate\":\"hola bob\"}"));
        IMMessage message = MessageBuilder.createCustomMessage("bob", SessionTypeEnum.P2P, sent);
        List<IMMessage> sentOk = new ArrayList<>();
        MessageSender.sendMessage(message, false, false, new SendCallback() {
            @Override
            public void onFailed(int code) {
                throw new AssertionError("send failed: " + code);
            }

            @Override
            public void onSuccess(IMMessage sentMessage) {
                sentOk.add(sentMessage);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sentOk.size());
        assertEquals(1, received.size());
        IMMessage arrived = received.get(0);
        assertEquals(MsgTypeEnum.custom, arrived.getMsgType());
        ParamMap wire = JsonParser2.parse(((IMMessageImpl) arrived).getAttachStr());
        assertEquals(2, wire.readInt("type"));
        TranslatedTextAttachment read = new TranslatedTextAttachment();
        read.readFromJson(wire.getParamMap("data"));
        assertEquals("hello bob", read.getSummary());
        assertEquals("hola bob", read.getTranslate());
    }

    /** A message sent after the account logged out fails in the IM; the sender's callback hears of it. */
    @Test
    public void aMessageSentAfterLogoutReportsItsFailureToTheSender() {
        Context context = RuntimeEnvironment.getApplication();
        NIMClient.init(context, new LoginInfo("alice", "token-a"), new SDKOptions());
        NIMClient.getService(AuthService.class).logout();

        IMMessage message = MessageBuilder.createTextMessage("bob", SessionTypeEnum.P2P, "hello bob");
        List<Integer> failedCodes = new ArrayList<>();
        MessageSender.sendMessage(message, false, false, new SendCallback() {
            @Override
            public void onFailed(int code) {
                failedCodes.add(code);
            }

            @Override
            public void onSuccess(IMMessage sentMessage) {
                throw new AssertionError("sent while logged out");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, failedCodes.size());
    }
}
