// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.property.PushPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.property;

public class PushPacket {

    public PushPacket() {
    }

    public int getInt(int value) {
        return 0;
    }

    public int getInteger(int value) {
        return 0;
    }

    public Long getLong(int value) {
        return null;
    }

    public String getString(int dataIndex) {
        return null;
    }

    public boolean has(int value) {
        return false;
    }

    public void put(int value, long networkClass) {
    }

    public void put(int dataIndex, Object sdkToken) {
    }

    public void putInt(int value, int value1) {
    }

    public void putLong(int value, long timestamp) {
    }

    public void putString(int value, String sessionId) {
    }
}
