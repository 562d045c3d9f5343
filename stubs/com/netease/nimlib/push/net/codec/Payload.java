// Stand-in for com.netease.nimlib.push.net.codec.Payload of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net.codec;

import java.nio.ByteBuffer;

public class Payload {

    public Payload(Object header, ByteBuffer buffer) {
    }
}
