// Stand-in for the NIM IM SDK's unpack error (not served by any registry) under the name
// marshal.PacketException: a received frame can't be read.
package com.netease.nimlib.push.packet.marshal;

public class PacketException extends com.netease.nimlib.push.packet.c.g {
    public PacketException(String message) {
        super(message);
    }
}
