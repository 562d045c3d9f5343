// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.attr.PushPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.attr;

public class PushPacket {

    public Object getString(int value) {
        return null;
    }
}
