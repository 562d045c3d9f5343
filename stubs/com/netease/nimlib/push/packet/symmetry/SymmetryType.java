// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.symmetry.SymmetryType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.symmetry;

public class SymmetryType {

    public static com.netease.nimlib.push.packet.symmetry.SymmetryType value(int symmetryType) {
        return null;
    }
}
