package app.inject.manager;

/**
 * Holds the application's dependency component, built by its factory on the first get().
 */
public final class ComponentHolder {
    private final ComponentFactory factory;
    private volatile Object component;

    public ComponentHolder(ComponentFactory factory) {
        this.factory = factory;
    }

    public Object get() {
        Object result = component;
        if (result == null) {
            synchronized (this) {
                result = component;
                if (result == null) {
                    result = factory.create();
                    component = result;
                }
            }
        }
        return result;
    }
}
