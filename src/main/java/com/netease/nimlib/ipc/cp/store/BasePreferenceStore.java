/*
 * Implements PreferenceStore over an Android SharedPreferences file whose name is fixed at
 * construction. Each getter reads through, and each setter writes with apply, which returns before
 * the disk write ends. The file is looked up again on every call through prefs() rather than held.
 * contains answers true for any key, so it cannot be used to test presence. Subclasses override
 * single methods to intercept particular keys, as PreferenceContentProvider does.
 */
package com.netease.nimlib.ipc.cp.store;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BasePreferenceStore implements PreferenceStore {
    private final Context context;
    private final String prefsName;

    public BasePreferenceStore(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    @Override
    public boolean contains(String key) {
        return true;
    }

    @Override
    public void putBoolean(String key, boolean defaultValue) {
        // Despite its name, the defaultValue parameter is the value that gets written.
        prefs().edit().putBoolean(key, defaultValue).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    @Override
    public void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    @Override
    public int putStringSuccess(String key, String value) {
        // Always reports 1, because apply queues the write and returns no outcome.
        prefs().edit().putString(key, value).apply();
        return 1;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    @Override
    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    private SharedPreferences prefs() {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
