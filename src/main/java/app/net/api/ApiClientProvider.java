/*
 * Hands out a shared LogApi service, cached in a map of weak references keyed by the API class.
 * One instance is reused while something still holds it and is rebuilt once it has been
 * garbage-collected. getClient looks up the cached reference under the map's lock. If the
 * reference is absent or cleared, it builds a ServiceFactory from the app config and the shared
 * HTTP client, creates the service and stores a new weak reference to it.
 */
package app.net.api;

import app.core2.AppContext;
import app.httpclient.HttpClientHolder;
import app.net3.HttpConfig;
import app.net3.ServiceFactory;
import app.report3.StatConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

/**
 * 接口实例提供者，按弱引用缓存已创建的实例
 * 请使用[getClient]来获取实例
 */
public final class ApiClientProvider {
    /**
     * Values are WeakReference objects, so the map never keeps a service alive on its own. All
     * access goes through synchronized blocks on this map.
     */
    public static final LinkedHashMap clientRefs;

    public static final Object getClient(){
        LinkedHashMap refs = clientRefs;
        Object client;
        // Lookup and creation happen under one lock, so concurrent callers get the same instance
        // instead of each building its own.
        synchronized(refs) {
            Reference reference = (WeakReference)refs.get(LogApi.class);
            if (reference != null) {
                client = reference.get();
            } else {
                client = null;
            }

            //先尝试获取是否有已创建的实例否则再重新创建
            if (client == null) {

                // 上下文
                StatConfig config = AppContext.getInstance().config;
                String appId;
                // A missing config or a null value falls back to an empty app id instead of
                // failing.
                if (config == null || (appId = config.value) == null) {
                    appId = "";
                }

                ServiceFactory cl = new ServiceFactory(appId);
                cl.client = HttpClientHolder.httpClient.getValue();

                HttpConfig httpConfig = cl.clientProvider;
                // All three interceptor flags are turned on before createService is called on this
                // factory.
                httpConfig.enableDefaultInterceptor = true;
                httpConfig.enableConfigInterceptor = true;
                httpConfig.enableExtraInterceptor = true;
                Class<LogApi> apiType = LogApi.class;
                client = cl.createService(LogApi.class);

                //更新弱引用map
                refs.put(apiType, new WeakReference<>(client));
            }
        }
        return client;
    }

    static {
        clientRefs = new LinkedHashMap();
    }
}
