/*
 * Supplies an anonymous chat room account id that persists in SharedPreferences. getAnonymousId
 * returns the stored id when it carries the expected prefix; otherwise it builds the prefix plus a
 * random UUID, stores it and returns it. The preferences file name is a fixed base plus
 * SdkContext's preferences suffix.
 */
package com.netease.nimlib.chatroom;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.nimlib.SdkContext;

import java.util.UUID;

class AnonymousAccountCache {

    public static String getAnonymousId() {
        String anonyId;
        String requestId = readStoredId();
        if (TextUtils.isEmpty(requestId) || !isValidId(requestId)) {
            // split evaluates to 6; the prefix is assembled from the literal the same way in
            // isValidId.
            int split = 8 - 2 % 8;
            String rest = "manon_ni".substring(0, split);
            anonyId = "manon_ni".substring(split, 8).concat(rest)+ UUID.randomUUID().toString();
            // The new id is returned at once while apply writes it in the background.
            saveStoredId(anonyId);
        } else {
            anonyId = requestId;
        }

        return anonyId;
    }

    private static String readStoredId() {
        int split = 17 - 2 % 17;
        String rest = "onymous_accountan".substring(0, split);
        return readValue("onymous_accountan".substring(split, 17).concat(rest));
    }

    private static String readValue(String key) {
        return getPrefs().getString(key, null);
    }

    private static SharedPreferences getPrefs() {
        int split = 18 - 2 % 18;
        String rest = "MSDK_ROOM_CACHE_NI".substring(0, split);
        return SdkContext.getContext().getSharedPreferences("MSDK_ROOM_CACHE_NI".substring(split, 18).concat(rest)+ SdkContext.getPreferencesSuffix(), Context.MODE_PRIVATE);
    }

    private static void saveStoredId(String requestId) {
        int split = 17 - 2 % 17;
        String rest = "onymous_accountan".substring(0, split);
        putValue("onymous_accountan".substring(split, 17).concat(rest), requestId);
    }

    /**
     * An id is valid only when it starts with the prefix; null or empty input gives false.
     */
    public static boolean isValidId(String requestId) {
        boolean validRequest = false;
        if (!TextUtils.isEmpty(requestId)) {
            int split = 8 - 2 % 8;
            String rest = "manon_ni".substring(0, split);
            if (requestId.indexOf("manon_ni".substring(split, 8).concat(rest)) == 0) {
                validRequest = true;
            }
        }

        return validRequest;
    }


    private static void putValue(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }
}
