// draft: generated from the call sites
// Stand-in for com.netease.nimlib.database.sql.AbstractDatabase of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database.sql;

import android.content.Context;

public class AbstractDatabase {

    public static String getDbPath(Context context, String accountId) {
        return null;
    }
}
