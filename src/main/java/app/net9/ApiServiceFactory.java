/*
 * Builds and caches Retrofit service proxies per interface class. create2 looks the class up in
 * serviceCache while holding its lock. Only on a miss or a collected proxy does it build a
 * ServiceFactory named by the interface's @ServiceBinding, add four interceptors, a lenient Gson
 * converter and two call adapter factories, then store the proxy. Because the cache key is the
 * class alone, debug and skipCache only shape the proxy built on a miss; a later call with other
 * flags gets the cached one.
 */
package app.net9;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.converter.gson.GsonConverterFactory;

import app.core4.FlagConstants;

import app.net3.ServiceFactory;

import app.network9.ApiServices;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;

public final class ApiServiceFactory {

    /**
     * Maps each service interface Class to a WeakReference of its proxy, so an unused proxy can be
     * collected and rebuilt; the map also serves as the lock for create2.
     */
    public static final LinkedHashMap serviceCache = new LinkedHashMap<>();

    public static final <T> T create2(Class<T> clz, boolean debug, boolean skipCache) {
        LinkedHashMap cache = ApiServiceFactory.serviceCache;
        Object service;
        synchronized (cache) {
            Reference reference = (WeakReference) cache.get(clz);
            if (reference != null) {
                service = reference.get();
            } else {
                service = null;
            }
            // service is null both when the class was never cached and when its proxy has been
            // garbage collected.
            if (service == null) {
                // Reads the static field so that ApiServices is initialized first
                Object serviceConfig = ApiServices.apiClient;
                ServiceBinding annotation = clz.getAnnotation(ServiceBinding.class);
                ServiceName serviceName;
                // The service interface must carry @ServiceBinding with a service value, or this
                // throws IllegalArgumentException.
                if (annotation == null || (serviceName = annotation.service()) == null) {
                    throw new IllegalArgumentException("Mi".concat("ssing Api @ServiceApi Annotation"));
                }
                String name = serviceName.getName();
                Gson gson = new GsonBuilder().setLenient().create();
                ServiceFactory serviceFactory = new ServiceFactory(name);
                serviceFactory.clientProvider.debug = debug;
                Boolean disabledFlag = FlagConstants.disabledFlag;
                // skipCache only takes effect when FlagConstants.disabledFlag is false; for
                // example, disabledFlag true with skipCache true stores false.
                boolean enabled = disabledFlag.booleanValue() ? false : skipCache;
                serviceFactory.clientProvider.skipCache = enabled;
                CharsetInterceptor charsetInterceptor = new CharsetInterceptor();
                serviceFactory.clientProvider.addInterceptor(charsetInterceptor);
                HttpLogInterceptor httpLogInterceptor = new HttpLogInterceptor(disabledFlag);
                serviceFactory.clientProvider.addInterceptor(httpLogInterceptor);
                LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                loggingInterceptor.redactedHeaders = Collections.emptySet();
                serviceFactory.clientProvider.addInterceptor(loggingInterceptor);
                TokenVerifyInterceptor tokenVerifyInterceptor = new TokenVerifyInterceptor();
                serviceFactory.clientProvider.addInterceptor(tokenVerifyInterceptor);
                GsonConverterFactory jsonAdapterFactory = GsonConverterFactory.create(gson);
                serviceFactory.converterFactories.add(jsonAdapterFactory);
                // ResultCallAdapterFactory is added before FlowCallAdapterFactory; keep this order
                // if the list is handed to Retrofit, which tries call adapter factories in list
                // order.
                ResultCallAdapterFactory resultCallAdapterFactory = new ResultCallAdapterFactory();
                serviceFactory.callAdapterFactories.add(resultCallAdapterFactory);
                FlowCallAdapterFactory apiCallAdapterFactory = new FlowCallAdapterFactory();
                serviceFactory.callAdapterFactories.add(apiCallAdapterFactory);
                service = serviceFactory.createService(clz);
                // Storing inside the synchronized block means two threads asking for the same
                // class build only one proxy.
                cache.put(clz, new WeakReference<>(service));
            }
        }
        return (T) service;
    }
}
