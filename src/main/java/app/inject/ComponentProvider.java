package app.inject;

/**
 * Implemented by the application: hands out the dependency component that it holds.
 */
public interface ComponentProvider {
    Object getComponent();
}
