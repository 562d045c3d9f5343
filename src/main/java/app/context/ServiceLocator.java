/*
 * Looks up two services under the same string key: a Logger once when the class loads, and an
 * ApplicationHost on every getContext call. Each lookup reads the registry's service cache, falls
 * back to reflectively creating the class routed for that interface and key, and stores a new
 * instance back in the cache when one exists. Any throwable during lookup is printed and counts as
 * not found. A missing service ends in IllegalStateException, so a failed Logger lookup makes
 * class initialization of ServiceLocator fail.
 */
package app.context;

import app.callbacks.ImageDiscardingListener;
import app.charmap.ApplicationHost;
import app.charmap.Logger;
import app.flags.StringAppender;
import app.util.cache.TwoKeyCache;
import text.StringUtils;

import android.content.Context;

import com.jalsazo.lib.ralratia.RalraTia;

/**
 * Resolves services registered with RalraTia: cache first, else instantiate the routed class and
 * cache it.
 */
public final class ServiceLocator {
    /**
     * Set once in the static initializer and never null once the class has loaded.
     */
    public static final Logger service;

    static {
        String substring = "app_joint_default__".substring(0, 17);
        // The key is the literal's last two characters placed before its first 17; getContext
        // builds the same key the same way.
        String k = "app_joint_default__".substring(17, 19).concat(substring);
        Logger logger = null;
        try {
            RalraTia ralraTia = RalraTia.RalraTiaHolder.instance;
            TwoKeyCache cache = ralraTia.getServiceCache();
            Object obj;
            // The cache can be null, and then the lookup goes straight to the routes.
            if (cache != null) {
                obj = cache.get(Logger.class, k);
            } else {
                obj = null;
            }
            // A cached entry of another type counts as a miss instead of causing a
            // ClassCastException.
            Logger found = (Logger) (!(obj instanceof Logger) ? null : obj);
            if (found == null) {
                // Not cached yet: instantiate the registered implementation and cache it
                Class implClass = (Class) ralraTia.getServiceRoutes().get(Logger.class, k);
                Object instance;
                if (implClass != null) {
                    // newInstance needs an accessible no-argument constructor; anything it throws
                    // is caught below and the lookup ends with a null logger.
                    instance = implClass.newInstance();
                } else {
                    instance = null;
                }
                // An instance that is not a Logger is dropped and never cached.
                found = (Logger) (!(instance instanceof Logger) ? null : instance);
                if (found != null) {
                    TwoKeyCache cacheToFill = ralraTia.getServiceCache();
                    if (cacheToFill != null) {
                        cacheToFill.put(Logger.class, k, found);
                    }
                }
            }
            logger = found;
        } catch (Throwable th) {
            // Failures are only printed; the null check below turns them into an exception.
            th.printStackTrace();
        }
        if (logger == null) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendParts("ed impl Ne", 8, 10, "ed impl Ne".substring(0, 8), builder);
            // The error message is assembled in builder from literal fragments and Logger.class.
            String message = StringUtils.appendPartsToString("nterface i", 8, 10, ImageDiscardingListener.appendSimpleNameAndSubstring(Logger.class, builder, "nterface i", 0, 8), builder);
            throw new IllegalStateException(message.toString());
        }
        service = logger;
    }

    /**
     * Resolves the ApplicationHost the same way as the Logger, but on every call, and returns its
     * application as the Context; after a first success it comes from the cache when the cache
     * exists.
     */
    public static Context getContext() {
        String substring = "app_joint_default__".substring(0, 17);
        String k = "app_joint_default__".substring(17, 19).concat(substring);
        ApplicationHost applicationHost = null;
        try {
            RalraTia ralraTia = RalraTia.RalraTiaHolder.instance;
            TwoKeyCache cache = ralraTia.getServiceCache();
            Object obj;
            if (cache != null) {
                obj = cache.get(ApplicationHost.class, k);
            } else {
                obj = null;
            }
            ApplicationHost found = (ApplicationHost) (!(obj instanceof ApplicationHost) ? null : obj);
            if (found == null) {
                Class implClass = (Class) ralraTia.getServiceRoutes().get(ApplicationHost.class, k);
                Object instance;
                if (implClass != null) {
                    instance = implClass.newInstance();
                } else {
                    instance = null;
                }
                found = (ApplicationHost) (!(instance instanceof ApplicationHost) ? null : instance);
                if (found != null) {
                    TwoKeyCache cacheToFill = ralraTia.getServiceCache();
                    if (cacheToFill != null) {
                        cacheToFill.put(ApplicationHost.class, k, found);
                    }
                }
            }
            applicationHost = found;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Throws IllegalStateException rather than returning null, so callers always get a host's
        // application.
        if (applicationHost == null) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendParts("ed impl Ne", 8, 10, "ed impl Ne".substring(0, 8), builder);
            String message = StringUtils.appendPartsToString("nterface i", 8, 10, ImageDiscardingListener.appendSimpleNameAndSubstring(ApplicationHost.class, builder, "nterface i", 0, 8), builder);
            throw new IllegalStateException(message.toString());
        }
        return applicationHost.getApplication();
    }
}
