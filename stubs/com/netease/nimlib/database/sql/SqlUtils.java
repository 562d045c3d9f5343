// Stand-in for com.netease.nimlib.database.sql.SqlUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database.sql;

public class SqlUtils {

    // A keyword as the quoted pattern of a LIKE that matches text containing it: its quotes
    // doubled, the LIKE wildcards % and _ escaped with /, and the ESCAPE clause after it.
    public static String escapeLikeSuffix(String string) {
        String text = string == null ? "" : string;
        String escaped = text.replace("/", "//").replace("'", "''").replace("%", "/%").replace("_", "/_");
        return "'%" + escaped + "%' escape '/'";
    }

    // The text with its single quotes doubled, to sit inside quotes in SQL.
    public static String escapeQuotes(String sessionId) {
        return sessionId == null ? "" : sessionId.replace("'", "''");
    }
}
