package app.security;

/**
 * The empty marker interface.
 */
public interface Marker {
}
