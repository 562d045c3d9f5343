// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.asymmetric.AsymmetricType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.asymmetric;

public class AsymmetricType {
    public static final AsymmetricType RSA = new AsymmetricType();
    public static final AsymmetricType SM2 = new AsymmetricType();

    public static com.netease.nimlib.push.packet.asymmetric.AsymmetricType value(int asymmetricType) {
        return null;
    }
}
