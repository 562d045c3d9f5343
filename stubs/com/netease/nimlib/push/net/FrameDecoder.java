// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.net.FrameDecoder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net;

public class FrameDecoder {
    public Object bodyLength;
    public int header;
    public Object lengthSize;
    public int packetSize;

    public FrameDecoder() {
    }
}
