// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.marshal.PushPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.marshal;

public class PushPacket {

    public PushPacket() {
    }

    public long getInteger(int value) {
        return 0;
    }

    public Object getLong(int value) {
        return null;
    }

    public String getString(int value) {
        return null;
    }

    public boolean has(int value) {
        return false;
    }

    public void put(int value, String antiSpamTag) {
    }

    public void put(int value, double version) {
    }

    public void put(int value, Long from) {
    }

    public void put(int value, Integer limit) {
    }
}
