// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.pack.LengthCodec of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.pack;

public class LengthCodec {

    public static Object decode(Object header) {
        return null;
    }

    public static Object encode(Object bodyLength) {
        return null;
    }
}
