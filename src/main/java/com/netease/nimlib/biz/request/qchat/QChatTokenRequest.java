/*
 * Builds a token request whose only content is the client's IP protocol preference, under type 24
 * and command 1. The built packet is written to the log before it is returned.
 */
package com.netease.nimlib.biz.request.qchat;

import StringDecoder.StringDecoder;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.net.lbs.IPVersion;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class QChatTokenRequest extends BaseRequest {
    @Override
    public PacketWriter buildPacket() {
        PushPacket pp = new PushPacket();
        // ANY gives 2, IPV6 gives 1, and any other version, or missing options, gives 0. Each
        // branch checks for null options first, so missing SDK options fall back to 0 instead of
        // throwing.
        if (SdkContext.getOptions() == null || SdkContext.getOptions().ipProtocolVersion != IPVersion.ANY) {
            if (SdkContext.getOptions() == null || SdkContext.getOptions().ipProtocolVersion != IPVersion.IPV6) {
                pp.putInt(1, 0);
            } else {
                pp.putInt(1, 1);
            }
        } else {
            pp.putInt(1, 2);
        }
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.putPushPacket(pp);
        // These log lines wrap a dump of the packet and do not change what is sent.
        NimLog.logLine(StringDecoder.decode("********** QChatTokenRequest begin ******************"));
        NimLog.logPacket(getType(), getCommand(), StringDecoder.decode("operty = pr") + pp.toString());
        NimLog.logLine(StringDecoder.decode("********** QChatTokenRequest end ******************"));
        return packetWriter;
    }

    @Override
    public byte getType() {
        return (byte) 24;
    }

    @Override
    public byte getCommand() {
        return (byte) 1;
    }
}
