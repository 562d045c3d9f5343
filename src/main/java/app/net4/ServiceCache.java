/*
 * Hands out one shared ConfigApi instance, built on first use and rebuilt once the garbage
 * collector has cleared the cached one. The map is keyed by service class and holds weak
 * references. Every lookup and insert runs under the map's lock, so concurrent callers never build
 * two instances at once.
 */
package app.net4;

import app.net3.ServiceFactory;
import app.garvefen.OfflineResources;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceCache {

    public static final LinkedHashMap instances = new LinkedHashMap();

    public static final Object getService() {
        LinkedHashMap cache = instances;
        synchronized (cache) {
            WeakReference existingRef = (WeakReference) cache.get(ConfigApi.class);
            Object existing = null;
            boolean shouldCreate = true;
            if (existingRef != null) {
                existing = existingRef.get();
            }
            if (existing != null) {
                shouldCreate = false;
            }

            if (shouldCreate) {
                // A new instance uses the current task's host as base URL, the lazily created
                // shared OkHttpClient and a Gson converter; a host change takes effect only after
                // a rebuild.
                String baseUrl = OfflineResources.currentTask.host;
                ServiceFactory factory = new ServiceFactory(baseUrl);
                Lazy okHttpClientProvider = SupervisorConfigHolder.supervisorConfig;
                OkHttpClient client = (OkHttpClient) okHttpClientProvider.getValue();
                factory.client = client;
                factory.validateEagerly = false;
                GsonConverterFactory converterFactory = GsonConverterFactory.create(new Gson());
                factory.converterFactories.add(converterFactory);
                Class serviceClass = ConfigApi.class;
                Object created = factory.createService(serviceClass);
                cache.put(serviceClass, new WeakReference(created));
                existing = created;
            }
            return existing;
        }
    }
}
