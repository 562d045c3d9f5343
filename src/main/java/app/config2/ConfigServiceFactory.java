/*
 * Builds the ConfigApi service for the config host and hands out one cached instance.
 * createConfigApi points a ServiceFactory at the host from ConfigManager.appInfo, turns on four
 * interceptor flags and reuses the shared OkHttp client. getConfigApi stores the result behind a
 * weak reference keyed by class and rebuilds it once that reference is cleared.
 */
package app.config2;

import app.net3.HttpConfig;
import app.net3.ServiceFactory;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import config.AppConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

public final class ConfigServiceFactory {
    public static final LinkedHashMap<Class<?>, WeakReference<Object>> serviceCache = new LinkedHashMap<>();

    public static final Object createConfigApi() {
        AppConfig appInfo;
        String host;
        // If appInfo or its host is null, the ServiceFactory gets an empty string as its host.
        ServiceFactory factory = new ServiceFactory((host = (appInfo = ConfigManager.appInfo) != null ? appInfo.host : null) == null ? "" : host);
        HttpConfig config = factory.clientProvider;
        config.enableDefaultInterceptor = true;
        config.enableExtraInterceptor = true;
        config.enableConfigInterceptor = true;
        config.enableAuditInterceptor = true;
        // Shares the client held by HttpClientHolder instead of building a new one for each
        // service.
        factory.client = app.httpclient.HttpClientHolder.httpClient.getValue();
        return factory.createService(ConfigApi.class);
    }

    // Returns the cached API instance, creating it again once the weak reference was cleared.
    public static final Object getConfigApi() {
        LinkedHashMap<Class<?>, WeakReference<Object>> cache = ConfigServiceFactory.serviceCache;
        Object api;
        // The lock makes the check and the create one step, so concurrent callers get the same
        // instance while it stays reachable.
        synchronized (cache) {
            Reference<Object> reference = cache.get(ConfigApi.class);
            if (reference != null) {
                api = reference.get();
            } else {
                api = null;
            }
            if (api == null) {
                api = createConfigApi();
                cache.put(ConfigApi.class, new WeakReference<>(api));
            }
        }
        return api;
    }
}
