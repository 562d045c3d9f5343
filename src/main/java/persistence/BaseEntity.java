package persistence;

/**
 * Base of the tracker's persisted state objects (install, session, push, consent, ...): each one
 * keeps the preference store it is built on and reads its fields from it in {@link #load()}.
 */
public abstract class BaseEntity {
    /** The backing preference store; subclasses read and write their keys through it. */
    public final Object store;

    public BaseEntity(Object store, int mode) {
        this.store = store;
    }

    /** Reads this object's fields from the store. */
    public abstract void load();
}
