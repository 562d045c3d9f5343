// Stand-in for com.netease.nimlib.push.net.lbs.ipstack.Mode of the NetEase NIM IM SDK (not served by any registry):
// an IP stack mode, its value being its place in the list, with the members that the project calls.
package com.netease.nimlib.push.net.lbs.ipstack;

public enum Mode {
    V4,
    V6;

    public int getValue() {
        return ordinal();
    }
}
