// Stand-in for com.netease.nimlib.sdk.msg.constant.RevokeType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.constant;

public class RevokeType {

    private static final java.util.Map<Integer, RevokeType> CACHE = new java.util.HashMap<>();
    private final int value;

    private RevokeType(int value) {
        this.value = value;
    }

    // One instance per value, so that two lookups of the same value give the same object.
    public static RevokeType typeOfValue(int revokeType) {
        int code = revokeType;
        synchronized (CACHE) {
            RevokeType type = CACHE.get(code);
            if (type == null) {
                type = new RevokeType(code);
                CACHE.put(code, type);
            }
            return type;
        }
    }
}
