/*
 * Declares configuration getters, plus a loader that finds the registered implementation through
 * the RalraTia service registry. The loader first checks the registry's two-key cache under this
 * interface and a rotated name. On a miss, it looks up a class in the service routes, instantiates
 * it and caches the result. Any failure is printed, and the loader ends by throwing
 * IllegalArgumentException.
 */
package app.joint;

import app.util.cache.TwoKeyCache;

import com.jalsazo.lib.ralratia.RalraTia;

public interface JointConfig {
    String getServerUrl();

    boolean isSandbox();

    boolean isDebug();

    boolean isLogEnabled();

    boolean isAdEnabled();

    boolean isPushEnabled();

    boolean isCrashReportEnabled();

    boolean isAnalyticsEnabled();

    String getVersionName();

    String getChannel();

    String getAppKey();

    /**
     * Resolves the JointConfig implementation registered with RalraTia, caching the created
     * instance.
     */
    final class JointConfigLoader {
        public JointConfigLoader() {
        }

        public static JointConfig load() {
            JointConfig config = null;
            try {
                RalraTia instance = RalraTia.RalraTiaHolder.instance;
                TwoKeyCache cache = instance.getServiceCache();
                Object loaded = null;
                if (cache != null) {
                    // The key is the literal's last two characters followed by its first
                    // seventeen. The cache lookup, route lookup and cache store below all repeat
                    // it, so they must stay identical.
                    loaded = cache.get(JointConfig.class, "app_joint_default__".substring(17, 19) + "app_joint_default__".substring(0, 17));
                }
                // A cached value of the wrong type is treated as absent and overwritten once a new
                // instance is created.
                JointConfig impl = loaded instanceof JointConfig ? (JointConfig) loaded : null;
                if (null == impl) {
                    Class<?> clazz = (Class<?>) instance.getServiceRoutes().get(JointConfig.class, "app_joint_default__".substring(17, 19) + "app_joint_default__".substring(0, 17));
                    Object obj = null;
                    if (clazz != null) {
                        // newInstance needs an accessible no-arg constructor. Its exceptions land
                        // in the catch and leave config null.
                        obj = clazz.newInstance();
                    }
                    impl = obj instanceof JointConfig ? (JointConfig) obj : null;
                    if (null != impl) {
                        TwoKeyCache cache2 = instance.getServiceCache();
                        if (cache2 != null) {
                            cache2.put(JointConfig.class, "app_joint_default__".substring(17, 19) + "app_joint_default__".substring(0, 17), impl);
                        }
                    }
                }
                config = impl;
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
            // A missing route, a non-matching instance and any thrown error all reach this throw.
            // The message is the literal's last two characters followed by its first thirty-four.
            if (config == null) {
                String instanceCfg = "PInstallConfig can not be null !!!IS";
                throw new IllegalArgumentException(instanceCfg.substring(34, 36) + instanceCfg.substring(0, 34));
            }
            return config;
        }
    }
}
