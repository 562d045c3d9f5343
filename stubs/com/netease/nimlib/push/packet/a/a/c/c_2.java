// Stand-in for com.netease.nimlib.push.packet.a.a.c.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the validation parameters of a set of Diffie-Hellman parameters (the generation seed and counter).
package com.netease.nimlib.push.packet.a.a.c;

public class c_2 {
    private final byte[] seed;
    private final int counter;

    public c_2(byte[] seed, int counter) {
        this.seed = seed;
        this.counter = counter;
    }

    public byte[] getSeed() {
        return seed;
    }

    public int getCounter() {
        return counter;
    }
}
