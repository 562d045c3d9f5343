// Stand-in for the NIM IM SDK's unpack error (R8 name push.packet.c.g; no registry serves the SDK):
// a packet body ended before what was read from it.
package com.netease.nimlib.push.packet.c;

public class g extends RuntimeException {
    public g(String message) {
        super(message);
    }
}
