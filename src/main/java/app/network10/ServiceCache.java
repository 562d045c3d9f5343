/*
 * Lazily builds one Retrofit-backed HttpApi service and keeps it in a static map keyed by
 * interface class for reuse.
 */
package app.network10;

import java.util.LinkedHashMap;

import app.flow.FlowCallAdapterFactory;
import app.httpclient.HttpClientHolder;
import app.net3.ServiceFactory;

// 服务缓存，避免重复创建
public final class ServiceCache {
    public static final LinkedHashMap<Class<?>, Object> instances = new LinkedHashMap<>();

    /**
     * The baseUrl matters only on the first call; after that the cached HttpApi is returned
     * whatever URL is passed. The lock makes the check-then-create happen once.
     */
    public static final Object getService(String baseUrl) {
        synchronized (instances) {
            Object service = instances.get(HttpApi.class);
            if (service == null) {
                ServiceFactory factory = new ServiceFactory(baseUrl);
                factory.client = HttpClientHolder.httpClient.getValue();
                FlowCallAdapterFactory adapter = new FlowCallAdapterFactory();
                factory.callAdapterFactories.add(adapter);
                service = factory.createService(HttpApi.class);
                instances.put(HttpApi.class, service);
            }
            return service;
        }
    }
}
