/*
 * Boolean setting stored under one key. resolve reads the value from prefs with a fallback, and
 * write stores it through editor and then notifies the inherited listeners.
 */
package config.prefs;

import java.util.Iterator;

import app.prefs2.PrefsStore;

public final class BooleanSetting extends Setting {
    public final PrefsStore editor;
    public final String key;
    public final PrefsStore prefs;
    public final PrefsStore store;

    public BooleanSetting(String key, PrefsStore store, PrefsStore prefs, PrefsStore editor) {
        this.key = key;
        this.store = store;
        this.prefs = prefs;
        this.editor = editor;
    }

    @Override
    public final Object resolve(Object fallback) {
        // Unboxing means a null fallback throws NullPointerException.
        boolean boolValue = (Boolean) fallback;
        return this.prefs.getBoolean(this.key, boolValue);
    }

    public final boolean write(Object value) {
        boolean boolValue = (Boolean) value;
        PrefsStore editorVar = this.editor;
        boolean success = editorVar.putBoolean(this.key, boolValue);
        // Listeners hear of the change only when putBoolean reports success, and each one gets the
        // same value that was passed in.
        if (success) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ValueListener) it.next()).onChanged(value);
            }
        }
        return success;
    }
}
