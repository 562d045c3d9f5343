package entrypoints;

import android.app.Application;

import app.inject.ComponentProvider;

/**
 * Entry-point lookup: the application's dependency component (held by the application as a
 * {@link ComponentProvider}) is returned as the service interface that the caller names.
 */
public final class DaggerEntryPoints {
    private DaggerEntryPoints() {
    }

    public static <T> T get(Class<T> entryPoint, Application application) {
        return entryPoint.cast(((ComponentProvider) application).getComponent());
    }
}
