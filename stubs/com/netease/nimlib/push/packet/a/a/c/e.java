// Stand-in for com.netease.nimlib.push.packet.a.a.c.e of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the validation parameters of a set of DSA-style domain parameters (the generation seed and counter).
package com.netease.nimlib.push.packet.a.a.c;

public class e {
    private final byte[] seed;
    private final int counter;

    public e(byte[] seed, int counter) {
        this.seed = seed;
        this.counter = counter;
    }

    /** The counter. */
    public int a() {
        return counter;
    }

    /** The seed. */
    public byte[] b() {
        return seed;
    }
}
