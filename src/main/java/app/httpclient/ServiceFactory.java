/*
 * Creates the ApiClient service once and returns the cached instance on later calls, storing it in
 * a static map keyed by the interface class.
 */
package app.httpclient;

import app.flow.FlowCallAdapterFactory;

import java.util.LinkedHashMap;

/**
 * Lazily creates and caches the {@link ApiClient} service instance.
 */
public final class ServiceFactory {

    public static final LinkedHashMap serviceCache = new LinkedHashMap();

    public static final Object getService(String str) {
        LinkedHashMap syncMap = serviceCache;
        // The map's lock is held across both the check and the create, so concurrent first calls
        // build only one service.
        synchronized (syncMap) {
            Object obj = syncMap.get(ApiClient.class);
            if (obj == null) {
                // str is used only on the first call; later calls return the cached service
                // whatever str they pass.
                app.net3.ServiceFactory serviceBuilder = new app.net3.ServiceFactory(str);
                serviceBuilder.client = HttpClientHolder.httpClient.getValue();

                FlowCallAdapterFactory flowCallAdapterFactory = new FlowCallAdapterFactory();
                serviceBuilder.callAdapterFactories.add(flowCallAdapterFactory);

                obj = serviceBuilder.createService(ApiClient.class);
                syncMap.put(ApiClient.class, obj);
            }
            return obj;
        }
    }

}
