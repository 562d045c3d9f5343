/*
 * Base for outgoing requests: subclasses supply the body through buildPacket and the type and
 * command bytes, while this class keeps a lazily built Packet, a free-form payload, an index and a
 * cancelled flag that callers set and read around sending.
 */
package com.netease.nimlib.biz.request;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.nio.ByteBuffer;

public abstract class BaseRequest extends Request {
    private Packet packet;
    private Object payload;
    private int index = 0;
    private boolean cancelled = false;

    public static class PacketBuffer {
        public Packet packet;
        public ByteBuffer buffer;

        public PacketBuffer(Packet packet, ByteBuffer byteBuffer) {
            this.packet = packet;
            this.buffer = byteBuffer;
        }
    }

    public abstract PacketWriter buildPacket();

    public abstract byte getCommand();

    public Object getPayload() {
        return this.payload;
    }

    public abstract byte getType();

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPayload(Object obj) {
        this.payload = obj;
    }

    public int getIndex() {
        return this.index;
    }

    /** A request always goes in one piece, so it is its own last chunk. */
    public boolean isLast() {
        return true;
    }

    public Packet getPacket() {
        // Built once on the first call from getType and getCommand and then reused, so both must
        // return fixed values for a given request.
        if (this.packet == null) {
            this.packet = new Packet(getType(), getCommand());
        }
        return this.packet;
    }

    @Override
    public String toString() {
        byte type = getType();
        byte command = getCommand();
        // Type and command are printed as numbers, for example 6 and 35 for the AI agent chat
        // request.
        return CommonUtils.decodeText("quest [SID Re") + ((int) type) + CommonUtils.decodeText(" CID  ,") + ((int) command) + CommonUtils.decodeText("]");
    }
}
