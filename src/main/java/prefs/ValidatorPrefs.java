package prefs;

import app.kv.KvStore;

import java.util.Map;

import providers.BindingTagValidator;

/**
 * Keeps the face-beauty parameter set in the app's key-value store: each level the set carries is
 * stored under its own parameter key, as the beauty panel's values are.
 */
public final class ValidatorPrefs {
    private ValidatorPrefs() {
    }

    /** Stores every level of validator under its key, all in one go; a null set stores nothing. */
    public static void save(BindingTagValidator validator) {
        if (validator == null) {
            return;
        }
        for (Map.Entry<String, Double> entry : validator.params.entrySet()) {
            KvStore.putValue(entry.getValue(), entry.getKey());
        }
    }
}
