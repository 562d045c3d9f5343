/*
 * Wraps a caller-built PushPacket as the body of a type 6, command 39 request, and logs it each
 * time the body is built.
 */
package com.netease.nimlib.biz.request.ai;

import app.dispatch.FcmTokenListener;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.push.packet.model.PushPacket;

public class AiStreamChunksRequest extends BaseRequest {

    /**
     * Kept by reference and final, so changes the caller makes to this packet before sending still
     * reach the body.
     */
    private final PushPacket packet3;

    public AiStreamChunksRequest(PushPacket data3) {
        this.packet3 = data3;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        // Each call makes a fresh PacketWriter and logs again, so a repeated build repeats the log
        // banners.
        packetWriter.write(this.packet3);
        NimLog.logRequest(CommonUtils.decodeText("********** GetAIStreamChunksRequest begin ******************"));
        FcmTokenListener.logPacket(getType(), getCommand(), CommonUtils.decodeText("opertypr"), this.packet3, "********** GetAIStreamChunksRequest end ******************");
        return packetWriter;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 39;
    }
}
