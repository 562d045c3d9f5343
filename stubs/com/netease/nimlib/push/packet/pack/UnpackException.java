// Stand-in for the NIM IM SDK's unpack error (not served by any registry) under the name
// pack.UnpackException: a received frame can't be read.
package com.netease.nimlib.push.packet.pack;

public class UnpackException extends com.netease.nimlib.push.packet.c.g {
    public UnpackException(String message) {
        super(message);
    }
}
