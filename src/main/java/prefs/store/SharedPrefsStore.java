/*
 * Backs PrefsStore with one private Android SharedPreferences file chosen by name. Every write
 * opens an editor, makes one change and passes it to commitEditor; because commitMode is fixed to
 * false in the constructor, writes are applied asynchronously and report true whenever preferences
 * exist. Reads return the supplied default when the file handle or the key is absent.
 */
package prefs.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs2.PrefsStore;

/**
 * Android SharedPreferences implementation of PrefsStore
 */
public final class SharedPrefsStore implements PrefsStore {
    /**
     * Null checks in every method make a null handle turn writes into false and reads into
     * defaults.
     */
    public final SharedPreferences preferences;
    /**
     * Only the constructor sets this, always to false, so the commit branch never runs as written.
     */
    public final boolean commitMode;

    /**
     * Create a new SharedPrefsStore
     *
     * @param context The context
     * @param name    The name of the preferences file
     */
    public SharedPrefsStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.commitMode = false; // apply mode
    }

    /**
     * Helper method to commit or apply changes based on mode
     *
     * @param editor The editor to commit/apply
     * @return true if successful (for commit mode)
     */
    public final boolean commitEditor(SharedPreferences.Editor editor) {
        // commit blocks and returns the disk write result; apply queues the write and returns
        // nothing, so true here does not confirm persistence.
        if (commitMode) {
            return editor.commit();
        } else {
            editor.apply();
            return true;
        }
    }

    @Override
    public boolean putString(String key, String value) {
        if (preferences == null) return false;
        SharedPreferences.Editor editor = preferences.edit();
        // Android treats a null value as removing the key.
        editor.putString(key, value);
        return commitEditor(editor);
    }

    @Override
    public boolean putInt(int value, String key) {
        if (preferences == null) return false;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        return commitEditor(editor);
    }

    @Override
    public boolean putDouble(double value, String key) {
        if (preferences == null) return false;
        // Android SharedPreferences doesn't directly support double, so we convert to string
        SharedPreferences.Editor editor = preferences.edit();
        // E.g. 1.5 is stored as "1.5"; reading it back with getInt or getLong throws
        // ClassCastException because the stored type is String.
        editor.putString(key, String.valueOf(value));
        return commitEditor(editor);
    }

    @Override
    public boolean putLong(long value, String key) {
        if (preferences == null) return false;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        return commitEditor(editor);
    }

    @Override
    public boolean putFloat(float value, String key) {
        if (preferences == null) return false;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        return commitEditor(editor);
    }

    @Override
    public boolean putBoolean(String key, boolean value) {
        if (preferences == null) return false;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        return commitEditor(editor);
    }

    @Override
    public String getString(String key, String defaultValue) {
        if (preferences != null) {
            String value = preferences.getString(key, defaultValue);
            // The default is returned for a missing key; this check only matters when the default
            // itself is null, which then comes back unchanged.
            if (value != null) {
                return value;
            }
        }
        return defaultValue;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        // A key holding another type makes SharedPreferences throw ClassCastException rather than
        // return the default.
        return preferences != null ? preferences.getInt(key, defaultValue) : defaultValue;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences != null ? preferences.getLong(key, defaultValue) : defaultValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences != null ? preferences.getBoolean(key, defaultValue) : defaultValue;
    }

    @Override
    public boolean contains(String key) {
        return preferences != null && preferences.contains(key);
    }

    @Override
    public boolean remove(String key) {
        if (preferences == null) return false;
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        // In apply mode this returns true even if the key did not exist.
        return commitEditor(editor);
    }

    @Override
    public boolean clear() {
        if (preferences == null) return false;
        SharedPreferences.Editor editor = preferences.edit();
        // Removes every key in this named file, leaving other preference files alone.
        editor.clear();
        return commitEditor(editor);
    }
}
