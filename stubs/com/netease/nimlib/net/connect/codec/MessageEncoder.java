// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.connect.codec.MessageEncoder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect.codec;

import java.nio.ByteBuffer;

public class MessageEncoder<T> {

    public MessageEncoder() {
    }

    public MessageEncoder(Class<Object> cValue) {
    }

    public ByteBuffer encode(Object message) throws Exception {
        return null;
    }
}
