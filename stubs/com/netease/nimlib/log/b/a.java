// Stand-in for com.netease.nimlib.log.b.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log.b;

import android.util.Log;

public class a {

    // Whether debug logging is on for the SDK's tag.
    public static boolean a() {
        return Log.isLoggable("NIM", Log.DEBUG);
    }

    // A secret (the database encryption key) as it may be logged: masked but for its length.
    public static Object a(Object databaseEncryptKey) {
        if (databaseEncryptKey == null) {
            return null;
        }
        String key = String.valueOf(databaseEncryptKey);
        StringBuilder masked = new StringBuilder(key.length());
        for (int i = 0; i < key.length(); i++) {
            masked.append('*');
        }
        return masked.toString();
    }
}
