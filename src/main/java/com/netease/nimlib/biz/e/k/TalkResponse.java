/*
 * Decodes one push packet as the payload and, when a packet is attached, writes a begin line with
 * ser and response code, then hands the payload and an end banner to FcmTokenListener.logPacket.
 * It is tagged with cid 0x07 and serEntries "1".
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import app.dispatch.FcmTokenListener;
import app.media.CrashShieldReporter;
import app.thumbnail.CommonUtils;

/**
 * ****************************** 对话响应 ******************************
 */
@ProtocolInfo(cid = 0x07, serEntries = "1")
public class TalkResponse extends BizPacket {

    private PushPacket payload;

    public PushPacket getPayload() {
        return payload;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // The payload is assigned before logging, so it is available even when no packet is
        // attached.
        payload = PacketDecoder.readPushPacket(reader);
        // 详细日志
        Packet packet = getPacket();
        // Both log calls read the packet's cid or ser, so they run only when a packet exists.
        if (packet != null) {
            NimLog.log(CrashShieldReporter.readByte("********** TalkResponse begin ******************", packet), packet.getSer(), CommonUtils.decodeText("de = co") + getResponseCode());
            FcmTokenListener.logPacket(packet.getCid(), packet.getSer(), CommonUtils.decodeText("opertypr"), payload, "********** TalkResponse end ******************");
        }

        return null;
    }

}
