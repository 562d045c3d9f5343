package app.data.local;

/**
 * The common base of a DAO over entities of type T; each DAO declares its own operations.
 */
public interface AudioProfileHolder<T> {
}
