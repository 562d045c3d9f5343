// Stand-in for com.netease.nimlib.push.packet.a.a.c.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a set of Diffie-Hellman parameters: the prime p, the generator g, the subgroup order q, the private value's bit length m,
// its exact length l (0 for none), the cofactor j and the validation parameters.
package com.netease.nimlib.push.packet.a.a.c;

import java.math.BigInteger;

public class b {
    private final BigInteger p;
    private final BigInteger g;
    private final BigInteger q;
    private final int m;
    private final int l;
    private final BigInteger j;
    private final c_2 validation;

    public b(BigInteger p, BigInteger g, BigInteger q, int m, int l, BigInteger j, c_2 validation) {
        this.p = p;
        this.g = g;
        this.q = q;
        this.m = m;
        this.l = l;
        this.j = j;
        this.validation = validation;
    }

    public BigInteger getP() {
        return p;
    }

    public BigInteger getG() {
        return g;
    }

    public BigInteger getQ() {
        return q;
    }

    public int getM() {
        return m;
    }

    public int getL() {
        return l;
    }

    public BigInteger getJ() {
        return j;
    }

    public c_2 getValidationParameters() {
        return validation;
    }
}
