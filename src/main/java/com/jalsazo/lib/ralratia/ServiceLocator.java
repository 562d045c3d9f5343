package com.jalsazo.lib.ralratia;

/**
 * Looks up the implementation of a service interface in the registry; a missing one is an error.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static <T> T get(Class<T> type) {
        T service = RalraTia.service(type);
        if (service == null) {
            throw new IllegalStateException("Need impl " + type.getSimpleName() + " interface");
        }
        return service;
    }
}
