/*
 * Sends a caller-built PushPacket unchanged under type 6 and command 38, logging begin and end
 * banners as the body is written.
 */
package com.netease.nimlib.biz.request.ai;

import app.dispatch.FcmTokenListener;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.push.packet.property.PushPacket;

public class StopAiStreamRequest extends BaseRequest {

    private final PushPacket packet6;

    public StopAiStreamRequest(PushPacket data6) {
        this.packet6 = data6;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        // No fields are added or checked here; an empty or null packet is passed straight to
        // PacketWriter.write.
        packetWriter.write(this.packet6);
        NimLog.logRequest(CommonUtils.decodeText("********** StopAIStreamRequest begin ******************"));
        FcmTokenListener.logPacket(getType(), getCommand(), CommonUtils.decodeText("opertypr"), this.packet6, "********** StopAIStreamRequest end ******************");
        return packetWriter;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        // Command 38 is the only value that separates this request from the other type 6 requests
        // here.
        return 38;
    }

}
