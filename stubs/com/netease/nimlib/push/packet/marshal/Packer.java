// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.marshal.Packer of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.marshal;

public class Packer {

    public Packer() {
    }

    public byte getBuffer() {
        return 0;
    }
}
