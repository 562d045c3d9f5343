// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.response.BizPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;

public class BizPacket {
    public Object header;

    public BizPacket() {
    }

    public PacketReader parse(PacketReader frame) throws Exception {
        return null;
    }

    public int getCaseId() {
        return 0;
    }

    public String getCode() {
        return null;
    }

    public int getCommandId() {
        return 0;
    }

    public Packet getHeader() {
        return null;
    }

    public Packet getPacket() {
        return null;
    }

    public int getReportType() {
        return 0;
    }

    public Object getRequestInfo() {
        return null;
    }

    public short getResCode() {
        return 0;
    }

    public int getResponseCode() {
        return 0;
    }

    public int getType() {
        return 0;
    }

    public boolean isSuccess() {
        return false;
    }

    public static class Parts {
        public Object body;
        public Object header;
        public int type;
    }
}
