// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.property.PropertyPack of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.property;

public class PropertyPack {

    public PropertyPack() {
    }

    public int getInteger(int value) {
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

    public void put(int value, String attachStr) {
    }

    public void put(int value, int value1) {
    }

    public void put(int value, Double x) {
    }
}
