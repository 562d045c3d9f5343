package app.concurrent;

/**
 * The shared instance that AvHolder publishes across threads: one value, set and read under the
 * holder's lock.
 */
public final class BindingTagValidator {
    private Object value;

    public synchronized Object get() {
        return value;
    }

    public synchronized void set(Object value) {
        this.value = value;
    }
}
