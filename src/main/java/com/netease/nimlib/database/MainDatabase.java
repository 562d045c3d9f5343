/*
 * Main per-account database. It picks the encrypted or plain engine from a flag, then opens the
 * file at the path from buildPath with every registered table schema at version 18.
 */
package com.netease.nimlib.database;

import android.content.Context;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.database.encrypt.EncryptedDatabase;
import com.netease.nimlib.database.plain.PlainDatabase;
import com.netease.nimlib.database.sql.AbstractDatabase;
import com.netease.nimlib.database.sql.ReportingDatabase;

public class MainDatabase extends ReportingDatabase {

    public MainDatabase(Context context, String account, String secret, boolean encrypted) throws InstantiationException, IllegalAccessException {
        // The engine class is created by reflection, which is why the constructor declares the
        // reflective exceptions.
        super((AbstractDatabase) (encrypted ? EncryptedDatabase.class : PlainDatabase.class).newInstance(), account);

        String dbPath = buildPath(account, encrypted);
        open(context, dbPath, secret, TableSchemaRegistry.getAllSchemas(), 18);
    }

    /**
     * Joins the storage path and the account, then adds a file name and a suffix used only when
     * the file is encrypted. Plain and encrypted files therefore sit side by side under the same
     * account.
     */
    public static String buildPath(String account, boolean encrypted) {
        String path = SdkContext.getStoragePath() + CommonUtils.decodeText("/") + account;
        return String.format(CommonUtils.decodeText("/%s%s%s"), path, CommonUtils.decodeText("m_cache.dbni"), CommonUtils.decodeText(encrypted ? "nc.e" : ""));
    }
}
