package di;

/**
 * Marks a dependency factory: a class whose static method builds one of the app's remote clients
 * for the component.
 */
public interface Factory {
}
