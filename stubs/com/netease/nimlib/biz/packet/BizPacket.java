// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.packet.BizPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.packet;

public class BizPacket extends com.netease.nimlib.biz.response.Response {
    public Object getReportInfo() {
        return null;
    }

    public Object getResultCode() {
        return null;
    }

    /** A chat room link's packet as it arrives: its header (which names the room). */
    public static class Event {
        public com.netease.nimlib.push.packet.Packet header;
    }

    public static class Header {
        public Object frame;
        public Object id;
        public Object timestamp;

        public com.netease.nimlib.push.packet.Packet packet;
        public short resCode;

        public Header() {
        }

        /** A header answering the request packet with the given result code (e.g. 408 on a timeout). */
        public static Header create(com.netease.nimlib.push.packet.Packet packet, short resCode) {
            Header header = new Header();
            header.packet = packet;
            header.resCode = resCode;
            return header;
        }
    }

    /** A packet as it arrives from the link: its header. */
    public static class Incoming {
        public com.netease.nimlib.push.packet.Packet header;
    }
}
