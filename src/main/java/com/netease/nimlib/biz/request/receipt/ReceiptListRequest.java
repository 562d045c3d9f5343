/*
 * Sends a list of receipt ids with an operation byte and a channel byte, under type 4 and command
 * 5. All values arrive through setters, which must run before buildPacket.
 */
package com.netease.nimlib.biz.request.receipt;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.util.List;

public class ReceiptListRequest extends BaseRequest {
    private List<Long> msgIds;
    private byte opType;
    private byte channel;
    private int caseId;

    public void setOpType(byte opType) {
        this.opType = opType;
    }

    @Override
    public byte getType() {
        return (byte) 4;
    }

    public void setMsgIds(List<Long> msgIds) {
        this.msgIds = msgIds;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    /** The sync case that asked for these receipts; it stays on the request, not on the wire. */
    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public byte getCommand() {
        return (byte) 5;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter pw = new PacketWriter();
        pw.putByte(this.opType);
        pw.putByte(this.channel);
        // setMsgIds must be called first, or a null list throws here. Each id is then written as a
        // long, in list order, after the two header bytes.
        pw.putSize(this.msgIds.size());
        for (Long msgId : this.msgIds) {
            pw.putLong(msgId.longValue());
        }
        return pw;
    }
}
