package app.core6;

/**
 * Empty marker interface.
 */
public interface Listener {
}
