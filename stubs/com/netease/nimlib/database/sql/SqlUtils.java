// draft: generated from the call sites
// Stand-in for com.netease.nimlib.database.sql.SqlUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database.sql;

public class SqlUtils {

    public static boolean escapeLikeSuffix(String string) {
        return false;
    }

    public static boolean escapeQuotes(String sessionId) {
        return false;
    }
}
