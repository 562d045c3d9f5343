/*
 * Decodes a detection packet sent by the server and logs it when a header packet is attached. It
 * then converts the packet to a PacketInfo, stamped with the local time taken at the start of
 * parse. Right away it sends an UploadIMDetectRequest carrying that PacketInfo through
 * PushManager, so each parsed notify triggers one outgoing upload as a side effect.
 */
package com.netease.nimlib.biz.response.misc;

import app.media.CrashShieldReporter;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.biz.request2.UploadIMDetectRequest;
import com.netease.nimlib.ipc.parcel.ChunkedPacket;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.model.entity.PacketInfo;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 *
 * IM服务端下发的探针数据
 *
 */
@ProtocolInfo(cid = 6, serEntries = "31")
public class IMDetectNotifyResponse extends BizPacket {

    private PacketInfo detection;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // Captured before decoding so the stamp reflects when parsing began; it is stored as the
        // detection's expire time.
        long expireTime = System.currentTimeMillis();
        PushPacket packet = PacketDecoder.decode(reader);
        Packet innerPacket = getPacket();
        if (innerPacket != null) {
            NimLog.log(CrashShieldReporter.readByte("********** IMDetectNotify begin ******************", innerPacket), innerPacket.getSer(), CommonUtils.decode("de = co") + (int) getResponseCode());
            NimLog.logValue(innerPacket.getCid(), innerPacket.getSer(), CommonUtils.decode("opertypr"), packet);
            NimLog.logText(CommonUtils.decode("********** IMDetectNotify end ******************"));
        }

        detection = PacketInfo.fromPacket(packet);
        detection.setExpireTime(Long.valueOf(expireTime));
        UploadIMDetectRequest uploadRequest = new UploadIMDetectRequest(detection);
        // The request is wrapped in a ChunkedPacket and handed to the PushManager singleton from
        // inside parse.
        PushManager.getInstance().sendPacket(new ChunkedPacket(uploadRequest));

        return null;
    }
}
