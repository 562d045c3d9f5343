// Stand-in for com.netease.nimlib.sdk.ai.enums.NIMAIModelType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.enums;

public class NIMAIModelType {

    private static final java.util.Map<Integer, NIMAIModelType> CACHE = new java.util.HashMap<>();
    private final int value;

    private NIMAIModelType(int value) {
        this.value = value;
    }

    // One instance per value, so that two lookups of the same value give the same object.
    public static NIMAIModelType typeOfValue(Object integer) {
        int code = integer instanceof Number ? ((Number) integer).intValue() : 0;
        synchronized (CACHE) {
            NIMAIModelType type = CACHE.get(code);
            if (type == null) {
                type = new NIMAIModelType(code);
                CACHE.put(code, type);
            }
            return type;
        }
    }
}
