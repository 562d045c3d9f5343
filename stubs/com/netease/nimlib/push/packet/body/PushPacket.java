// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.body.PushPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.body;

public class PushPacket {

    public PushPacket() {
    }

    public int getInt(int value) {
        return 0;
    }

    public int getInteger(int value) {
        return 0;
    }

    public long getLong(int value) {
        return 0;
    }

    public String getString(int value) {
        return null;
    }

    public boolean has(int value) {
        return false;
    }

    public boolean hasValue(int value) {
        return false;
    }

    public void put(int value, String accountId) {
    }

    public void put(int value, int chunkIndex) {
    }
}
