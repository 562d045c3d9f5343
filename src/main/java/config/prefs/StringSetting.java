/*
 * String setting stored under one key. resolve reads the value from prefs with a fallback, and
 * write stores it through editor and then notifies listeners.
 */
package config.prefs;

import java.util.Iterator;

import app.prefs2.PrefsStore;

public final class StringSetting extends Setting {
    public final PrefsStore editor;
    public final String key;
    public final PrefsStore prefs;
    public final PrefsStore store;

    public StringSetting(String key, PrefsStore store, PrefsStore prefs, PrefsStore editor) {
        this.key = key;
        this.store = store;
        this.prefs = prefs;
        this.editor = editor;
    }

    @Override
    public final Object resolve(Object fallback) {
        String str = (String) fallback;
        return this.prefs.getString(this.key, str);
    }

    public final boolean write(Object value) {
        String str = (String) value;
        PrefsStore editorVar = this.editor;
        boolean success = editorVar.putString(this.key, str);
        // Listeners run only when putString reports success; on failure the value is not announced
        // to anyone.
        if (success) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ValueListener) it.next()).onChanged(value);
            }
        }
        return success;
    }
}
