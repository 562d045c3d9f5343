/*
 * Computes the 32-byte SM3 hash, taking input as big-endian 4-byte words. b(byte[], int) packs
 * each word into the 16-word buffer b, and once sixteen are held d() expands them into d and runs
 * 64 rounds that fold into the eight-word state a. a(long) pads the last block with zeros and two
 * length words. a(byte[], int) calls the inherited b(), writes the state out through e.a, then
 * restores the initial state with c(). Copies made by e() or the copy constructor carry over the
 * state, the buffer and the word count.
 */
package com.netease.nimlib.push.packet.a.a.a;

import com.netease.nimlib.push.packet.a.c.d;
import com.netease.nimlib.push.packet.a.c.e;

/**
 * Description: 国密SM3-Hash算法
 */
public class b extends a {

    /**
     * Per-round constants, filled once when the class loads and shared by every instance.
     */
    private static final int[] e_3 = new int[64];
    /**
     * Expanded message words W0..W67; d() also reads d[i]^d[i+4] for i up to 63, which is why
     * there are 68 rather than 64.
     */
    private int[] d = new int[68];
    /**
     * Chaining state V: c() sets it to the SM3 initial value, and d() XORs each block's round
     * output into it.
     */
    private int[] a = new int[8];
    /**
     * Sixteen-word buffer for the block being filled.
     */
    private int[] b = new int[16];
    /**
     * Number of words currently in b; d() and c() both set it back to 0.
     */
    private int c;

    static {
        /**
         * Tj的变量          Tj的常量
         * 00≤j≤15          79CC4519
         * 16≤j≤63          7A879D8A
         */
        // 前16轮：常量循环左移 j 位
        for (int i = 0; i < 16; i++) {
            // For i = 0 Java masks the shift count 32 to 0, so the OR returns the constant
            // unrotated.
            e_3[i] = (0x79CC4519 << i) | (0x79CC4519 >>> (32 - i));
        }
        // 后48轮：常量循环左移 j mod 32 位
        for (int i = 16; i < 64; i++) {
            // For example, i = 40 gives n = 8; i = 32 gives n = 0, which the masked shift leaves
            // unrotated.
            int n = i % 32;
            e_3[i] = (0x7A879D8A << n) | (0x7A879D8A >>> (32 - n));
        }
    }


    /**
     * P0 permutation, applied to tt2 to form the new e in each round.
     */
    private int a(int X) {
        int a = X;
        int b = X << 9 | X >>> 23;
        int c = X << 17 | X >>> 15;
        return a ^ b ^ c;
    }

    /**
     * P1 permutation, used only in message expansion.
     */
    private int b(int X) {
        int a = X;
        int b = X << 15 | X >>> 17;
        int c = X << 23 | X >>> 9;
        return a ^ b ^ c;
    }

    /**
     * FF for rounds 0 to 15 (XOR); b(int,int,int) below is the majority form for rounds 16 to 63.
     */
    private int a(int x, int y, int z) {
        return x ^ y ^ z;
    }

    private int b(int b, int c, int d) {
        return (b & c) | (b & d) | (c & d);
    }

    /**
     * GG for rounds 0 to 15; d(int,int,int) is the choose form for rounds 16 to 63.
     */
    private int c(int b, int c, int d) {
        return b ^ c ^ d;
    }

    private int d(int b, int c, int d) {
        return (b & c) | (d & (~b));
    }

    public b() {
        c();
    }

    public b(b t) {
        super(t);
        a(t);
    }

    private void a(b t) {
        System.arraycopy(t.a, 0, this.a, 0, this.a.length);
        System.arraycopy(t.b, 0, this.b, 0, this.b.length);
        this.c = t.c;
    }

    @Override
    public void a(d t) {
        // Throws ClassCastException if t is not this class.
        b dig = (b) t;
        super.a(dig);
        a(dig);
    }

    @Override
    public int a() {
        return 32;
    }

    /**
     * 处理一个 4 字节的字
     *
     * @param array   大端字节数组
     * @param offSet  array数组中的偏移量
     */
    @Override
    public void b(byte[] array, int offSet) {
        // Bytes 0x01,0x02,0x03,0x04 become 0x01020304; the cast to int keeps only the low 32 bits.
        long n = 0;
        n |= (array[offSet] & 0xff) << 24;
        n |= (array[offSet + 1] & 0xff) << 16;
        n |= (array[offSet + 2] & 0xff) << 8;
        n |= (array[offSet + 3] & 0xff);
        b[c] = (int) n;
        // The sixteenth word completes a 64-byte block, which is compressed at once.
        if (++c >= 16)
            d();
    }

    @Override
    public int a(byte[] out, int outOff) {
        b();
        e.a(a, out, outOff);
        c();
        return a();
    }

    @Override
    public void d() {
        int i = 0, j = 0;
        for (; j < 16; j++) {
            d[j] = b[j];
        }
        // W[j] = P1(W[j-16]^W[j-9]^(W[j-3]<<<15)) ^ (W[j-13]<<<7) ^ W[j-6].
        for (j = 16; j < 68; j++) {
            int big = d[j - 3];
            int small = d[j - 13];
            int tmp1 = d[j - 16] ^ d[j - 9] ^ ((big << 15) | (big >>> 17));
            tmp1 = b(tmp1);
            d[j] = tmp1 ^ ((small << 7) | (small >>> 25)) ^ d[j - 6];
        }

        int a = this.a[0],
                b = this.a[1],
                c = this.a[2],
                d = this.a[3],
                e = this.a[4],
                f = this.a[5],
                g = this.a[6],
                h = this.a[7];

        int ss1, ss2, tt1, tt2;
        for (; i < 16; i++) {
            ss1 = (a << 12) | (a >>> 20);
            ss1 += e + e_3[i];
            ss1 = (ss1 << 7) | (ss1 >>> 25);
            ss2 = ss1 ^ ((a << 12) | (a >>> 20));

            // W'[i] is formed inline as d[i]^d[i+4] instead of being stored.
            tt1 = a(a, b, c) + d + ss2 + (this.d[i] ^ this.d[i + 4]);
            tt2 = c(e, f, g) + h + ss1 + this.d[i];

            h = g;
            g = (f << 19) | (f >>> 13);
            f = e;
            e = a(tt2);
            d = c;
            c = (b << 9) | (b >>> 23);
            b = a;
            a = tt1;
        }
        for (; i < 64; i++) {
            ss1 = (a << 12) | (a >>> 20);
            ss1 += e + e_3[i];
            ss1 = (ss1 << 7) | (ss1 >>> 25);
            ss2 = ss1 ^ ((a << 12) | (a >>> 20));

            tt1 = b(a, b, c) + d + ss2 + (this.d[i] ^ this.d[i + 4]);
            tt2 = d(e, f, g) + h + ss1 + this.d[i];

            h = g;
            g = (f << 19) | (f >>> 13);
            f = e;
            e = a(tt2);
            d = c;
            c = (b << 9) | (b >>> 23);
            b = a;
            a = tt1;
        }
        // XORs the round output into the previous state, so each block depends on every earlier
        // block.
        this.a[0] ^= a;
        this.a[1] ^= b;
        this.a[2] ^= c;
        this.a[3] ^= d;
        this.a[4] ^= e;
        this.a[5] ^= f;
        this.a[6] ^= g;
        this.a[7] ^= h;
        this.c = 0;
    }

    @Override
    public void c() {
        super.c();
        a[0] = 0x7380166f;
        a[1] = 0x4914b2b9;
        a[2] = 0x172442d7;
        a[3] = 0xda8a0600;
        a[4] = 0xa96f30bc;
        a[5] = 0x163138aa;
        a[6] = 0xe38dee4d;
        a[7] = 0xb0fb0e4e;
        c = 0;
    }

    @Override
    public d e() {
        return new b(this);
    }

    @Override
    public void a(long msgLength) {
        // With c at 15 one slot is left, too few for two length words, so it is zeroed and the
        // block compressed, which resets c to 0.
        if (c > 14) {
            b[c++] = 0;
            d();
        }

        while (c < 14) {
            b[c++] = 0;
        }
        // The high word goes to slot 14 and the low word to slot 15, leaving c at 16; this method
        // does not compress the full block itself.
        b[c++] = (int) (msgLength >>> 32);
        b[c++] = (int) msgLength;
    }
}
