/*
 * Decodes one push packet as the payload. When a packet is attached, it logs a begin line with the
 * ser and response code, then passes the payload and an end banner to FcmTokenListener.logPacket.
 * The payload is stored before logging, so it is available whether or not logging happens.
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
 * ****************************** 修改消息通知 ******************************
 */
@ProtocolInfo(cid = 0x07, serEntries = { "33#1" })
public class ModifyMsgNotify extends BizPacket {

    private PushPacket payload;

    public PushPacket getPayload() {
        return payload;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // This assignment happens before any logging, so a missing packet never leaves the payload
        // unset.
        payload = PacketDecoder.readPushPacket(reader);
        // 详细日志
        Packet packet = getPacket();
        // Logging needs the attached packet's cid and ser, so it is skipped when getPacket returns
        // null.
        if (packet != null) {
            NimLog.log(CrashShieldReporter.readByte("********** ModifyMsgNotify begin ******************", packet), packet.getSer(), CommonUtils.decodeText("de = co") + getResponseCode());
            // The end banner is handed to logPacket with the payload rather than logged
            // separately.
            FcmTokenListener.logPacket(packet.getCid(), packet.getSer(), CommonUtils.decodeText("opertypr"), payload, "********** ModifyMsgNotify end ******************");
        }

        return null;
    }
}
