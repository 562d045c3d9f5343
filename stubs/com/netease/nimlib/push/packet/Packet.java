// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.Packet of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet;

import com.netease.nimlib.push.packet.codec.PacketReader;

public class Packet {

    public Packet() {
    }

    public Packet(byte type, byte command) {
    }
    private Object deadline;
    private Object recvTime;
    private Object sendTime;
    private short serialId;
    private Object token;

    public void clearFlagLow() {
    }

    public void decode(PacketReader header) {
    }

    public int getCid() {
        return 0;
    }

    public int getCommand() {
        return 0;
    }

    public byte getCommandId() {
        return 0;
    }

    public Object getDeadline() {
        return deadline;
    }

    public Object getRecvTime() {
        return recvTime;
    }

    public Object getSendTime() {
        return sendTime;
    }

    public byte getSer() {
        return 0;
    }

    public short getSerialId() {
        return serialId;
    }

    public byte getServiceId() {
        return 0;
    }

    public byte getSid() {
        return 0;
    }

    public int getTag() {
        return 0;
    }

    public long getTimestamp() {
        return 0;
    }

    public Object getToken() {
        return token;
    }

    public boolean hasFlagLow() {
        return false;
    }

    public boolean hasTagFlag() {
        return false;
    }

    public void readFrom(PacketReader frame) {
    }

    public void setDeadline(Object deadline) {
        this.deadline = deadline;
    }

    public void setRecvTime(Object recvTime) {
        this.recvTime = recvTime;
    }

    public void setResCode(short sValue) {
    }

    public void setResult(short sValue) {
    }

    public void setSendTime(Object sendTime) {
        this.sendTime = sendTime;
    }

    public void setSerialId(short sValue) {
        this.serialId = sValue;
    }

    public void setTag(Object object) {
    }

    public void setTag(short sValue) {
    }

    public void setToken(Object token) {
        this.token = token;
    }
}
