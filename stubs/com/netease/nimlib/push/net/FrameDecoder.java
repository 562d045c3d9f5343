// Stand-in for com.netease.nimlib.push.net.FrameDecoder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the state of a length-prefixed frame being read: the first four bytes, the body length they give, the size of
// the length field and the whole frame's size; reset() starts the next frame.
package com.netease.nimlib.push.net;

public class FrameDecoder {
    public int bodyLength;
    public byte[] header = new byte[4];
    public int lengthSize;
    public int packetSize;

    public FrameDecoder() {
    }

    public void reset() {
        bodyLength = 0;
        lengthSize = 0;
        packetSize = 0;
    }
}
