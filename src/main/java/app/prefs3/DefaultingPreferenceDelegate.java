package app.prefs3;

import androidx.lifecycle.SavedStateHandle;

import kotlin.reflect.KProperty;

/**
 * A read-only property delegate backed by one SavedStateHandle key. It returns a fixed default
 * when the key is missing or holds null.
 */
public final class DefaultingPreferenceDelegate<V> {
    public final SavedStateHandle preferences;
    public final String key;
    public final V defaultValue;

    public DefaultingPreferenceDelegate(SavedStateHandle preferences, String key, V defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final V getValue(Object thisRef, KProperty<?> property) {
        Object storedValue = this.preferences.get(this.key);
        if (storedValue == null) {
            return this.defaultValue;
        }
        // This is an unchecked cast. A stored value of another type fails with ClassCastException
        // where the caller uses it, not here.
        return (V) storedValue;
    }
}
