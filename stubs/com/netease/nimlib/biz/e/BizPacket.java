// Stand-in for the NIM IM SDK's response base (not served by any registry): a received packet's
// header and result code, and the body that each response class reads in parse. Frame is a header
// with its unread body, as links and dispatchers pass them on.
package com.netease.nimlib.biz.e;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;

public class BizPacket extends com.netease.nimlib.biz.response.Response {
    public static class Frame {
        public Packet header;
        public PacketReader body;
        public int ackId;

        public Frame() {
        }

        public Frame(Packet header) {
            this.header = header;
        }

        /** A frame that carries only a result code: a request that failed before any reply. */
        public static Frame wrap(Packet header, short resCode) {
            Packet p = new Packet(header.getSid(), header.getCid());
            p.setSerialId(header.getSer());
            p.setResCode(resCode);
            return new Frame(p);
        }

        public boolean isValid() {
            return header != null && header.getRes() >= 0;
        }
    }

    public Packet packet;
    public int statusCode = 200;
    private int ackId;
    private com.netease.nimlib.report.model.BusinessInfo reportInfo;

    /** The business this response is tracked under; none unless one is set. */
    public com.netease.nimlib.report.model.BusinessInfo getReportInfo() {
        return reportInfo;
    }

    public void setReportInfo(com.netease.nimlib.report.model.BusinessInfo reportInfo) {
        this.reportInfo = reportInfo;
    }

    /** Reads the body; a response with no body reads nothing. */
    public PacketReader parse(PacketReader reader) throws Exception {
        return null;
    }

    public PacketReader decode(PacketReader reader) throws Exception {
        return parse(reader);
    }

    public com.netease.nimlib.push.packet.marshal.PacketReader unpack(com.netease.nimlib.push.packet.marshal.PacketReader reader) throws Exception {
        parse(reader);
        return null;
    }

    public Packet getPacket() {
        return packet;
    }

    public void setPacket(Packet packet) {
        this.packet = packet;
        if (packet != null) {
            this.statusCode = packet.getRes();
        }
    }

    public int getResponseCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isStatusOk() {
        return statusCode == 200;
    }

    public boolean isSuccess() {
        return isStatusOk();
    }

    public boolean isSuccessful() {
        return isStatusOk();
    }

    /** The service id of its header. */
    public byte getType() {
        return packet == null ? 0 : packet.getSid();
    }

    public int getAckId() {
        return ackId;
    }

    public void setAckId(int ackId) {
        this.ackId = ackId;
    }

    /** Handled off the caller's thread (none here). */
    public boolean isAsync() {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{header=" + packet + ", code=" + statusCode + "}";
    }
}
