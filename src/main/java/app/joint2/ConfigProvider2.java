/*
 * Declares a service contract that reports a provider name and a nested locator that resolves its
 * implementation at run time. The locator asks the RalraTia singleton's service cache for an
 * instance under this interface and a fixed string key. On a miss it looks the same pair up in the
 * service routes, instantiates the class it finds and stores the new object back in the cache.
 * Later calls then get the same object.
 */
package app.joint2;

import app.util.cache.TwoKeyCache;

import com.jalsazo.lib.ralratia.RalraTia;

public interface ConfigProvider2 extends RalraTiaHost {

    String getProviderName();

    final class ConfigProviderLocator {
        public static ConfigProvider2 locate() {
            // The lookup key is assembled from two substrings of one literal; cache and routes are
            // both queried with that same key.
            String head = "app_joint_default__".substring(0, 17);
            String key = "app_joint_default__".substring(17, 19).concat(head);
            ConfigProvider2 configProvider2 = null;
            try {
                RalraTia ralraTia = RalraTia.RalraTiaHolder.instance;
                // reuse a cached instance, else create one from the registered class and cache it
                TwoKeyCache cache = ralraTia.getServiceCache();
                Object obj = (cache != null) ? cache.get(ConfigProvider2.class, key) : null;

                // A cached object of the wrong type counts as a miss, so a fresh instance is
                // created.
                ConfigProvider2 configProvider = (obj instanceof ConfigProvider2) ? (ConfigProvider2) obj : null;
                if (configProvider == null) {
                    Class proxyClass = (Class) ralraTia.getServiceRoutes().get(ConfigProvider2.class, key);
                    // The routed class needs an accessible no-argument constructor; otherwise
                    // newInstance throws and the catch below applies.
                    Object instance = (proxyClass == null) ? null : proxyClass.newInstance();
                    configProvider = (instance instanceof ConfigProvider2) ? (ConfigProvider2) instance : null;
                    if (configProvider != null) {
                        TwoKeyCache instanceCache = ralraTia.getServiceCache();
                        if (instanceCache != null) {
                            instanceCache.put(ConfigProvider2.class, key, configProvider);
                        }
                    }
                }
                configProvider2 = configProvider;
            } catch (Throwable th) {
                th.printStackTrace();

            }
            return configProvider2;
        }
    }
}
