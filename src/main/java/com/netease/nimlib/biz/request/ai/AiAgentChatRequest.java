/*
 * Sends a caller-built PushPacket unchanged as the body of a type 6, command 35 request, and logs
 * it as the body is built.
 */
package com.netease.nimlib.biz.request.ai;

import app.dispatch.FcmTokenListener;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * 与ai聊天的基础请求
 */
public class AiAgentChatRequest extends BaseRequest {

    private final PushPacket packet2;
    public AiAgentChatRequest(PushPacket data2) {
        packet2 = data2;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        // The packet is written as the caller built it, and nothing here adds fields; the begin
        // banner goes to NimLog, and the type, command, packet and end banner go to
        // FcmTokenListener.logPacket.
        packetWriter.write(packet2);
        NimLog.logRequest(CommonUtils.decodeText("********** AIAgentChatRequest begin ******************"));
        FcmTokenListener.logPacket(getType(), getCommand(), CommonUtils.decodeText("opertypr"), packet2, "********** AIAgentChatRequest end ******************");
        return packetWriter;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 35;
    }

}
