/*
 * A content provider whose only working entry point is insert, used to trigger a cloud config
 * refresh; query and getType return null and delete and update return 0. insert applies the
 * refresh inline when ConfigManager.appInfo is set and otherwise hands the provider, uri and
 * values to a ConfigWriteTask on BackgroundExecutor. The refresh reads a stored config string from
 * LoudConfigStore and passes it to ConfigManager.applyConfig, so the inserted values are only
 * checked for null and are not themselves applied.
 */
package com.jalsazo.lib.cloudconfig.ipc;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import strings.StringDecoder;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import app.config4.LoudConfigStore;
import app.thread.BackgroundExecutor;
import provider.ConfigWriteTask;

import text.StringUtils;

public final class ConfigProvider extends ContentProvider {
    public static final int UPDATE_CODE = 0;

    /**
     * Returns early when the uri path is null, blank or does not contain the decoded marker, then
     * again when values is null; only after both checks is the store read.
     */
    public static void handleConfigUpdate(Uri uri, ContentValues values) {
        String path;
        if ((path = uri.getPath()) == null
                || StringUtils.isBlank(path)
                || !StringUtils.contains(path, StringDecoder.decode("tch_updatefe"), false)) {
            return;
        }
        if (values == null) {
            return;
        }
        // The key and default both come from StringDecoder; the result is applied only when it is
        // non-null and not blank, so an empty store changes nothing.
        String config = LoudConfigStore.instance.getString(
                StringDecoder.decode("cal_cloud_configlo"),
                StringDecoder.decode(""));
        if (config != null && !StringUtils.isBlank(config)) {
            ConfigManager.applyConfig(config);
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // A set appInfo means the config manager can take the update now; otherwise the work is
        // deferred to a background task. Both paths return null, so callers get no inserted row
        // uri.
        if (ConfigManager.appInfo != null) {
            handleConfigUpdate(uri, values);
        } else {
            ConfigWriteTask configWriteTask = new ConfigWriteTask(this, uri, values);
            BackgroundExecutor.execute(configWriteTask);
        }
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
