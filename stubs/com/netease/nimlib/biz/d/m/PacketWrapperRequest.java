// Stand-in for com.netease.nimlib.biz.d.m.PacketWrapperRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.d.m;

public class PacketWrapperRequest {

    public Object getBody() {
        return null;
    }

    public Object getPacket2() {
        return null;
    }
}
