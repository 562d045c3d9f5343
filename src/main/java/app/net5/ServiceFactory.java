/*
 * Hands out one shared FeedbackApi Retrofit service, built on the secondary OkHttp client with a
 * Gson converter and a Flow call adapter. The service is cached behind a weak reference and
 * rebuilt once the old instance has been garbage-collected.
 */
package app.net5;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import retrofit2.converter.gson.GsonConverterFactory;

import app.flow.FlowCallAdapterFactory;

public final class ServiceFactory {

    public static final LinkedHashMap serviceCache = new LinkedHashMap();

    public static final Object getService(String baseUrl) {
        synchronized (serviceCache) {
            // The cache key is the interface class alone, so baseUrl only matters when a new
            // instance is built. Later calls get the cached service whatever URL they pass.
            WeakReference ref = (WeakReference) serviceCache.get(FeedbackApi.class);
            Object instance = ref != null ? ref.get() : null;
            if (instance == null) {
                app.net3.ServiceFactory factory = new app.net3.ServiceFactory(baseUrl);
                factory.client = SecondaryClientHolder.INSTANCE.getClient().getValue();
                factory.validateEagerly = false;
                factory.converterFactories.add(GsonConverterFactory.create(new Gson()));
                factory.callAdapterFactories.add(new FlowCallAdapterFactory());
                instance = factory.createService(FeedbackApi.class);
                serviceCache.put(FeedbackApi.class, new WeakReference(instance));
            }
            return instance;
        }
    }

}
