// Stand-in for com.netease.nimlib.net.quic.Frame of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.quic;

public class Frame {

    public Frame() {
    }
}
