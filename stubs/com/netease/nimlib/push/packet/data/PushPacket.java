// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.data.PushPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.data;

public class PushPacket {

    public PushPacket() {
    }

    public int getInt(int value) {
        return 0;
    }

    public long getLong(int value) {
        return 0;
    }

    public String getString(int value) {
        return null;
    }

    public void putInt(int value, int value1) {
    }

    public void putLong(int value, long longValue) {
    }

    public void putString(int value, String first) {
    }
}
