// Stand-in for com.netease.nimlib.ipc.cp.store.PreferenceStore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ipc.cp.store;

public interface PreferenceStore {

    boolean contains(String key);

    void putBoolean(String key, boolean defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    void putInt(String key, int value);

    int getInt(String key, int defaultValue);

    void putLong(String key, long value);

    long getLong(String key, long defaultValue);

    void putFloat(String key, float value);

    float getFloat(String key, float defaultValue);

    void putString(String key, String value);

    int putStringSuccess(String key, String value);

    String getString(String key, String defaultValue);

    void remove(String key);
}
