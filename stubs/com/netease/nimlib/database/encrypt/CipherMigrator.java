// draft: generated from the call sites
// Stand-in for com.netease.nimlib.database.encrypt.CipherMigrator of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database.encrypt;

import android.content.Context;

public class CipherMigrator {

    public static boolean migrate(String appContext, String account, String dbSecret) {
        return false;
    }

    public static boolean migrate(Context appContext, String account, String dbSecret) {
        return false;
    }
}
