package app.core.holder;

/**
 * The process-wide holder that SharedInstances creates once: it keeps the value it is given (none
 * at start) until one is set.
 */
public final class BindingTagValidator {
    private volatile Object value;

    public BindingTagValidator(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
