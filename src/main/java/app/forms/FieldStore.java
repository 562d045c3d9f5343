package app.forms;

/** A store of values kept by field index. */
public interface FieldStore {
    void set(int index, Object value);
}
