/*
 * Holds one static ContainerRegistry reference shared across the process, alongside a singleton
 * instance.
 */
package app.holder2;

import app.injection.registry.ContainerRegistry;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
    public static ContainerRegistry listener;
}
