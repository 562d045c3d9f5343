/*
 * Gives typed access to SharedPreferences, with every read and write synchronized on the store.
 * Reads take the raw value from getAll() and pass it through a VideoUtils conversion instead of a
 * typed getter. Writes commit with apply(). Change callbacks from SharedPreferences are forwarded
 * to the registered ChangeListeners on the dispatcher's worker thread through a NotifyTask.
 */
package prefs;

import android.content.SharedPreferences;

import app.player.util.VideoUtils;

import dispatch.Dispatcher2;
import dispatch.Listener;

import json.wrap.JsonArrayAccessor;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreferenceStore implements Settings2, SharedPreferences.OnSharedPreferenceChangeListener {
    public final Listener dispatcher;
    /**
     * ChangeListener objects to call after a preference changes. The list is read through
     * VideoUtils.copyList when a change arrives.
     */
    public final List listeners = Collections.synchronizedList(new ArrayList());
    public final SharedPreferences prefs;

    /**
     * The store does not register itself with prefs here, so onSharedPreferenceChanged fires only
     * once it is registered as a listener. dispatcher must be a Dispatcher2, or that callback
     * throws ClassCastException.
     */
    public PreferenceStore(SharedPreferences sharedPreferences, Listener dispatcher) {
        this.prefs = sharedPreferences;
        this.dispatcher = dispatcher;
    }

    public final synchronized Integer getInt(String key, Integer defaultValue) {
        Integer integer = VideoUtils.toInteger(this.prefs.getAll().get(key));
        // When the conversion gives null, for example because no value is stored, the caller's
        // default is returned.
        return integer != null ? integer : defaultValue;
    }

    public final synchronized Long getLong(String key, Long defaultValue) {
        // The default is passed into VideoUtils.toLong, which decides when it applies.
        return VideoUtils.toLong(this.prefs.getAll().get(key), defaultValue);
    }

    public final synchronized String getString(String key, String defaultValue) {
        String stringOrNull = VideoUtils.toStringOrNull(this.prefs.getAll().get(key));
        return stringOrNull != null ? stringOrNull : defaultValue;
    }

    public final synchronized Boolean getBoolean(String key, Boolean defaultValue) {
        return VideoUtils.toBoolean(this.prefs.getAll().get(key), defaultValue);
    }

    public final synchronized JsonArrayAccessor getConfig(String key) {
        // The stored value is turned into a string first, then parsed by
        // VideoUtils.toJsonArrayOrEmpty.
        return VideoUtils.toJsonArrayOrEmpty(VideoUtils.toStringOrNull(this.prefs.getAll().get(key)), true);
    }

    public final synchronized JsonObject2 getPayload(String key, boolean orEmpty) {
        JsonObject2 jsonObject2 = VideoUtils.toJsonObject(VideoUtils.toStringOrNull(this.prefs.getAll().get(key)));
        // When parsing gives null, orEmpty true returns a new empty JsonMap and orEmpty false
        // returns null.
        if (jsonObject2 == null && orEmpty) {
            return JsonMap.create();
        }
        return jsonObject2;
    }

    public final synchronized boolean contains(String key) {
        return this.prefs.contains(key);
    }

    public final synchronized void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background. A read right after
        // sees the value, but a crash before the write finishes can lose it.
        this.prefs.edit().putString(key, value).apply();
    }

    /**
     * The value comes before the key here and in putLong and putPayload, unlike putString and
     * putBoolean.
     */
    public final synchronized void putInt(int value, String key) {
        this.prefs.edit().putInt(key, value).apply();
    }

    public final synchronized void putLong(long value, String key) {
        this.prefs.edit().putLong(key, value).apply();
    }

    public final synchronized void putBoolean(String key, boolean z) {
        this.prefs.edit().putBoolean(key, z).apply();
    }

    public final synchronized void putPayload(JsonObject2 jsonObject2, String key) {
        // The object is stored as its toString() text, which getPayload parses back.
        this.prefs.edit().putString(key, jsonObject2.toString()).apply();
    }

    public final synchronized void remove(String key) {
        this.prefs.edit().remove(key).apply();
    }

    /**
     * Runs on whatever thread SharedPreferences delivers changes on. The listener calls move to
     * the worker thread through a NotifyTask of kind 0, and nothing is posted when no listener is
     * registered.
     */
    @Override
    public final synchronized void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        List copyList = VideoUtils.copyList(this.listeners);
        if (!copyList.isEmpty()) {
            ((Dispatcher2) this.dispatcher).post(new NotifyTask(this, str, 0, copyList));
        }
    }
}
