// Stand-in for com.netease.nimlib.database.sql.AbstractDatabase of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database.sql;

import android.content.Context;

import java.io.File;

public class AbstractDatabase {

    /** The file of the named database in the app's database directory (its folders are made). */
    public static String getDbPath(Context context, String accountId) {
        File file = context.getDatabasePath(accountId);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return file.getPath();
    }
}
