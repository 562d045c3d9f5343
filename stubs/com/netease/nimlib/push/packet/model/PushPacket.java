// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.model.PushPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.model;

public class PushPacket {

    public PushPacket() {
    }

    public int getInt(int value) {
        return 0;
    }

    public String getInteger(int value) {
        return null;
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

    public void put(int value, Object token) {
    }

    public void put(int value, int reconnect) {
    }

    public void putField(int value, String extra) {
    }

    public void putInt(int value, int tp) {
    }

    public void putInt(int value, Object method) {
    }

    public void putLong(int value, long id) {
    }

    public void putString(int value, String item) {
    }

    public void putString(int value, CharSequence zone) {
    }

    public int readInt(int value) {
        return 0;
    }

    public String readString(int value) {
        return null;
    }
}
