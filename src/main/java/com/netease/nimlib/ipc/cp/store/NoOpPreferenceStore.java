/*
 * A PreferenceStore that keeps nothing: every setter discards its input, and every getter returns
 * a fixed zero value (false, 0, 0L, 0f or null) and ignores the caller's default. It serves as a
 * base for a subclass that computes only the keys it knows, as PreferenceContentProvider does.
 * contains reports false for any key.
 */
package com.netease.nimlib.ipc.cp.store;

public class NoOpPreferenceStore implements PreferenceStore {
    @Override
    public boolean contains(String key) {
        return false;
    }

    @Override
    public void putBoolean(String key, boolean defaultValue) {
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return false;
    }

    @Override
    public void putInt(String key, int value) {
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return 0;
    }

    @Override
    public void putLong(String key, long value) {
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return 0;
    }

    @Override
    public void putFloat(String key, float value) {
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return 0;
    }

    @Override
    public void putString(String key, String value) {
    }

    @Override
    public int putStringSuccess(String key, String value) {
        // Returns 0 here, against 1 from BasePreferenceStore, which tells a caller that nothing
        // was stored.
        return 0;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return null;
    }

    @Override
    public void remove(String key) {
    }
}
