/*
 * Gives callers a per-name handle for reading and writing string values through a content
 * provider, using URIs built by ProviderUris. getInstance caches one client per name. Each call
 * builds a URI from the name, the key and a numeric type code, then sends a ContentValues update
 * or a query through the context's ContentResolver. updateValue and queryValue use type code 1 and
 * saveValue uses 6. queryValue falls back to the caller's default when no row comes back.
 */
package com.netease.nimlib.ipc.cp.client;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.netease.nimlib.ipc.cp.uri.ProviderUris;

import java.util.HashMap;
import java.util.Map;

public final class ProviderClient {
    /**
     * Shared by every caller in the process; it is only touched inside the synchronized
     * getInstance.
     */
    private static Map<String, ProviderClient> instances = new HashMap<>();

    private Context context;

    private String name;

    private ProviderClient(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Keeps one client per name for the life of the process; on a later call with a cached name,
     * the context passed in is ignored and the first one is kept.
     */
    public static synchronized ProviderClient getInstance(Context context, String name) {
        if (!instances.containsKey(name)) {
            instances.put(name, new ProviderClient(context, name));
        }

        return instances.get(name);
    }

    /**
     * Returns the row count that the provider's update reports; the key travels both in the URI
     * path and in the values.
     */
    public int updateValue(String key, String value) {
        Uri uri = ProviderUris.buildUri(context, name, key, 1);

        ContentValues values = new ContentValues();
        // The column names are formed at run time by rotating literals, and queryValue reads the
        // value column with the same computation, so both sides agree.
        int off = 3 - 2 % 3;
        values.put("yke".substring(off, 3).concat("yke".substring(0, off)), key);
        off = 5 - 2 % 5;
        values.put("lueva".substring(off, 5).concat("lueva".substring(0, off)), value);
        return context.getContentResolver().update(uri, values, null, null);
    }

    /**
     * Sends the same payload as updateValue, but under type code 6 and with the update result
     * discarded.
     */
    public void saveValue(String key, String value) {
        Uri uri = ProviderUris.buildUri(context, name, key, 6);

        ContentValues values = new ContentValues();
        int off = 3 - 2 % 3;
        values.put("yke".substring(off, 3).concat("yke".substring(0, off)), key);
        off = 5 - 2 % 5;
        values.put("lueva".substring(off, 5).concat("lueva".substring(0, off)), value);
        context.getContentResolver().update(uri, values, null, null);
    }

    public String queryValue(String key, String defaultValue) throws Exception {
        Uri uri = ProviderUris.buildUri(context, name, key, 1);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);

        String result = defaultValue;
        // A null cursor or one with no rows leaves defaultValue as the result.
        if (cursor != null && cursor.moveToFirst()) {
            int off = 5 - 2 % 5;
            result = cursor.getString(cursor.getColumnIndex("lueva".substring(off, 5).concat("lueva".substring(0, off))));
        }
        closeCursor(cursor);
        return result;
    }

    /**
     * Skips null cursors and cursors that are already closed.
     */
    private static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
