package app.core3;

import app.inject.manager.ComponentFactory;

/**
 * Factory handed to the component holder; it adds nothing to the interface.
 */
public final class DefaultComponentFactory implements ComponentFactory {
}
