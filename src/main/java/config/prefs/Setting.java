/*
 * Base for typed settings: resolve returns the stored value or the fallback, and listeners receive
 * written values.
 */
package config.prefs;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class Setting<T> {
    /**
     * Being a copy-on-write set, it keeps only one copy of a listener added twice, and changes
     * made during notification don't affect a loop already running.
     */
    public final CopyOnWriteArraySet<ValueListener<T>> listeners = new CopyOnWriteArraySet<>();

    public abstract T resolve(T t);

    public Setting() {
    }
}
