/*
 * Builds and caches the InfoApi client. getClient looks up a shared map of weak references while
 * holding that map's lock. When the entry is missing or already cleared, it builds a fresh service
 * from the stored request configuration and caches it.
 */
package app.net2;

import app.request.RequestConfig;
import app.net3.HttpConfig;
import app.net3.ServiceFactory;
import app.store.ConfigStore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import kotlin.Lazy;

public final class ClientProvider {
   /**
    * Keyed by service class, with WeakReference values. A client nobody holds can be reclaimed,
    * and it is then rebuilt on the next call.
    */
   public static final LinkedHashMap cache;

   public static final Object getClient() {
      LinkedHashMap lock = cache;
      Object service;
      // Lookup and creation happen under one lock, so callers of getClient do not build two
      // clients at once.
      synchronized(lock) {
         Reference reference = (WeakReference)lock.get(InfoApi.class);
         if (reference != null) {
            service = reference.get();
         } else {
            service = null;
         }

         if (service == null) {
            ConfigStore instance = ConfigStore.Holder.getInstance();
            RequestConfig config = instance.config;
            String baseUrl;
            // A missing config or a null negativeText leaves the base URL empty.
            if (config == null || (baseUrl = config.negativeText) == null) {
               baseUrl = "";
            }

            ServiceFactory factory = new ServiceFactory(baseUrl);
            HttpConfig client = factory.clientProvider;
            client.enableDefaultInterceptor = true;
            client.enableConfigInterceptor = true;
            client.enableExtraInterceptor = true;
            // The added interceptor logs response bodies in debuggable builds.
            client.addInterceptor(new ResponseLogInterceptor());
            service = factory.createService(InfoApi.class);
            lock.put(InfoApi.class, new WeakReference<>(service));
         }
      }

      return service;
   }

   static {
      cache = new LinkedHashMap();
   }
}
