/*
 * Per-account message database. It picks the encrypted or plain engine from a flag, installs a
 * forwarding callback, and opens its file with the message schemas and their version. buildPath
 * gives the same kind of account path as MainDatabase but a different file name.
 */
package com.netease.nimlib.database;

import android.content.Context;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.database.encrypt.EncryptedDatabase;
import com.netease.nimlib.database.plain.PlainDatabase;
import com.netease.nimlib.database.sql.AbstractDatabase;
import com.netease.nimlib.database.sql.DatabaseCallback;
import com.netease.nimlib.database.sql.ReportingDatabase;

public class MsgDatabase extends ReportingDatabase {

    public MsgDatabase(Context context, String account, String secret, boolean encrypted) throws InstantiationException, IllegalAccessException {
        super(encrypted ? new EncryptedDatabase() : new PlainDatabase());
        // The delegate is built around null, so none of the events it receives are passed on.
        setCallback(new DatabaseListenerDelegate(null));

        String dbPath = buildPath(account, encrypted);
        open(context, dbPath, secret, MsgSchemas.getSchemas(), MsgSchemas.getVersion());
    }

    /**
     * Encrypted and plain files differ only by the suffix added when encrypted is true.
     */
    public static String buildPath(String account, boolean encrypted) {
        String path = SdkContext.getStoragePath() + CommonUtils.decodeText("/") + account;
        return String.format(CommonUtils.decodeText("/%s%s%s"), path, CommonUtils.decodeText("g.dbms"), CommonUtils.decodeText(encrypted ? "nc.e" : ""));
    }

    /**
     * 对databaseCallback需做代理
     */
    public static class DatabaseListenerDelegate implements DatabaseCallback {

        /**
         * The callback events are passed to when it is not null.
         */
        private DatabaseCallback delegate;

        public DatabaseListenerDelegate(DatabaseCallback delegate) {
            this.delegate = delegate;
        }

        /**
         * Forwards the event only when a delegate is set.
         */
        @Override
        public void onEvent(AbstractDatabase database, int eventType) {
            if (delegate != null) {
                delegate.onEvent(database, eventType);
            }
        }

        /**
         * Unlike the two-argument form, this one drops events whose database is null, even when a
         * delegate is set.
         */
        @Override
        public void onEvent(AbstractDatabase database, int eventType, int errorCode) {
            if (database == null) return;
            // 告知上层
            if (delegate != null) {
                delegate.onEvent(database, eventType, errorCode);
            }
        }
    }
}
