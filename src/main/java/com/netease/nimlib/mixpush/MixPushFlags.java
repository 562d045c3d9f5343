/*
 * Reports whether a push payload map is flagged: it reads one fixed key and returns true only when
 * the value is exactly "1".
 */
package com.netease.nimlib.mixpush;

import java.util.Map;

public class MixPushFlags {

    public static boolean isPushFlagSet(Map<String, String> payload) {
        if (payload == null) {
            return false;
        }

        // split is 3 - (2 % 3) = 1, so the key is the literal with its last two characters moved
        // to the front. A null payload or a missing key gives false.
        int split = 3 - 2 % 3;
        String value = payload.get("mni".substring(split, 3).concat("mni".substring(0, split)));
        return "1".equals(value);
    }

}
