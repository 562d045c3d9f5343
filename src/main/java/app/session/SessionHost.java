package app.session;

/**
 * Marker interface implemented by the session tracker.
 */
public interface SessionHost {

}
