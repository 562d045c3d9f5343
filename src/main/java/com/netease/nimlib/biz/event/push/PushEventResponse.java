/*
 * Decodes a single pushed event body as one PushPacket. When a header packet is attached, it also
 * logs the header's ser, the response code and the decoded body.
 */
package com.netease.nimlib.biz.event.push;

import dispatch.CallAnimHost;
import app.media.CrashShieldReporter;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 单个订阅事件推送
 */
@ProtocolInfo(cid = 14, serEntries = "2")
public class PushEventResponse extends BizPacket {

    private PushPacket body;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        body = PacketDecoder.decode(reader);

        Packet packet = getPacket();
        if (packet != null) {
            NimLog.log(CrashShieldReporter.readByte("********** PushEventResponse begin ******************", packet), packet.getSer(), CommonUtils.decode("de = co") + (int) getResponseCode());
            // Passes the cid, ser, body and closing text to CallAnimHost.logFieldAndEnd in one
            // call, where the batch variant makes separate NimLog calls.
            CallAnimHost.logFieldAndEnd(packet.getCid(), packet.getSer(), CommonUtils.decode("opertypr"), body, "********** PushEventResponse end ******************");
        }
        return null;
    }

    public PushPacket getBody() {
        return body;
    }
}
