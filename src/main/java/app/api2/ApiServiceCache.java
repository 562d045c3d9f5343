/*
 * Hands out one service instance per interface class, built by ServiceFactory on first use and
 * held only by a weak reference, so an instance the garbage collector has dropped is rebuilt on
 * the next call.
 */
package app.api2;

import app.net3.HttpConfig;
import app.net3.ServiceFactory;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

/**
 * Service 实例缓存，避免重复创建
 */
public final class ApiServiceCache {

    public static final LinkedHashMap<Class<?>, WeakReference<Object>> serviceCache = new LinkedHashMap();

    public static final <T> T getService(String str, Class<T> cls, boolean z) {
        Object obj;
        // The whole look-up-or-create runs under the map's lock, so two threads asking for the
        // same class get one instance. The key is the class alone, so while a cached instance
        // lives, later str and z values are ignored.
        synchronized (serviceCache) {
            WeakReference weakReference = (WeakReference) serviceCache.get(cls);
            if (weakReference != null) {
                obj = weakReference.get();
            } else {
                obj = null;
            }
            if (obj == null) {
                ServiceFactory serviceFactory = new ServiceFactory(str);
                HttpConfig clientProvider = serviceFactory.clientProvider;
                clientProvider.enableDefaultInterceptor = true;
                clientProvider.enableConfigInterceptor = z;
                clientProvider.enableExtraInterceptor = true;
                clientProvider.connectTimeoutSeconds = 20L;
                obj = serviceFactory.createService(cls);
                serviceCache.put(cls, new WeakReference(obj));
            }
        }
        return (T) obj;
    }
}
