package com.netease.nimlib.biz.inbound.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.netease.nimlib.biz.e.k.AIStreamMessageNotify;
import com.netease.nimlib.biz.e.k.ModifyMsgNotify;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.SessionManager;

/** Two AI streams at once: the end of one keeps the other's stream state. */
@RunWith(RobolectricTestRunner.class)
public class ModifyMsgNotifyHandlerTest {

    @Test
    public void theEndOfOneStreamKeepsTheOther() throws Exception {
        PushPacket chunk = new PushPacket();
        chunk.put(11, "stream-b");
        AIStreamMessageNotify chunkNotify = new AIStreamMessageNotify();
        chunkNotify.parse(new PacketReader(new PacketWriter().putPushPacket(chunk).toByteArray()));
        new AIStreamNotifyHandler().onResponse(chunkNotify);
        long streamBTime = SessionManager.getInstance().getLastReceiveTime("stream-b");

        IMMessageImpl msg = new IMMessageImpl();
        msg.setUuid("stream-a");
        msg.setSessionId("ai-account");
        msg.setAIConfig(new NIMMessageAIConfig());
        MsgDBHelper.insertOrUpdateMessage(msg, true);
        PushPacket modify = new PushPacket();
        modify.put(11, "stream-a");
        modify.put(62, 1000L);
        modify.put(67, NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_STREAMING.getValue());
        ModifyMsgNotify modifyNotify = new ModifyMsgNotify();
        modifyNotify.parse(new PacketReader(new PacketWriter().putPushPacket(modify).toByteArray()));
        new ModifyMsgNotifyHandler().handle(modifyNotify);

        assertTrue(streamBTime > 0);
        assertEquals(streamBTime, SessionManager.getInstance().getLastReceiveTime("stream-b"));
    }
}
