/*
 * Decodes one push packet as the payload and, when a packet is attached, logs a begin line with
 * ser and response code, then the payload with an end banner. TalkNotifyAlt extends this class and
 * reuses the same parse for serEntries "3", alongside "2#1" and "101#1" here.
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
 * ****************************** 对话通知响应 ******************************
 */
@ProtocolInfo(cid = 0x07, serEntries = { "2#1", "101#1" })
public class TalkNotify extends BizPacket {

    private PushPacket payload;

    public PushPacket getPayload() {
        return payload;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // The payload is stored first, so it is set even if no packet is attached for logging.
        payload = PacketDecoder.readPushPacket(reader);
        // 详细日志
        Packet packet = getPacket();
        // getPacket can return null, in which case both log calls are skipped.
        if (packet != null) {
            NimLog.log(CrashShieldReporter.readByte("********** TalkNotify begin ******************", packet), packet.getSer(), CommonUtils.decodeText("de = co") + getResponseCode());
            // The end banner is passed into logPacket together with the payload instead of being
            // written on its own.
            FcmTokenListener.logPacket(packet.getCid(), packet.getSer(), CommonUtils.decodeText("opertypr"), payload, "********** TalkNotify end ******************");
        }

        return null;
    }
}
