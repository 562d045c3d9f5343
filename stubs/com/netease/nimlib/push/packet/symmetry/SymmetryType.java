// Stand-in for com.netease.nimlib.push.packet.symmetry.SymmetryType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.symmetry;

public class SymmetryType {

    private static final java.util.Map<Integer, SymmetryType> CACHE = new java.util.HashMap<>();
    private final int value;

    private SymmetryType(int value) {
        this.value = value;
    }

    // One instance per value, so that two lookups of the same value give the same object.
    public static SymmetryType value(int symmetryType) {
        int code = symmetryType;
        synchronized (CACHE) {
            SymmetryType type = CACHE.get(code);
            if (type == null) {
                type = new SymmetryType(code);
                CACHE.put(code, type);
            }
            return type;
        }
    }
}
