/*
 * Holds one packet header and converts it to and from the wire through a(c.b writer) and a(f
 * reader). Both write and read the same order: e, a, b, c, the flag byte d, and then the short j
 * only when bit1 of d is set. Bit0 is set by e() and cleared by g(), and bit1 is set by f() or
 * b(short). h() gives 7 or 5 depending on bit1. g, h, i and f are local values that never go to
 * the wire but are copied by a().
 */
package com.netease.nimlib.push.packet;

import building.BuilderFactory;
import com.netease.nimlib.push.packet.b.b;
import com.netease.nimlib.push.packet.c.f;
import decoding.StringDecoder;
import joining.TextJoiner;
import unnamed.TextBuilderKt;

/**
 * 协议包头：字段的编码、解码与复制
 */
public class a_2 implements b {

    /**
     * Value given as cid in the constructor and returned by i().
     */
    private byte a;

    /**
     * Value given as ser and returned by j().
     */
    private byte b;

    /**
     * Value set as res and returned by k(); written as a short.
     */
    private short c;

    /**
     * 标志位：bit0 由 e()/g() 设置和清除，bit1 表示编码时带上 j
     */
    private byte d;

    /**
     * Value set as packetId, written first on encode and returned by n().
     */
    private int e;

    /**
     * 默认 200，经 b(short) 设置时同时置 bit1
     */
    private short j = (short) 200;

    private String f;

    private long g;

    private long h;

    private long i;

    public a_2() {
    }

    public a_2(byte cid, byte ser) {
        this.a = cid;
        this.b = ser;
    }

    /**
     * Resets only j, the flags and e; a, b, c, f and the times keep their values.
     */
    public void b() {
        j = 200;
        d = 0;
        e = 0;
    }

    ////////////////////////////////////个性接口////////////////////////////////////////

    public void a(int packetId) {
        this.e = packetId;
    }

    public void a(long sendTime) {
        this.g = sendTime;
    }

    public void b(long recvTime) {
        this.h = recvTime;
    }

    public void c(long deadline) {
        this.i = deadline;
    }

    public boolean c() {
        return (d & 1) != 0;
    }

    /**
     * 5 matches 1+1+2+1, the Java sizes of a, b, c and d, and 7 adds 2 for the short j; e is not
     * counted.
     */
    public int h() {
        return d() ? 7 : 5;
    }

    ///////////////////////////////////getter and setter/////////////////////////////////

    public void a(String token) {
        this.f = token;
    }

    public byte i() {
        return this.a;
    }

    @Override
    public void a(com.netease.nimlib.push.packet.c.b writer) {
        writer.b(this.e);
        writer.a(this.a);
        writer.a(this.b);
        writer.a(this.c);
        writer.a(this.d);
        // j is written only when bit1 is set, so a header with the default tag and no b(short)
        // call omits it.
        if (d()) {
            writer.a(this.j);
        }
    }

    @Override
    public void a(f reader) {
        e = reader.g();
        a = reader.c();
        b = reader.c();
        c = reader.j();
        d = reader.c();
        // The flag byte read from the wire replaces all of d; if its bit1 is clear, j keeps its
        // previous value, 200 or an earlier tag.
        if (d()) {
            j = reader.j();
        }
    }

    public void e() {
        this.d = (byte) (this.d | (byte) 0x01);
    }

    public void f() {
        this.d = (byte) (this.d | (byte) 0x02);
    }

    public boolean d() {
        return (d & 2) != 0;
    }

    public void g() {
        // The mask 0xfe clears only bit0 and leaves bit1 as it is.
        this.d = (byte) (this.d & (byte) 0xfe);
    }

    public byte j() {
        return this.b;
    }

    public void a(short res) {
        this.c = res;
    }

    public short k() {
        return this.c;
    }

    public byte m() {
        return this.d;
    }

    public int n() {
        return this.e;
    }

    /**
     * Setting bit1 here ensures an explicit tag is always encoded.
     */
    public void b(short tag) {
        this.j = tag;
        f();
    }

    public short l() {
        return j;
    }

    public String o() {
        return this.f;
    }

    public long p() {
        return this.g;
    }

    public long q() {
        return this.h;
    }

    public long r() {
        return this.i;
    }

    public a_2 a() {
        a_2 copyPacket = new a_2();
        copyPacket.a = this.a;
        copyPacket.b = this.b;
        copyPacket.c = this.c;
        copyPacket.d = this.d;
        copyPacket.e = this.e;
        copyPacket.j = this.j;
        // f is a String, so sharing the reference between copies is harmless.
        copyPacket.f = this.f;
        copyPacket.g = this.g;
        copyPacket.h = this.h;
        copyPacket.i = this.i;
        return copyPacket;
    }

    @Override
    public String toString() {
        StringBuilder sbuffer = new StringBuilder();
        sbuffer.append(StringDecoder.decode("cketHeader [SID Pa"));
        TextBuilderKt.appendIntAndDecoded(sbuffer, a, " CID  ,");
        TextBuilderKt.appendIntAndDecoded(sbuffer, b, " SER  ,");
        TextBuilderKt.appendIntAndDecoded(sbuffer, c, " RES  ,");
        TextBuilderKt.appendIntAndDecoded(sbuffer, j, " TAG  ,");
        // The flag byte is appended as a number, followed by e from n().
        sbuffer.append(d)
                .append(StringDecoder.decode(" LEN  ,"))
                .append(n());
        return TextJoiner.join("]", BuilderFactory.newBuilderWith(sbuffer.toString()));
    }
}
