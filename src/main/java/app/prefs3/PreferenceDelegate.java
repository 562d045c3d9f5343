package app.prefs3;

import androidx.lifecycle.SavedStateHandle;

import kotlin.reflect.KProperty;

/**
 * A read-only property delegate that reads one SavedStateHandle key on every access. It returns
 * null when the key is missing and has no default.
 */
public final class PreferenceDelegate<V> {
    public final SavedStateHandle preferences;
    public final String key;

    public PreferenceDelegate(SavedStateHandle preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public final V getValue(Object thisRef, KProperty<?> property) {
        // thisRef and property are ignored. The key is fixed at construction.
        return this.preferences.get(this.key);
    }
}
