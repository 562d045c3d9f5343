// draft: generated from the call sites
// Stand-in for com.netease.nimlib.database.sql.ReportingDatabase of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database.sql;

import android.content.Context;

public class ReportingDatabase {

    public ReportingDatabase() {
    }

    public ReportingDatabase(Object object) {
    }

    public ReportingDatabase(AbstractDatabase abstractDatabase, String string) {
    }

    public void open(Context context, String dbPath, String secret, Object schemas, Object version) {
    }

    public void open(Context context, String dbPath, String secret, Selection[] allSchemas, int value) {
    }

    public void setCallback(DatabaseCallback databaseCallback) {
    }
}
