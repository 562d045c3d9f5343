package app.inject.manager;

/**
 * Builds the application's dependency component; the holder calls it once.
 */
public interface ComponentFactory {
    Object create();
}
