// Stand-in for com.netease.nimlib.biz.response.BizPacket of the NetEase NIM IM SDK (not served by any registry):
// a response with the packet (header) that it answers and that packet's result code, with the members that the project calls.
// It is a Response, as task executors take them, through the SDK's response base (biz.e.BizPacket),
// which registries and dispatchers take.
package com.netease.nimlib.biz.response;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;

public class BizPacket extends com.netease.nimlib.biz.e.BizPacket {
    /** The header of the packet that this answers (the same packet as getPacket()). */
    public Packet header;


    public BizPacket() {
    }

    public PacketReader parse(PacketReader frame) throws Exception {
        return null;
    }

    public int getCaseId() {
        return 0;
    }

    /** The result code of the packet that this answers. */
    public short getCode() {
        return getResCode();
    }

    /** The command id of the packet that this answers. */
    public byte getCommandId() {
        return packet == null ? 0 : packet.getCommandId();
    }

    public Packet getHeader() {
        return packet;
    }

    public Packet getPacket() {
        return packet;
    }

    public void setPacket(Packet packet) {
        super.setPacket(packet);
        this.header = packet;
    }

    public void setFrame(Packet packet) {
        super.setPacket(packet);
        this.header = packet;
    }

    /** The packet's result code is 200. */
    public boolean isStatusOk() {
        return packet != null && packet.getResCode() == 200;
    }

    public short getSequence() {
        return packet == null ? 0 : packet.getSerialId();
    }

    public long getTimestamp() {
        return packet == null ? 0 : packet.getTimestamp();
    }

    public int getReportType() {
        return 0;
    }

    /** The packet (header) of the request that this answers: its room, serial id and result code. */
    public Packet getRequestInfo() {
        return packet;
    }

    public short getResCode() {
        return packet == null ? 0 : packet.getResCode();
    }

    public int getResponseCode() {
        return getResCode();
    }

    public boolean isSuccess() {
        return isStatusOk();
    }

    /** A packet split into its header and body, as it crosses to another process. */
    public static class Parts {
        public com.netease.nimlib.push.packet.codec.PacketReader body;
        public com.netease.nimlib.push.packet.Packet header;
        public int type;
    }
}
