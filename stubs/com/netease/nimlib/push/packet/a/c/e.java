// Stand-in for com.netease.nimlib.push.packet.a.c.e of the NetEase NIM IM SDK (not served by any registry):
// packing of ints into bytes, big-endian.
package com.netease.nimlib.push.packet.a.c;

public class e {

    /** Writes each int of a into out from outOff on, four bytes each, high byte first. */
    public static void a(int[] a, byte[] out, int outOff) {
        for (int n : a) {
            out[outOff] = (byte) (n >>> 24);
            out[outOff + 1] = (byte) (n >>> 16);
            out[outOff + 2] = (byte) (n >>> 8);
            out[outOff + 3] = (byte) n;
            outOff += 4;
        }
    }
}
