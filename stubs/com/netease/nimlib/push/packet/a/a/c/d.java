// Stand-in for com.netease.nimlib.push.packet.a.a.c.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a set of DSA-style domain parameters: the prime p, the subgroup order q, the generator g and their validation parameters.
package com.netease.nimlib.push.packet.a.a.c;

import java.math.BigInteger;

public class d {
    private final BigInteger p;
    private final BigInteger q;
    private final BigInteger g;
    private final e validation;

    public d(BigInteger p, BigInteger q, BigInteger g, e validation) {
        this.p = p;
        this.q = q;
        this.g = g;
        this.validation = validation;
    }

    /** The prime p. */
    public BigInteger a() {
        return p;
    }

    /** The subgroup order q. */
    public BigInteger b() {
        return q;
    }

    /** The generator g. */
    public BigInteger c() {
        return g;
    }

    /** The validation parameters. */
    public e d() {
        return validation;
    }
}
