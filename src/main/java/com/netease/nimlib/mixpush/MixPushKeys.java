/*
 * Keeps a static set of payload keys. The class initializer fills it once, at class load, with a
 * single key built by rotating a literal.
 */
package com.netease.nimlib.mixpush;

import java.util.HashSet;

public class MixPushKeys {

    private static final HashSet<String> KEYS = new HashSet<>();

    static {
        int split = 3 - 2 % 3;
        KEYS.add("mni".substring(split, 3).concat("mni".substring(0, split)));
    }

    /**
     * Returns the shared set itself, so anything a caller adds or removes is seen by every other
     * caller.
     */
    public static HashSet<String> getKeys() {
        return KEYS;
    }

}
