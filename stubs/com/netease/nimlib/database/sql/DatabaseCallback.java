// Stand-in for com.netease.nimlib.database.sql.DatabaseCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database.sql;

public interface DatabaseCallback {

    void onEvent(AbstractDatabase database, int eventType);

    void onEvent(AbstractDatabase database, int eventType, int errorCode);
}
