// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.pack.PushPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.pack;

public class PushPacket {

    public int getInteger(int value) {
        return 0;
    }

    public String getString(int value) {
        return null;
    }

    public boolean has(int value) {
        return false;
    }
}
