package com.jalsazo.lib.ralratia;

import app.util.cache.TwoKeyCache;

/**
 * The service registry: each interface has its implementation class registered under a key (most
 * under the default key), and the first lookup makes one instance through the public no-argument
 * constructor and keeps it.
 */
public final class RalraTia {
    public static final String DEFAULT_KEY = "__app_joint_default";

    private final TwoKeyCache<Class<?>, String, Object> serviceCache = new TwoKeyCache<>();
    private final TwoKeyCache<Class<?>, String, Class<?>> serviceRoutes = new TwoKeyCache<>();

    public TwoKeyCache<Class<?>, String, Object> getServiceCache() {
        return serviceCache;
    }

    public TwoKeyCache<Class<?>, String, Class<?>> getServiceRoutes() {
        return serviceRoutes;
    }

    public <T> void register(Class<T> type, String key, Class<? extends T> impl) {
        serviceRoutes.put(type, key, impl);
    }

    /** Null when nothing is registered for the type under the key. */
    public <T> T find(Class<T> type, String key) {
        Object found = serviceCache.get(type, key);
        if (type.isInstance(found)) {
            return type.cast(found);
        }
        Class<?> impl = serviceRoutes.get(type, key);
        if (impl == null) {
            return null;
        }
        synchronized (this) {
            found = serviceCache.get(type, key);
            if (!type.isInstance(found)) {
                try {
                    found = impl.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot make " + impl.getName(), e);
                }
                serviceCache.put(type, key, found);
            }
        }
        return type.cast(found);
    }

    /** The implementation registered under the default key, or null. */
    public static <T> T service(Class<T> type) {
        return RalraTiaHolder.instance.find(type, DEFAULT_KEY);
    }

    public static final class RalraTiaHolder {
        public static final RalraTia instance = new RalraTia();
    }
}
