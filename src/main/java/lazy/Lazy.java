package lazy;

public interface Lazy<T> {
    /**
     * Gets the lazily initialized value of the current Lazy instance.
     */
    T getValue();
}
