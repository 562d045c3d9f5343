/*
 * Accepts the reply to a detection upload without reading any body bytes. When a header packet is
 * attached, it logs the header's ser and the response code, then returns null.
 */
package com.netease.nimlib.biz.response.misc;

import app.media.CrashShieldReporter;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 *
 * 上报探针数据的响应
 *
 */
@ProtocolInfo(cid = 6, serEntries = "32")
public class UploadIMDetectResponse extends BizPacket {
    @Override
    public PacketReader parse(PacketReader reader) throws Exception {

        // The reader is ignored; only the header and the response code are used.
        Packet packet = getPacket();
        if (packet != null) {
            NimLog.log(CrashShieldReporter.readByte("********** UploadIMDetectResponse begin ******************", packet), packet.getSer(), CommonUtils.decode("de = co") + (int) getResponseCode());
            NimLog.logText(CommonUtils.decode("********** UploadIMDetectResponse end ******************"));
        }
        return null;
    }
}
