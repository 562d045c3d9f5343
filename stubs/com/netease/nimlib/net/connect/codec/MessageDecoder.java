// Stand-in for com.netease.nimlib.net.connect.codec.MessageDecoder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect.codec;

import java.nio.ByteBuffer;
import java.util.List;

public class MessageDecoder {

    public MessageDecoder() {
    }

    public void decode(ByteBuffer packetData, List<Object> objects) throws Exception {
    }

    public void handlerRemoved() {
    }
}
