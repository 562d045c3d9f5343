// Stand-in for com.netease.nimlib.push.packet.a.a.a.a of the NetEase NIM IM SDK (not served by any registry):
// the base of the SDK's 32-bit-word hash digests (SM3 in b): it gathers input bytes into big-endian
// words for the subclass, counts the message length and pads the message at the end.
package com.netease.nimlib.push.packet.a.a.a;

import com.netease.nimlib.push.packet.a.c.d;

public abstract class a implements d {
    private final byte[] word = new byte[4];
    private int wordOff;
    private long byteCount;

    protected a() {
        wordOff = 0;
    }

    protected a(a t) {
        a(t);
    }

    /** Copies the buffered bytes and the length count of t. */
    protected void a(a t) {
        System.arraycopy(t.word, 0, word, 0, word.length);
        wordOff = t.wordOff;
        byteCount = t.byteCount;
    }

    /** Adds one byte of input. */
    public void a(byte in) {
        word[wordOff++] = in;
        if (wordOff == word.length) {
            b(word, 0);
            wordOff = 0;
        }
        byteCount++;
    }

    /** Adds len bytes of input from in at off. */
    public void a(byte[] in, int off, int len) {
        for (int i = 0; i < len; i++) {
            a(in[off + i]);
        }
    }

    /** Pads the message (a 1 bit, zeros, the bit length) and processes the last block. */
    public void b() {
        long bitLength = byteCount << 3;
        a((byte) 128);
        while (wordOff != 0) {
            a((byte) 0);
        }
        a(bitLength);
        d();
    }

    /** Clears the buffered bytes and the length count. */
    public void c() {
        byteCount = 0;
        wordOff = 0;
        for (int i = 0; i < word.length; i++) {
            word[i] = 0;
        }
    }

    /** Takes one 4-byte big-endian word of input. */
    public abstract void b(byte[] in, int off);

    /** Puts the message length (in bits) into the last block. */
    public abstract void a(long bitLength);

    /** Processes one full block. */
    public abstract void d();

    /** The digest size in bytes. */
    public abstract int a();

    /** Finishes, writes the digest into out at off and resets; returns the digest size. */
    public abstract int a(byte[] out, int off);
}
