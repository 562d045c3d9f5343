/*
 * Builds the enter-room request (type 0x0d, command 0x02). The body is a one-byte login type
 * followed by two keyed packets, the login tag and then the request tag. buildPacket then logs
 * each of the three values separately between begin and end banners.
 */
package com.netease.nimlib.chatroom.request;

import app.dispatch.FcmTokenListener;
import thumbnail.StringDecoder;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class EnterRoomRequest extends BaseRequest {
    private byte type;
    private PushPacket loginTag;
    private PushPacket reqTag;

    public EnterRoomRequest(int type, PushPacket loginTag, PushPacket reqTag) {
        // Narrowing the int to a byte keeps only its low eight bits, so a type of 258 would be
        // sent as 2.
        this.type = (byte) type;
        this.loginTag = loginTag;
        this.reqTag = reqTag;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();

        packetWriter.put(type);
        packetWriter.put(loginTag);
        packetWriter.put(reqTag);

        NimLog.log(StringDecoder.decode("********** enter room request begin ******************"));
        // Casting the byte back to int prints it as a signed value, so a type of 200 would be
        // logged as -56.
        NimLog.logRequest(getType(), getCommand(), StringDecoder.decode("pe = ty") + (int) type);
        NimLog.logRequestPacket(getType(), getCommand(), StringDecoder.decode("atRoomLoginTagch"), loginTag);
        FcmTokenListener.logPacket(getType(), getCommand(), StringDecoder.decode("ginReqTaglo"), reqTag, "********** enter room request end ******************");

        return packetWriter;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x02;
    }
}
