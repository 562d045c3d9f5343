// Stand-in for the NIM IM SDK's packet header (not served by any registry): service and command
// ids, serial id, flags, result code, and the times and token that travel with a request. It writes
// and reads the same fields, in the same order, as the project's R8-named header
// (com.netease.nimlib.push.packet.a_2).
package com.netease.nimlib.push.packet;

import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class Packet {
    private static final byte FLAG_LOW = 0x01;
    private static final byte FLAG_RES = 0x02;

    private int packetId;
    private byte sid;
    private byte cid;
    private short serialId;
    private byte flags;
    private short tag;
    private short res = 200;
    private String token;
    private String roomId;
    private long sendTime;
    private long recvTime;
    private long deadline;
    private long ackTime;

    public Packet() {
    }

    public Packet(byte sid, byte cid) {
        this.sid = sid;
        this.cid = cid;
    }

    public byte getSid() {
        return sid;
    }

    public byte getServiceId() {
        return sid;
    }

    public byte getCid() {
        return cid;
    }

    public byte getCommandId() {
        return cid;
    }

    public byte getCommand() {
        return cid;
    }

    public short getSer() {
        return serialId;
    }

    public short getSerialId() {
        return serialId;
    }

    public void setSerialId(short serialId) {
        this.serialId = serialId;
    }

    public int getPacketId() {
        return packetId;
    }

    public byte getFlags() {
        return flags;
    }

    /** The body is packed (compressed) when this flag is set. */
    public boolean hasFlagLow() {
        return (flags & FLAG_LOW) != 0;
    }

    public void clearFlagLow() {
        flags &= ~FLAG_LOW;
    }

    public short getTag() {
        return tag;
    }

    public void setTag(short tag) {
        this.tag = tag;
    }

    public boolean hasTagFlag() {
        return tag != 0;
    }

    public short getRes() {
        return res;
    }

    public short getResCode() {
        return res;
    }

    /** Sets the result code; a header with one writes it after the flags. */
    public void setResCode(short res) {
        this.res = res;
        flags |= FLAG_RES;
    }

    public void setResult(short res) {
        setResCode(res);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** The chat room that a room link's packet belongs to. */
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public long getRecvTime() {
        return recvTime;
    }

    public void setRecvTime(long recvTime) {
        this.recvTime = recvTime;
    }

    /** Same as {@link #getRecvTime()}. */
    public long getReceiveTime() {
        return recvTime;
    }

    /** Same as {@link #setRecvTime(long)}: stamped when the packet arrives. */
    public void setReceiveTime(long receiveTime) {
        this.recvTime = receiveTime;
    }

    /** When the server's acknowledgement of this packet came back (0 until then). */
    public long getAckTime() {
        return ackTime;
    }

    public void setAckTime(long ackTime) {
        this.ackTime = ackTime;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    /** When the header was sent (its send time). */
    public long getTimestamp() {
        return sendTime;
    }

    public void writeTo(PacketWriter writer) {
        writer.putSize(packetId);
        writer.putByte(sid);
        writer.putByte(cid);
        writer.putShort(serialId);
        writer.putByte(flags);
        if ((flags & FLAG_RES) != 0) {
            writer.putShort(res);
        }
    }

    public void readFrom(PacketReader reader) {
        packetId = reader.readSize();
        sid = reader.readByte();
        cid = reader.readByte();
        serialId = reader.readShort();
        flags = reader.readByte();
        if ((flags & FLAG_RES) != 0) {
            res = reader.readShort();
        }
    }

    public void decode(PacketReader reader) {
        readFrom(reader);
    }

    @Override
    public String toString() {
        return "Packet{sid=" + sid + ", cid=" + cid + ", ser=" + serialId + ", res=" + res + "}";
    }
}
